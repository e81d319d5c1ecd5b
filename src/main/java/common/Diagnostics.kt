/*
 * Thin helpers: two identical warning loggers over Log.w, and two precondition checks that throw
 * exceptions with no message.
 */
package common

import android.util.Log

object Diagnostics {
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
