/*
 * SDK_INT reads Build.VERSION.SDK_INT on each access; EMPTY_BYTES is one shared zero-length array.
 */
package common

import android.os.Build

object Platform {
    val SDK_INT: Int get() = Build.VERSION.SDK_INT
    val EMPTY_BYTES = ByteArray(0)
}
