// Stand-in for the Flutter embedding's FlutterActivity.
package P3

import android.app.Activity
import android.os.Bundle
import d4.b_2

open class e_2 : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a(b_2(this))
    }

    open fun a(flutterEngine: b_2) {}
}
