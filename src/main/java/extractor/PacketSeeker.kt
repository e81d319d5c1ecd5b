/*
 * Two operations: search an InputReader toward a target timestamp, which yields a SeekResult, and
 * resetInput.
 */
package extractor

interface PacketSeeker {
    fun searchForNextPacket(input: InputReader, targetTimestamp: Long): SeekResult

    fun resetInput()
}
