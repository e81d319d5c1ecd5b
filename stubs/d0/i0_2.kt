// Stand-in for an AndroidX window insets compat class.
package d0

import android.view.Window

class i0_2(window: Window)
