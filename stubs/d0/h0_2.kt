// Stand-in for an AndroidX window insets compat class.
package d0

import android.view.Window

class h0_2(window: Window)
