/*
 * Runs WebVTT text through MediaHelper.parseWebVtt and inspects the CueGroups it hands to the
 * sink. The tests check how overlapping cues are split into time groups and how STYLE rules attach
 * to cues. They also check that a bad header or a STYLE block after a cue throws, and that a bad
 * CSS declaration is logged and skipped.
 */
package app.media

import app.parcel.CueEmitter.CueGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import webvtt.VttCue

@RunWith(RobolectricTestRunner::class)
class WebVttTest {
    /**
     * Encodes the text as UTF-8 and passes it as one range from 0 to its length. Each value the
     * sink receives is cast to CueGroup, so any other type fails the test.
     */
    private fun parse(text: String): List<CueGroup> {
        val out = ArrayList<CueGroup>()
        val bytes = text.toByteArray()
        MediaHelper(10, 0).parseWebVtt(bytes, 0, bytes.size, subtitle.ParseOptions(), object : common.Sink {
            override fun accept(value: Any?) { out.add(value as CueGroup) }
        })
        return out
    }

    private fun cues(g: CueGroup) = g.cues.map { it as VttCue }

    @Test
    fun parsesCuesWithStyles() {
        val groups = parse("WEBVTT\n\nNOTE a note\n\nSTYLE\n::cue { color: #ff000080 }\n" +
            "::cue(#intro) { font-weight: bold; font-size: 1.5em }\n::cue(v[voice=\"Bob\"]) { color: red }\n\n" +
            "intro\n00:00.000 --> 00:02.000\nHello\n\n00:01.000 --> 00:03.000 align:start\n<v Bob>Hi <b>there</b></v>\n\n" +
            "01:00:05.000 --> 01:00:06.000\nBye\n")
        // Overlapping cues 0–2 s and 1–3 s are split at their boundaries into 0–1, 1–2 (both cues)
        // and 2–3, in microseconds; 01:00:05 is 3605 s = 3,605,000,000. The v and b tags are
        // stripped from the text, and /n is the number of styles matched to the cue.
        assertEquals("0-1000000 intro=Hello/2, 1000000-2000000 intro=Hello/2|null=Hi there/1, " +
            "2000000-3000000 null=Hi there/1, 3605000000-3606000000 null=Bye/1",
            groups.joinToString { g -> "${g.startUs}-${g.endUs} " + cues(g).joinToString("|") { "${it.id}=${it.text}/${it.styles.size}" } })
        val (all, intro) = cues(groups[0])[0].styles
        // CSS #ff000080 is RRGGBBAA; the parser stores ARGB, so alpha 0x80 moves to the top byte:
        // 0x80FF0000.
        assertEquals(0x80FF0000.toInt(), all.fontColor)
        assertEquals(listOf(false, 1, 1.5f, 2), listOf(intro.hasFontColor, intro.bold, intro.fontSize, intro.fontSizeUnit))
    }

    @Test
    fun rejectsBadFilesAndSkipsBadDeclarations() {
        // A file whose first line is not WEBVTT is rejected.
        assertThrows(IllegalArgumentException::class.java) { parse("HELLO\n\n00:00.000 --> 00:01.000\nA\n") }
        val e = assertThrows(IllegalArgumentException::class.java) {
            parse("WEBVTT\n\n00:00.000 --> 00:01.000\nA\n\nSTYLE\n::cue { color: red }\n")
        }
        assertEquals("A style block was found after the first cue.", e.message)
        val style = cues(parse("WEBVTT\n\nSTYLE\n::cue { font-size: big; foo: bar; font-style: italic }\n\n" +
            "00:00.000 --> 00:01.000\nA\n")[0])[0].styles.single()
        // The unreadable size leaves fontSizeUnit at -1. The unknown property foo is dropped, and
        // italic in the same rule still applies.
        assertEquals(listOf(-1, 1), listOf(style.fontSizeUnit, style.italic))
        // Only the bad font-size is logged; the unknown property foo produces no log entry.
        assertEquals(listOf("Invalid font-size: 'big'."), ShadowLog.getLogsForTag("WebvttCssParser").map { it.msg })
    }
}
