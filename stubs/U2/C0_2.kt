// Stand-in for AndroidX ContextCompat/ActivityCompat permission calls.
package U2

import android.app.Activity
import android.content.Context

object C0_2 {
    @JvmStatic fun a(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic fun d(activity: Activity, permissions: Array<String>, requestCode: Int) =
        activity.requestPermissions(permissions, requestCode)
}
