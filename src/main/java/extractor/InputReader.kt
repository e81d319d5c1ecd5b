package extractor

interface InputReader {
    val position: Long
    val length: Long

    // Copies the next bytes without moving position.
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
