/*
 * On attach, gets the window manager from the application context. It then installs a MediaHelper,
 * built from the package manager, 2 and that window manager, as the handler of one method channel.
 */
package platform

import android.content.Context
import android.view.WindowManager
import app.media.MediaHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

class AppPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val context = binding.applicationContext
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        MethodChannel(binding.binaryMessenger, "dev.fluttercommunity.plus/device_info").setMethodCallHandler(MediaHelper(context.packageManager, 2, windowManager))
    }
}
