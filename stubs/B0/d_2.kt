// Stand-in for an AndroidX window utility.
package B0

import android.view.Window

object d_2 {
    @JvmStatic fun r(window: Window) {}
}
