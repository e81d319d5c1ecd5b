/*
 * Checks that DispatchingHandler, built from a target object and an integer kind, takes the role
 * that kind selects. Local fakes Pending and Img work alongside real app types. The roles covered
 * are: bridging futures into a FutureCompleter and returning a label, chaining camera state
 * lookups, feeding image callbacks into an ImageQueue, setting rotation per output, closing
 * resources when a task is done, and forwarding events.
 */
package app.capture

import androidx.camera.core.impl.ImageReaderProxy
import app.concurrent.FutureCompleter
import app.media.*
import app.pending.PendingResult
import app.render.RenderTarget
import app.scope.TaskScope
import app.state.CameraStatus
import app.surface.*
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adapts CompletableFuture to PendingResult: whenComplete runs each listener on its executor after
 * completion by value, by error or by cancellation.
 */
class Pending : CompletableFuture<Any>(), PendingResult {
    override fun addListener(r: Runnable, e: Executor) { whenComplete { _, _ -> e.execute(r) } }
}

/**
 * Counts close calls so a test can check that an image was closed exactly once.
 */
class Img : AutoCloseable { var closed = 0; override fun close() { closed++ } }

@RunWith(RobolectricTestRunner::class)
class CameraPlumbingTest {
    /**
     * Builds a kind-4 handler over a fresh Pending, checks that the returned label names the
     * wrapped future, and returns the source together with the completer's future.
     */
    private fun chain(): Pair<Pending, CompletableFuture<Any>> {
        val p = Pending(); val c = FutureCompleter()
        val label = DispatchingHandler(p, 4).complete(c)
        assertEquals("nonCancellationPropagating[$p]", label)
        return p to c.future
    }

    @Test fun completeWiresTheCompleter() {
        val (p, f) = chain(); p.complete("v"); assertEquals("v", f.get())
        val err = Exception()
        val (p2, f2) = chain(); p2.completeExceptionally(err); assertSame(err, f2.handle { _, t -> t }.get())
        // Cancelling the source cancels the completer's future.
        val (p3, f3) = chain(); p3.cancel(false); assertTrue(f3.isCancelled)
        // Cancellation runs one way only: cancelling the completer's future leaves the source
        // uncancelled.
        val (p4, f4) = chain(); f4.cancel(false); assertFalse(p4.isCancelled)
        val s = SettableResult(); val c = FutureCompleter()
        // Kind 18 over a SettableResult uses its hash code in the label and passes on the value
        // set later.
        assertEquals("SettableFuture hashCode: ${s.hashCode()}", DispatchingHandler(s, 18).complete(c))
        s.set("w"); assertEquals("w", c.future.get())
        val o = SurfaceOutput(); val c2 = FutureCompleter()
        // Kind 0 over a SurfaceOutput completes the completer once the output is closed.
        assertEquals("SurfaceOutputImpl close future complete", DispatchingHandler(o, 0).complete(c2))
        o.close(); assertTrue(c2.future.isDone)
    }

    @Test fun cameraStateChains() {
        val cs = CameraState(); cs.readyFuture = Pending()
        // Kind 0 over a CameraState returns the state's own readyFuture for a null input.
        assertSame(cs.readyFuture, DispatchingHandler(cs, 0).apply(null))
        val scope = TaskScope(); val s = CameraState()
        // Kind 0 over a TaskScope maps the state to the shared CameraStatus.INSTANCE, stores the
        // state there and releases the scope.
        assertSame(CameraStatus.INSTANCE, DispatchingHandler(scope, 0).map(s))
        assertSame(s, CameraStatus.INSTANCE.state); assertTrue(scope.released)
    }

    @Test fun imageReaderCallbackAndPendingCount() {
        // Four fake images, one more than the three callbacks below take.
        val imgs = ArrayDeque(listOf(Img(), Img(), Img(), Img()))
        val reader = object : ImageReaderProxy {
            override fun acquireLatestImage() = imgs.removeFirstOrNull()
            override fun getMaxImages() = 4
        }
        val q = ImageQueue(reader)
        // Each kind-2 callback takes one image, leaving none pending and three outstanding.
        repeat(3) { DispatchingHandler(q, 2).onImageAvailable(reader) }
        assertEquals(0, q.pendingImages); assertEquals(3, q.outstandingCount)
        // pendingImageCount reports 1 once three of the reader's four images are outstanding.
        val mh = MediaHelper(q, 0, null); assertEquals(1, mh.pendingImageCount())
        var err: Throwable? = null
        // Called from another thread, pendingImageCount fails with IllegalStateException.
        thread { err = runCatching { mh.pendingImageCount() }.exceptionOrNull() }.join()
        assertTrue(err is IllegalStateException)
        // A kind-0 handler over a char-kind helper acquires the one remaining image and closes it
        // once.
        val stray = imgs.first()
        DispatchingHandler(MediaHelper(' ', 0), 0).onImageAvailable(reader); assertEquals(1, stray.closed)
    }

    @Test fun rotationPerOutput() {
        val t = OutputTarget(); val m = OutputTarget()
        // With rotation 0, the same 90-degree config gives 270 for a plain output and 90 for a
        // mirrored one.
        val r = RotationInfo(); r.degrees = 0
        DispatchingHandler(mapOf(OutputConfig().apply { rotation = 90 } to t,
            OutputConfig().apply { rotation = 90; mirrored = true } to m), 0).updateRotation(r)
        assertEquals(270, t.rotationDegrees); assertEquals(90, m.rotationDegrees)
    }

    @Test fun closeSupplyForward() {
        var closed = 0; val task = object : app.callbacks.CompletedTask {}
        // Kind 27 over a ManagedResource and kind 0 over a MediaResource each close their resource
        // when the task is done; the total of 11 (1 + 10) shows both ran.
        DispatchingHandler(object : app.resource.ManagedResource { override fun close() { closed++ } }, 27).closeOnDone(task)
        DispatchingHandler(object : MediaResource { override fun close() { closed += 10 } }, 0).closeOnDone(task)
        assertEquals(11, closed)
        val rt = RenderTarget(); val d = DispatchingHandler(rt, 5)
        // A kind-5 handler returns its RenderTarget from get, and a handler that wraps another
        // handler returns that handler.
        assertSame(rt, d.get()); assertSame(d, DispatchingHandler(d, 0).get())
        val got = ArrayList<Any>()
        // Kind 0 over an EventSink forwards each value to the sink unchanged.
        DispatchingHandler(app.sink.EventSink { got += it }, 0).forward("x"); assertEquals(listOf("x"), got)
    }
}
