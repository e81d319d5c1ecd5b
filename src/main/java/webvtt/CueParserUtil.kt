/*
 * Builds a VttCue from a matched cue header and the payload lines after it. parseCue reads the
 * text before it parses the times, so the input always moves past the cue, even when a bad
 * timestamp makes it return null.
 */
package webvtt

import common.PacketBuffer
import java.util.regex.Matcher
import java.util.regex.Pattern

object CueParserUtil {
    val CUE_HEADER_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)$")
    private val TIME = Pattern.compile("(?:(\\d+):)?(\\d+):(\\d+)\\.(\\d{3})")
    private val TAG = Regex("<[^>]*>")

    private fun timeUs(value: String): Long? {
        val m = TIME.matcher(value)
        if (!m.matches()) return null
        // The hours group is optional: "01:02.500" gives 1 minute, then (1*60 + 2) s plus 500 ms,
        // which is 62,500,000 us.
        val minutes = (m.group(1)?.toLong() ?: 0) * 60 + m.group(2).toLong()
        return (minutes * 60 + m.group(3).toLong()) * 1_000_000 + m.group(4).toLong() * 1000
    }

    // Reads the payload through the first blank line; keeps the styles for all cues or for "#id".
    fun parseCue(id: String?, matcher: Matcher, input: PacketBuffer, styles: List<CssStyle>): VttCue? {
        // Reading stops at the first empty line or at the end of input, so a payload that starts
        // with a blank line gives empty text.
        val text = generateSequence { input.readLine(Charsets.UTF_8)?.ifEmpty { null } }.joinToString("\n")
        val startUs = timeUs(matcher.group(1)) ?: return null
        val endUs = timeUs(matcher.group(2)) ?: return null
        // Styles that target a tag, voice or class are never kept, and a cue with a null id keeps
        // only styles with an empty targetId.
        val applying = styles.filter {
            it.targetTag == "" && it.targetVoice == "" && it.targetClasses.isEmpty() && (it.targetId == "" || it.targetId == id)
        }
        return VttCue(id, startUs, endUs, text.replace(TAG, ""), applying)
    }
}
