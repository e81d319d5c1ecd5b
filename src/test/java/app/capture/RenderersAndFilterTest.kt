/*
 * Checks renderer creation and codec matching through DispatchingHandler. One test builds the
 * renderer list from a RenderConfig and checks each renderer's context, handler, listener, output
 * and factory. The match helper pairs a TrackFormat with a CodecInfo and returns an Int, which the
 * tests compare with 1 or 0.
 */
package app.capture

import android.media.MediaFormat
import android.os.*
import app.codec.CodecInfo
import app.media.MediaHelper
import app.player.TrackFormat
import app.render.RenderEvents
import app.renderers.*
import audiotrack.AudioTrackRenderer
import image.*
import metadata.MetadataTrackRenderer
import motion.MotionRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import text.TextTrackRenderer
import video.VideoTrackRenderer

private const val DV = "video/dolby-vision"

@RunWith(RobolectricTestRunner::class)
class RenderersAndFilterTest {
    @Test fun rendererSetWithExtraLast() {
        val c = RuntimeEnvironment.getApplication()
        val h = Handler(Looper.getMainLooper())
        val (v, a, t, m) = List(4) { RenderEvents() }
        val cfg = RenderConfig(c)
        // Kind 0 over the config creates seven renderers in a fixed order: video, audio, text,
        // metadata, motion, image, then the extra renderer holding the config.
        val r = DispatchingHandler(cfg, 0).createRenderers(h, v, a, t, m)
        val vr = r[0] as VideoTrackRenderer
        val ar = r[1] as AudioTrackRenderer
        val tr = r[2] as TextTrackRenderer
        val mr = r[3] as MetadataTrackRenderer
        val sink = ar.output.builder
        val caps = sink.capabilitiesProvider as MediaHelper
        // Video and audio share one codec factory. Text takes the handler's looper, and the audio
        // sink is built with no processors and a helper of variant 18 holding the context.
        assertEquals(listOf(c, h, v, c, vr.codecFactory, h, a, t, h.looper, m, true, ImageDecoders.DEFAULT,
                cfg, true, 0, 18, c, 7),
            listOf(vr.context, vr.handler, vr.listener, ar.context, ar.codecFactory, ar.handler,
                ar.listener, tr.output, tr.looper, mr.output, r[4] is MotionRenderer,
                (r[5] as ImageTrackRenderer).decoderFactory, (r[6] as ExtraRenderer).config, sink.built,
                sink.processorChain!!.processors.size, caps.variant, caps.primary, r.size))
    }

    /**
     * When a channel count is given, the codec entry gets capabilities that allow at most 2
     * channels; otherwise it has none.
     */
    private fun match(mime: String, codec: String, codecs: String? = null, ch: Int = -1, rate: Int = -1) =
        DispatchingHandler(TrackFormat().also { it.mimeType = mime; it.codecs = codecs; it.channelCount = ch; it.sampleRate = rate }, 0)
            .matches(CodecInfo().also { it.mimeType = codec
                if (ch > 0) it.capabilities = CodecCapabilitiesBuilder.newBuilder().setProfileLevels(arrayOf())
                    .setMediaFormat(MediaFormat().apply { setString("mime", codec); setString("max-channel-count", "2") }).build() })

    /**
     * E-AC-3 JOC matches an E-AC-3 decoder but not AVC, and the dvhe and dvav codec strings match
     * HEVC and AVC decoders.
     */
    @Test fun codecFilter() = assertEquals(listOf(1, 0, 1, 1), listOf(match("audio/eac3-joc", "audio/eac3"),
        match("audio/eac3-joc", "video/avc"), match(DV, "video/hevc", "dvhe.05.06"), match(DV, "video/avc", "dvav.09.05")))

    /**
     * Against the 2-channel limit, stereo at 44100 Hz matches, while six channels or a 12345 Hz
     * rate do not.
     */
    @Test fun unsupportedFormat() = assertEquals(listOf(1, 0, 0), listOf(2 to 44100, 6 to 44100, 2 to 12345)
        .map { match("audio/mp4a-latm", "audio/mp4a-latm", null, it.first, it.second) })
}
