package bits

// Reads data bit by bit, most significant bit first; positions count bits.
class BitReader(val data: ByteArray, val limit: Int) {
    private var bit = 0

    fun setPosition(position: Int) {
        bit = position
    }

    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            value = (value shl 1) or ((data[bit shr 3].toInt() shr (7 - (bit and 7))) and 1)
            bit++
        }
        return value
    }

    fun skipBits(count: Int) {
        bit += count
    }
}
