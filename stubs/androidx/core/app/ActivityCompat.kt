// Stand-in for AndroidX ActivityCompat's permission request.
package androidx.core.app

import android.app.Activity

object ActivityCompat {
    @JvmStatic fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        activity.requestPermissions(permissions, requestCode)
}
