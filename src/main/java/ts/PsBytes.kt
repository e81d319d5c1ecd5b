package ts

import java.nio.ByteBuffer

object PsBytes {
    fun peekInt(data: ByteArray, position: Int): Int = ByteBuffer.wrap(data).getInt(position)
}
