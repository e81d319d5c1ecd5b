/*
 * Exposes check, which only delegates to app.trace.Threading.verify.
 */
package threading

object MainThread {
    fun check() = app.trace.Threading.verify()
}
