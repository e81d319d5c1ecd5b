/*
 * Has the same shape as DataStream: one suspending call that feeds a StreamCollector.
 */
package flows

interface SourceStream {
    suspend fun awaitResult(collector: StreamCollector)
}
