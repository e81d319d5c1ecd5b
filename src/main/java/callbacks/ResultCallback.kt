/*
 * Callback that receives either a result value, which may be null, or a failure throwable.
 */
package callbacks

interface ResultCallback {
    fun onResult(value: Any?)
    fun onFailure(error: Throwable)
}
