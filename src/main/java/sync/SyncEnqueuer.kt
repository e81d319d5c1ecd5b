package sync

import android.media.MediaCodec

// Queues input buffers on the caller's thread.
class SyncEnqueuer(private val codec: MediaCodec, mode: Int) : adapters.BufferEnqueuer {
    override fun queueInputBuffer(index: Int, offset: Int, size: Int, timeUs: Long, flags: Int) {
        codec.queueInputBuffer(index, offset, size, timeUs, flags)
    }
}
