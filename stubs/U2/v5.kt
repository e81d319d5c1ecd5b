// Stand-in for the Flutter GeneratedPluginRegistrant; no plugin code is here, so it registers none.
package U2

import d4.b_2

object v5 {
    @JvmStatic fun a(engine: b_2) {}
}
