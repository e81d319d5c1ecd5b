// Stand-in for the Flutter embedding's FlutterPlugin.
package d4

import Z2.j
import android.content.Context

interface Plugin {
    fun a(context: Context, messenger: j)
}
