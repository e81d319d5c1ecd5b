/*
 * Receives values, which may be null, through a suspending emit.
 */
package flows

interface StreamCollector {
    suspend fun emit(value: Any?)
}
