package app.media

import common.ClockAdjuster
import common.PacketBuffer
import extractor.InputReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ts.SectionBuffer
import ts.TransportExtractor

@RunWith(RobolectricTestRunner::class)
class TsPsTest {
    // PAT entries: programs 0 (network pid 0x10), 1 (0x100), 2 (0x200), 3 (0x100 again); pid 0 holds the PAT reader.
    private fun pat(mode: Int, id: Int = 0, syntax: Int = 0xB0) = TransportExtractor(mode).also {
        it.readers.put(0, "pat")
        val b = intArrayOf(id, syntax, 0x15, 0, 1, 0xC1, 0, 0, 0, 0, 0xE0, 0x10, 0, 1, 0xE1, 0, 0, 2, 0xE2, 0, 0, 3, 0xE1, 0)
        MediaHelper(it).consumePesPacket(PacketBuffer().apply { setData(ByteArray(b.size) { b[it].toByte() }, b.size) })
    }

    @Test
    fun patRegistersPmtReaders() {
        val ex = pat(0)
        assertEquals(listOf(0x100, 0x200), List(ex.readers.size()) { ex.readers.keyAt(it) })
        val pmt = (ex.readers[0x200] as SectionBuffer).reader
        assertEquals(Triple(0x200, ex, 2), Triple(pmt.pid, pmt.extractor, ex.remainingPmts))
    }

    @Test
    fun patKeepsPidZeroInMode2AndIgnoresOtherSections() {
        assertEquals("pat", pat(2).readers[0])
        for (ex in listOf(pat(0, id = 2), pat(0, syntax = 0x30))) {
            assertEquals(Pair(1, 0), Pair(ex.readers.size(), ex.remainingPmts))
        }
    }

    // A pack header whose SCR is scr (90 kHz), with the given stuffing length.
    private fun pack(scr: Long, stuffing: Long = 0) = listOf<Long>(0, 0, 1, 0xBA,
        (scr shr 27 and 0x38) or (scr shr 28 and 3) or 0x44, scr shr 20 and 0xFF,
        (scr shr 12 and 0xF8) or (scr shr 13 and 3) or 4, scr shr 5 and 0xFF, (scr shl 3 and 0xF8) or 4,
        1, 1, 0x89, 0xC3, 0xF8 + stuffing).map { it.toInt() }

    // Packs at 0 (1 s; 2 stuffing bytes, a system header, a PES packet hiding a 10 s pack), 44 (2 s), 58 (3 s),
    // then a PES packet ending at 81; the reader starts at 1000.
    private val stream = pack(90000, 2) + listOf(0xFF, 0xFF, 0, 0, 1, 0xBB, 0, 2, 0, 0, 0, 0, 1, 0xE0, 0, 14) +
        pack(900000) + pack(180000) + pack(270000) + listOf(0, 0, 1, 0xC0, 0, 3, 0, 0, 0)

    private fun seek(targetUs: Long, data: List<Int> = stream, helper: MediaHelper = MediaHelper(ClockAdjuster(0))) =
        helper.searchForNextPacket(
        object : InputReader {
            override val position = 1000L
            override val length = 1000L + data.size
            override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
                for (i in 0 until length) target[offset + i] = data[i].toByte()
                return true
            }
        }, targetUs).let { Triple(it.type, it.timestamp, it.position) }

    private val none = -9223372036854775807L

    @Test
    fun psSeekFindsPackNearTarget() {
        assertEquals(Triple(0, none, 1048L), seek(2_050_000))
    }

    @Test
    fun psSeekOtherResults() {
        assertEquals(Triple(-1, 1_000_000L, 1000L), seek(500_000))
        assertEquals(Triple(0, none, 1004L), seek(1_500_000))
        assertEquals(Triple(-2, 3_000_000L, 1081L), seek(5_000_000))
        // The only pack lies past the 20 000-byte window.
        assertEquals(Triple(-3, none, -1L), seek(0, List(20000) { 0 } + pack(90000)))
    }

    @Test
    fun psSeekAddsOffsetAndUndoesClockWrapAcrossWindows() {
        val h = MediaHelper(ClockAdjuster(3_000_000))
        val wrap = 1L shl 33
        seek(0, pack(90000), h)
        // SCRs 2 s and 1 s before the wrap, after one seen 1 s past it: 1 s and 2 s with the offset.
        assertEquals(Triple(-2, 2_000_000L, 1028L), seek(2_500_000, pack(wrap - 180000) + pack(wrap - 90000), h))
    }
}
