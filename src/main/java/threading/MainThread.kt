package threading

import android.os.Looper

object MainThread {
    fun check() {
        if (!Looper.getMainLooper().isCurrentThread) throw IllegalStateException("Not on the main thread")
    }
}
