/*
 * Reads the whole stream as trimmed lines, checks the header, and decides the playlist kind in one
 * pass over the lines. A second pass then builds variants or segments by pairing each tag with its
 * URI.
 */
package hls

import android.net.Uri
import datasource.SourceInputStream
import loading.ResponseParser
import media.ParsingException
import java.io.IOException

// Any #EXT-X-STREAM-INF makes a multivariant playlist, else #EXTINF segments; a tag's URI is the next plain line.
class PlaylistParser(val multivariantPlaylist: MasterPlaylist?, val previousPlaylist: TrackPlaylist?) : ResponseParser {
    @Throws(IOException::class)
    override fun fetchWithFilters(uri: Uri, stream: SourceInputStream): Any {
        val lines = stream.bufferedReader().readLines().map { it.trim() }
        if (lines.firstOrNull() != "#EXTM3U") throw ParsingException("Input does not start with the #EXTM3U header")
        val master = lines.any { it.startsWith(STREAM_INF) }
        val variants = ArrayList<MasterPlaylist.Variant>()
        val segments = ArrayList<TrackPlaylist.Segment>()
        var tag: String? = null
        for (line in lines) {
            // A new tag replaces one still waiting for its URI; in a multivariant playlist #EXTINF
            // lines are ignored, and in a media playlist stream-info tags are ignored.
            if (line.startsWith(if (master) STREAM_INF else "#EXTINF:")) {
                tag = line
            } else if (tag != null && line.isNotEmpty() && !line.startsWith("#")) {
                if (master) {
                    // BANDWIDTH must follow ':' or ',', so AVERAGE-BANDWIDTH never matches;
                    // "#EXT-X-STREAM-INF:BANDWIDTH=1280000" gives 1280000.
                    variants.add(MasterPlaylist.Variant(find(tag, BANDWIDTH).toInt(), line))
                } else {
                    // Converts seconds to µs: "#EXTINF:9.009," gives 9009000; a missing duration
                    // throws ParsingException.
                    segments.add(TrackPlaylist.Segment(Math.round(find(tag, DURATION).toDouble() * 1_000_000), line))
                }
                tag = null
            }
        }
        return if (master) MasterPlaylist(variants) else TrackPlaylist(segments)
    }

    private fun find(line: String, regex: Regex): String =
        regex.find(line)?.groupValues?.get(1) ?: throw ParsingException("Couldn't match $regex in $line")

    companion object {
        private const val STREAM_INF = "#EXT-X-STREAM-INF:"
        private val BANDWIDTH = Regex("[:,]BANDWIDTH=(\\d+)")
        private val DURATION = Regex("#EXTINF:(\\d+(?:\\.\\d+)?)")
    }
}
