// Stand-in for AndroidX ViewCompat.
package d0

import android.view.View

object J_2 {
    @JvmStatic fun b(view: View): l0_2? = l0_2()
}
