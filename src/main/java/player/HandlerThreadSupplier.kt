package player

import android.os.HandlerThread

// Supplies a new unstarted thread per call: kind 2 for codec callbacks, 3 for input queueing.
class HandlerThreadSupplier(private val key: Int, private val kind: Int) {
    fun get(): Any = HandlerThread((if (kind == 2) "CodecCallback:" else "CodecQueueing:") + key)
}
