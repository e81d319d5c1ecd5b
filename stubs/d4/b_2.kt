// Stand-in for the Flutter embedding's FlutterEngine.
package d4

import Z2.j
import android.content.Context

class b_2(private val context: Context) {
    @JvmField val c = Dart()
    @JvmField val d = Plugins()

    class Dart {
        @JvmField val V: Any = j()
    }

    inner class Plugins {
        fun a(plugin: Plugin) = plugin.a(context.applicationContext, c.V as j)
    }
}
