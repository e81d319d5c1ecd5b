package platform

import Z2.j
import android.content.Context
import android.view.WindowManager
import app.media.MediaHelper
import d4.Plugin
import m4.r_2

class AppPlugin : Plugin {
    override fun a(context: Context, messenger: j) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        r_2(messenger, "dev.fluttercommunity.plus/device_info").b(MediaHelper(context.packageManager, 2, windowManager))
    }
}
