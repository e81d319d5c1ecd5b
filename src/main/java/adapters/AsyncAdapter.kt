package adapters

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface

// A codec run in callback mode: the callback thread records free input and filled output buffers.
class AsyncAdapter(val codec: MediaCodec, private val callbackThread: HandlerThread, val enqueuer: BufferEnqueuer) :
        MediaCodec.Callback() {
    private val inputs = ArrayDeque<Int>()
    private val outputs = ArrayDeque<Pair<Int, MediaCodec.BufferInfo>>()
    private var error: MediaCodec.CodecException? = null
    @Volatile var outputFormat: MediaFormat? = null

    // Both dequeue calls answer -1 when nothing is ready and rethrow a codec error.
    fun dequeueInputBufferIndex(): Int {
        synchronized(this) {
            error?.let { throw it }
            return inputs.removeFirstOrNull() ?: -1
        }
    }

    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        synchronized(this) {
            error?.let { throw it }
            val (index, done) = outputs.removeFirstOrNull() ?: return -1
            info.set(done.offset, done.size, done.presentationTimeUs, done.flags)
            return index
        }
    }

    fun queueInputBuffer(index: Int, offset: Int, size: Int, timeUs: Long, flags: Int) {
        enqueuer.queueInputBuffer(index, offset, size, timeUs, flags)
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        synchronized(this) { inputs.addLast(index) }
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        val copy = MediaCodec.BufferInfo()
        copy.set(info.offset, info.size, info.presentationTimeUs, info.flags)
        synchronized(this) { outputs.addLast(index to copy) }
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        synchronized(this) { error = e }
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        outputFormat = format
    }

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
