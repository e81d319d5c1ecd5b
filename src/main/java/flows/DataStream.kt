/*
 * A suspending source that delivers its result to a StreamCollector.
 */
package flows

interface DataStream {
    suspend fun awaitResult(collector: StreamCollector)
}
