/*
 * Declares a Future-style cancel that takes an interrupt flag and returns a boolean.
 */
package concurrent

interface CancellableFuture {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
