/*
 * Checks that MediaHelper(7).createCodec builds, configures and starts an AsyncAdapter on
 * Robolectric's shadow codec. Shadow decoder "c" records the MIME, surface, crypto and flags it is
 * configured with, and it throws a preset failure when one is set. Each test sets SDK_INT and the
 * @After method restores it. The tests cover the callback thread's name, the enqueuer chosen by
 * API level and MIME, and cleanup of the callback thread when configure fails.
 */
package app.media

import adapters.*
import android.graphics.SurfaceTexture
import android.media.*
import android.os.Build
import android.view.Surface
import app.codec.CodecInfo
import app.player.TrackFormat
import java.nio.ByteBuffer
import java.util.UUID
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class CodecAdapterTest {
    private val surface = Surface(SurfaceTexture(0))
    private val crypto = MediaCrypto(UUID(1, 2), ByteArray(0))
    private val seen = mutableListOf<Any?>()
    private var failure: RuntimeException? = null

    private fun create(sdk: Int, mime: String): AsyncAdapter {
        // Registers decoder "c" with 64-byte input and output buffers; configure records its
        // arguments into seen and then throws failure if one is set.
        ShadowMediaCodec.addDecoder("c", ShadowMediaCodec.CodecConfig(64, 64, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(i: ByteBuffer, o: ByteBuffer) {}
            override fun onConfigured(f: MediaFormat, s: Surface?, c: MediaCrypto?, flags: Int) {
                seen.addAll(listOf(f.getString("mime"), s, c, flags))
                failure?.let { throw it }
            }
        }))
        // SDK_INT must be set before creation because the adapter's choices depend on it.
        setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        return MediaHelper(7).createCodec(CodecConfig(CodecInfo().also { it.name = "c" },
            TrackFormat().also { it.mimeType = mime }, MediaFormat().apply { setString("mime", mime) }, surface, crypto))
    }

    @After fun restore() = setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    @Test fun createsStartedAdapter() {
        val a = create(34, "video/avc")
        var input = -1
        // Polls for about five seconds, because input buffers arrive asynchronously on the
        // callback thread.
        for (i in 0..500) if (input < 0) { Thread.sleep(10); input = a.dequeueInputBufferIndex() }
        // Video at API 34 configures with flags 4 and the synchronous enqueuer, and the first
        // input index is 0.
        assertEquals(listOf("video/avc", surface, crypto, 4, true, "CodecCallback:7", 0),
            seen + listOf(a.enqueuer is sync.SyncEnqueuer, a.callbackThread.name, input))
        a.release()
    }

    @Test fun queuesFromOwnThreadBelowApi35ForAudio() {
        val a = create(34, "audio/mp4a-latm")
        val q = (a.enqueuer as AsyncEnqueuer).thread
        // Audio below API 35 configures with flags 0 and queues through a live thread named
        // CodecQueueing:7.
        assertEquals(listOf(0, "CodecQueueing:7", true), listOf(seen[3], q.name, q.isAlive))
        a.release()
    }

    @Test fun failureReleasesAdapterAndRethrows() {
        failure = IllegalStateException()
        // The configure failure is rethrown as the same instance.
        assertSame(failure, assertThrows(IllegalStateException::class.java) { create(35, "video/avc") })
        // Every callback thread of this adapter must end within two seconds.
        Thread.getAllStackTraces().keys.filter { it.name == "CodecCallback:7" }.forEach { it.join(2000); assertFalse(it.isAlive) }
    }
}
