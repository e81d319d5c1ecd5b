// Stand-in for an AndroidX window insets compat class.
package d0

import android.view.WindowInsetsController

class k0(controller: WindowInsetsController?) : j0_2(controller)
