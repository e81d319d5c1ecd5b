package ts

import common.PacketBuffer

object ScrReader {
    // Reads the SCR base of an MPEG-2 pack header; too few bytes or a wrong marker bit give -9223372036854775807.
    fun readScr(buffer: PacketBuffer): Long {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L
        }
        val p = buffer.position
        val b = LongArray(9) { buffer.data[p + it].toLong() and 0xFF }
        if (b[0] and 0xC4 != 0x44L || b[2] and 4 == 0L || b[4] and 4 == 0L || b[5] and 1 == 0L || b[8] and 3 != 3L) {
            return -9223372036854775807L
        }
        return (b[0] and 0x38 shl 27) or (b[0] and 3 shl 28) or (b[1] shl 20) or (b[2] and 0xF8 shl 12) or
            (b[2] and 3 shl 13) or (b[3] shl 5) or (b[4] shr 3)
    }
}
