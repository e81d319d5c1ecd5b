/*
 * Checks roles MediaHelper takes depending on its constructor arguments: a toString builder, a
 * cached read-only map, task-result bookkeeping, a child-view finder over a layout host, and a
 * flow that emits from a start action and then from a source. Tests observe each role through the
 * helper's primary and secondary maps or through local fakes.
 */
package app.media

import android.view.View
import api.StatusException
import callbacks.ResultCallback
import com.google.android.gms.common.api.Status
import flows.SourceStream
import flows.StreamCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import layout.LayoutHost
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.StartAction
import tasks.TaskSource

@RunWith(RobolectricTestRunner::class)
class HelperRolesTest {
    class Foo

    @Test fun toStringHelper() {
        // Fields print in call order after the simple class name, and a null value prints as null.
        val h = MediaHelper(Foo()); h.appendField(3, "x"); h.appendField(null, "y")
        assertEquals("Foo{x=3, y=null}", "$h")
    }

    @Test fun readOnlyMapIsSnapshot() {
        val h = MediaHelper(5, 0); val src = h.primary as MutableMap<Any?, Any?>
        // The map is taken after "a" is added, so the later "b" is missing from it, and a second
        // call returns the same cached map.
        src["a"] = 1; val m = h.readOnlyMap(); src["b"] = 2
        assertSame(m, h.readOnlyMap()); assertEquals(mapOf("a" to 1), m)
        // Writing through the returned map throws.
        assertThrows(UnsupportedOperationException::class.java) { (m as MutableMap<Any?, Any?>)["c"] = 3 }
    }

    @Test fun taskBookkeeping() {
        val h = MediaHelper(7, 0); val pending = h.secondary as MutableMap<Any?, Any?>
        val s1 = TaskSource(); val s2 = TaskSource(); val st = Status()
        // notifyResults(false) fails only entries marked true, and the later notifyResults(true)
        // also fails s1, which is marked false.
        pending[s1] = false; pending[s2] = true
        var failed: Throwable? = null
        val result = object : ResultCallback {
            override fun onResult(value: Any?) {}
            override fun onFailure(error: Throwable) { failed = error }
        }
        (h.primary as MutableMap<Any?, Any?>)[result] = true
        h.notifyResults(false, st)
        assertNull(s1.failure); assertSame(st, (s2.failure as StatusException).status)
        assertSame(st, (failed as StatusException).status)
        // A helper built from s2 and h removes s2 from the pending map by its task.
        MediaHelper(s2, 0, h).removeListener(s2.task); assertEquals(setOf(s1), pending.keys)
        h.notifyResults(true, st); assertSame(st, (s1.failure as StatusException).status)
    }

    @Test fun findChildViewBounds() {
        val ctx = RuntimeEnvironment.getApplication()
        // Children span -10..50, 10..90, 20..80 and 60..120 inside a parent of 0..100, so only the
        // middle two lie wholly inside.
        val kids = listOf(-10 to 50, 10 to 90, 20 to 80, 60 to 120).map { View(ctx).apply { left = it.first; right = it.second } }
        val h = MediaHelper(object : LayoutHost {
            override fun parentStart() = 0
            override fun parentEnd() = 100
            override fun childAt(index: Int) = kids[index]
            override fun childStart(child: View) = child.left
            override fun childEnd(child: View) = child.right
        })
        val inside = 0x6003; val overlaps = 0x0140
        assertSame(kids[1], h.findChildView(0, 4, inside, overlaps)) // first preferred
        assertSame(kids[2], h.findChildView(3, -1, inside, overlaps))
        assertSame(kids[3], h.findChildView(0, 4, 0, overlaps)) // last acceptable
        assertSame(kids[0], h.findChildView(3, -1, 0, overlaps))
        // The range 0 to 1 checks only kids[0], which is not inside, so the overlapping child is
        // returned.
        assertSame(kids[0], h.findChildView(0, 1, inside, overlaps))
        // With both masks 0x0010 no child qualifies, and the empty range 2 to 2 checks no child.
        assertNull(h.findChildView(0, 4, 0x0010, 0x0010)); assertNull(h.findChildView(2, 2, inside, overlaps))
    }

    /**
     * Runs a suspend block with no dispatcher; the fakes never suspend, so r is set before the
     * return.
     */
    private fun go(b: suspend () -> Unit): Result<Unit> {
        var r: Result<Unit>? = null; b.startCoroutine(Continuation(EmptyCoroutineContext) { r = it }); return r!!
    }

    @Test fun awaitResultFlow() {
        val got = mutableListOf<Any?>()
        val sink = object : StreamCollector { override suspend fun emit(value: Any?) { got += value } }
        val src = object : SourceStream { override suspend fun awaitResult(collector: StreamCollector) = collector.emit("b") }
        // Each pass runs once with an action that completes and once with one that fails after
        // emitting "a".
        for (fail in listOf(false, true)) {
            var held: StreamCollector? = null
            val act = object : StartAction {
                override suspend fun run(collector: StreamCollector) { held = collector; collector.emit("a"); check(!fail) }
            }
            // On success the source then emits "b"; on failure that step is skipped and the
            // failure is returned.
            assertEquals(fail, go { MediaHelper(act, 0, src).awaitResult(sink) }.isFailure)
            // The action receives a wrapper around sink rather than sink itself.
            assertNotSame(sink, held); assertTrue(go { held!!.emit("c") }.isFailure) // released
        }
        assertEquals(listOf("a", "b", "a"), got)
    }
}
