/*
 * setData or reset installs the bytes and a limit and rewinds to zero. bytesLeft and readLine
 * measure against limit, while the other reads index data directly.
 */
package common

import java.nio.charset.Charset

// Big-endian reader over a byte array; every read advances the position.
class PacketBuffer {
    var data = ByteArray(0)
        private set
    var limit = 0
        private set
    private var pos = 0
    val position: Int get() = pos

    fun setData(data: ByteArray?, limit: Int) {
        // A null array becomes an empty one, so data is never null.
        this.data = data ?: ByteArray(0)
        this.limit = limit
        pos = 0
    }

    fun setPosition(position: Int) {
        pos = position
    }

    fun reset(limit: Int) {
        // Reallocates only when the array is too small; otherwise the old bytes stay in place for
        // the caller to overwrite.
        if (data.size < limit) data = ByteArray(limit)
        this.limit = limit
        pos = 0
    }

    fun bytesLeft() = limit - pos

    fun skip(count: Int) {
        pos += count
    }

    fun readUnsignedByte() = data[pos++].toInt() and 0xFF

    /**
     * High byte first: bytes 0x01 0x02 give 258, because the left read runs before the right one.
     */
    fun readUnsignedShort() = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun read(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, pos, target, offset, length)
        pos += length
    }

    fun readString(length: Int, charset: Charset) = String(data, pos, length, charset).also { pos += length }

    fun readLine(charset: Charset): String? {
        if (pos == limit) return null
        // The three bytes EF BB BF, the UTF-8 byte order mark, are skipped when they sit at the
        // read position.
        if (limit - pos >= 3 && data[pos] == 0xEF.toByte() && data[pos + 1] == 0xBB.toByte() && data[pos + 2] == 0xBF.toByte()) pos += 3
        var end = pos
        while (end < limit && data[end] != CR && data[end] != LF) end++
        val line = readString(end - pos, charset)
        // One CR and then one LF are consumed, so CRLF, CR and LF each end a line; the bytes a CR
        // LF b yield "a", then "b", then null.
        if (pos < limit && data[pos] == CR) pos++
        if (pos < limit && data[pos] == LF) pos++
        return line
    }

    private companion object {
        const val CR: Byte = 13
        const val LF: Byte = 10
    }
}
