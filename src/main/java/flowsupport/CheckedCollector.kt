package flowsupport

import flows.StreamCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// Forwards emits made in the given context only; after release every emit is refused.
class CheckedCollector(private var collector: StreamCollector?, private var context: CoroutineContext?) : StreamCollector {
    override suspend fun emit(value: Any?) {
        check(coroutineContext == context) { "Emit from another coroutine context" }
        collector!!.emit(value)
    }

    fun release() {
        collector = null
        context = null
    }
}
