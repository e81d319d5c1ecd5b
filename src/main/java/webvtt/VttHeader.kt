/*
 * Checks that the next line starts with WEBVTT. On success the position stays after that line; on
 * failure the buffer is rewound to where it started and a ParsingException is thrown.
 */
package webvtt

import common.PacketBuffer
import media.ParsingException

object VttHeader {
    fun validate(input: PacketBuffer) {
        val start = input.position
        val line = input.readLine(Charsets.UTF_8)
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start)
            throw ParsingException("Expected WEBVTT. Got $line")
        }
    }
}
