// Stand-in for AndroidX ViewCompat.
package androidx.core.view

import android.view.View

object ViewCompat {
    /**
     * Never null in this stub, unlike AndroidX, which returns null for a view without a window.
     */
    @JvmStatic fun getWindowInsetsController(view: View): WindowInsetsControllerCompat? = WindowInsetsControllerCompat()
}
