/*
 * start must run before queueInputBuffer, because it starts the thread and builds the handler that
 * each call posts its codec call to. The call returns once the task is posted. shutdown quits the
 * thread with quitSafely.
 */
package adapters

import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread

// Queues input buffers from its own thread; a failure there is rethrown by the next call.
class AsyncEnqueuer(private val codec: MediaCodec, val thread: HandlerThread) : BufferEnqueuer {
    private var handler: Handler? = null
    /**
     * Written on the handler thread and read by callers.
     */
    @Volatile private var error: RuntimeException? = null

    override fun start() {
        thread.start()
        handler = Handler(thread.looper)
    }

    override fun queueInputBuffer(index: Int, offset: Int, size: Int, timeUs: Long, flags: Int) {
        error?.let { throw it }
        handler!!.post {
            try {
                codec.queueInputBuffer(index, offset, size, timeUs, flags)
            } catch (e: RuntimeException) {
                error = e
            }
        }
    }

    override fun shutdown() {
        thread.quitSafely()
    }
}
