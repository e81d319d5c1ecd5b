package webvtt

import charsets.Encodings
import common.PacketBuffer
import media.ParsingException

object VttHeader {
    fun validate(input: PacketBuffer) {
        val start = input.position
        val line = input.readLine(Encodings.UTF8)
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start)
            throw ParsingException("Expected WEBVTT. Got $line")
        }
    }
}
