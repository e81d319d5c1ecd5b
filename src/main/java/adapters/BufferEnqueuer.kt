package adapters

// Queues filled input buffers to a codec.
interface BufferEnqueuer {
    fun start() {}
    fun queueInputBuffer(index: Int, offset: Int, size: Int, timeUs: Long, flags: Int)
    fun shutdown() {}
}
