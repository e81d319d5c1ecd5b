// Stand-in for an AndroidX window insets compat class.
package d0

import android.view.Window
import android.view.WindowInsetsController

open class j0_2(controller: WindowInsetsController?) {
    @JvmField var b: Window? = null
}
