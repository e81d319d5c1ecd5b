package hls

import manifest.StreamManifest

// A multivariant playlist; a stream key is a variant index.
class MasterPlaylist(val variants: List<Variant>) : StreamManifest {
    data class Variant(val bandwidth: Int, val uri: String)

    override fun copy(streamKeys: List<*>): Any = MasterPlaylist(variants.filterIndexed { i, _ -> i in streamKeys })
}
