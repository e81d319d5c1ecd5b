// Stand-in for the Flutter GeneratedPluginRegistrant; no plugin code is here, so it registers none.
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine

object GeneratedPluginRegistrant {
    @JvmStatic fun registerWith(flutterEngine: FlutterEngine) {}
}
