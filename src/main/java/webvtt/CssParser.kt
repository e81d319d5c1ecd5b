package webvtt

import common.PacketBuffer
import java.util.regex.Pattern

class CssParser {
    val builder = StringBuilder()
    val buffer = PacketBuffer()

    companion object {
        val VOICE_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        // Each byte maps to the char with the same value (0 to 255), so a multi-byte UTF-8
        // character comes back as several chars.
        private fun charAt(input: PacketBuffer, index: Int) = (input.data[index].toInt() and 0xFF).toChar()

        fun skipWhitespaceAndComments(input: PacketBuffer) {
            while (input.bytesLeft() > 0) {
                val c = charAt(input, input.position)
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u000C') {
                    input.skip(1)
                } else if (c == '/' && input.bytesLeft() >= 2 && charAt(input, input.position + 1) == '*') {
                    var i = input.position + 3
                    while (i < input.limit && !(charAt(input, i - 1) == '*' && charAt(input, i) == '/')) i++
                    input.setPosition(minOf(i + 1, input.limit))
                } else {
                    return
                }
            }
        }

        // An identifier run, or else the next single character; null at the end.
        fun nextToken(input: PacketBuffer, builder: StringBuilder): String? {
            skipWhitespaceAndComments(input)
            // Null only when nothing but whitespace and comments is left.
            if (input.bytesLeft() == 0) return null
            val id = readIdentifier(input, builder)
            // An empty identifier means the next character is punctuation, such as '{' or ':',
            // which is returned alone and consumed.
            if (id != "") return id
            return charAt(input, input.position).toString().also { input.skip(1) }
        }

        fun readIdentifier(input: PacketBuffer, builder: StringBuilder): String {
            // Clearing the builder first lets the same builder serve every call.
            builder.setLength(0)
            while (input.bytesLeft() > 0) {
                val c = charAt(input, input.position)
                // Letters, digits and the characters # - . _ continue the run, so a selector such
                // as #id comes back as one token.
                if (!(c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in "#-._")) break
                builder.append(c)
                input.skip(1)
            }
            return builder.toString()
        }
    }
}
