/*
 * Declares two callbacks: one receives a clock adjuster, an output sink and an id generator, the
 * other receives packet buffers.
 */
package ts

interface SectionHandler {
    fun onTrackFormat(format: common.ClockAdjuster, trackOutputProvider: extractor.OutputSink, chunk: TrackIdGen)

    fun consumePesPacket(packet: common.PacketBuffer)
}
