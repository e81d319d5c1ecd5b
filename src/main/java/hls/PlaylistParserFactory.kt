/*
 * Makes playlist parsers, either from a multivariant playlist and a previous playlist or with
 * defaults.
 */
package hls

import loading.ResponseParser

interface PlaylistParserFactory {
    fun createExtractor(multivariantPlaylist: MasterPlaylist, previousPlaylist: TrackPlaylist): ResponseParser
    fun createDefaultExtractor(): ResponseParser
}
