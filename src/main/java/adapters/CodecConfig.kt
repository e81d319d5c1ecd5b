/*
 * Carries the inputs for AdapterFactory.createCodec: decoder info, track format, and nullable
 * format, surface and crypto.
 */
package adapters

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

class CodecConfig(
    val codecInfo: app.codec.CodecInfo,
    val format: app.player.TrackFormat,
    val mediaFormat: MediaFormat?,
    val surface: Surface?,
    val crypto: MediaCrypto?
)
