/*
 * Parses a WebVTT byte range with options and a parent Sink, and reports a track count.
 */
package subtitle

import common.Sink

interface CueParser {
    fun parseWebVtt(data: ByteArray?, offset: Int, length: Int, callback: ParseOptions, parent: Sink)

    fun getTrackCount(): Int
}
