// Stand-in for AndroidX WindowInsetsControllerCompat and its implementations per API level.
package androidx.core.view

import android.view.Window
import android.view.WindowInsetsController

class WindowInsetsControllerCompat {
    class Impl23(window: Window)

    class Impl26(window: Window)

    open class Impl30(controller: WindowInsetsController?) {
        @JvmField var window: Window? = null
    }

    class Impl35(controller: WindowInsetsController?) : Impl30(controller)
}
