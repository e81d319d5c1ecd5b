package adapters

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface

// A codec run in callback mode: the callback thread records free input buffers and codec errors.
class AsyncAdapter(val codec: MediaCodec, val callbackThread: HandlerThread, val enqueuer: BufferEnqueuer) :
        MediaCodec.Callback() {
    private val inputs = ArrayDeque<Int>()
    private var error: MediaCodec.CodecException? = null

    // Answers -1 when no input buffer is free and rethrows a codec error.
    fun dequeueInputBufferIndex(): Int {
        synchronized(this) {
            error?.let { throw it }
            return inputs.removeFirstOrNull() ?: -1
        }
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        synchronized(this) { inputs.addLast(index) }
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {}

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        synchronized(this) { error = e }
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {}

    // Safe after a failed initialize: each step accepts a part that never started.
    fun release() {
        enqueuer.shutdown()
        codec.release()
        callbackThread.quit()
    }

    companion object {
        fun initialize(adapter: AsyncAdapter, mediaFormat: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            adapter.callbackThread.start()
            adapter.codec.setCallback(adapter, Handler(adapter.callbackThread.looper))
            adapter.codec.configure(mediaFormat, surface, crypto, flags)
            adapter.enqueuer.start()
            adapter.codec.start()
        }
    }
}
