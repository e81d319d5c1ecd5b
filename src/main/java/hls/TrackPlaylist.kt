package hls

import manifest.StreamManifest

// A media playlist; stream keys select nothing in it.
class TrackPlaylist(val segments: List<Segment>) : StreamManifest {
    data class Segment(val durationUs: Long, val uri: String)

    override fun copy(streamKeys: List<*>): Any = this
}
