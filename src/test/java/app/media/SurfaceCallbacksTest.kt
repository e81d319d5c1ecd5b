/*
 * Checks three callback roles of MediaHelper for surface requests. One completes a FutureCompleter
 * and cancels a future on cancellation. One reports coded results to a ResultConsumer. One
 * completes with a SessionResult or with the error.
 */
package app.media

import android.graphics.SurfaceTexture
import android.view.Surface
import app.concurrent.FutureCompleter
import concurrent.CancellableFuture
import consumers.ResultConsumer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurfaceCallbacksTest {
    @Test fun surfaceCallbacks() {
        var cancels = 0
        val cf = object : CancellableFuture { override fun cancel(mayInterruptIfRunning: Boolean) = ++cancels == 1 }
        val c = FutureCompleter()
        // A null result completes the completer; a plain failure throws, and
        // RequestCancelledException cancels cf once.
        MediaHelper(c, 0, cf).onResult(null); assertTrue(c.future.isDone)
        assertThrows(IllegalStateException::class.java) { MediaHelper(c, 0, cf).onFailure(Exception()) }
        MediaHelper(c, 0, cf).onFailure(RequestCancelledException()); assertEquals(1, cancels)

        val got = ArrayList<SurfaceResult>(); val s = Surface(SurfaceTexture(0))
        val v1 = MediaHelper(object : ResultConsumer { override fun accept(result: SurfaceResult) { got += result } }, 1, s)
        v1.onResult(null); v1.onFailure(RequestCancelledException())
        // Success gives code 0 and cancellation gives code 1 with the surface attached; any other
        // failure throws and reports nothing.
        assertEquals(listOf(0, 1), got.map { it.code }); assertSame(s, got[1].surface)
        assertThrows(IllegalStateException::class.java) { v1.onFailure(RuntimeException()) }
        assertEquals(2, got.size)

        val r = SessionResult(); val c2 = FutureCompleter(); val c3 = FutureCompleter(); val e = Exception()
        // Kind 9 completes with the held SessionResult on success and with the error itself on
        // failure.
        MediaHelper(c2, 9, r).onResult(null); assertSame(r, c2.future.get())
        MediaHelper(c3, 9, r).onFailure(e); assertSame(e, c3.future.handle { _, t -> t }.get())
    }
}
