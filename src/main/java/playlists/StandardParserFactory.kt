/*
 * Its default parser has neither a multivariant playlist nor a previous playlist.
 */
package playlists

import hls.PlaylistParser
import loading.ResponseParser

class StandardParserFactory {
    fun createDefaultExtractor(): ResponseParser = PlaylistParser(null, null)
}
