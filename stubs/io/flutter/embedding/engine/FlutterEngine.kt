// Stand-in for the Flutter embedding's FlutterEngine.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(private val context: Context) {
    val dartExecutor = DartExecutor()
    val plugins = PluginRegistry()

    class DartExecutor {
        val binaryMessenger = BinaryMessenger()
    }

    inner class PluginRegistry {
        /**
         * Unlike Flutter, re-adding a plugin attaches it again.
         */
        fun add(plugin: FlutterPlugin) =
            plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor.binaryMessenger))
    }
}
