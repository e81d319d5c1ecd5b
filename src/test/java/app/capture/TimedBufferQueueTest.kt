/*
 * Exercises TimedBufferQueue through a small Decoder subclass. Inputs are dequeued, stamped with a
 * time and queued. dequeueOutput then decodes them in time order once the position reaches them.
 * The tests cover cue timing, skipping buffers before the start time or without cues, the end
 * flag, bounded pools, misuse errors and flush.
 */
package app.capture

import app.cue.CueList
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimedBufferQueueTest {
    // A decoder as a caller writes one: each buffer gives one cue naming its time, except time 3, which gives none.
    class Decoder : TimedBufferQueue() {
        val decoded = mutableListOf<Long>()
        override fun decode(buffer: TimedBuffer) { decoded += buffer.timeUs }
        override fun hasNewCues() = decoded.last() != 3L
        override fun createCues() = CueList(listOf("c" + decoded.last()))
    }

    /**
     * Dequeues a pooled input, sets its time and flags, and queues it back; if the pool is empty,
     * dequeueInput gives null and the cast throws.
     */
    private fun Decoder.put(timeUs: Long, flags: Int = 0) = (dequeueInput() as TimedBuffer).let {
        it.timeUs = timeUs
        it.addFlag(flags)
        queueInput(it)
    }

    @Test
    fun decodesInTimeOrderShiftedByBufferTime() {
        val d = Decoder()
        d.put(3_000_000)
        d.put(1_000_000)
        // At position 1 s only the 1 s buffer is due, so the second dequeue gives null.
        d.setPosition(1_000_000)
        val a = d.dequeueOutput()
        assertNull(d.dequeueOutput())
        d.setPosition(3_000_000)
        val b = d.dequeueOutput()
        assertEquals(listOf(1_000_000L, 3_000_000L), listOf(a.eventTime(0), b.eventTime(0)))
        // b's cue starts at its buffer time, so one microsecond earlier gives no cues.
        assertEquals(listOf(listOf("c1000000"), listOf("c3000000"), listOf()),
            listOf(a.cuesAt(1_000_000), b.cuesAt(3_000_000), b.cuesAt(2_999_999)))
    }

    @Test
    fun skipsEarlyAndCuelessBuffersAndEndsWithFlag() {
        val d = Decoder()
        // Start time 2, then buffers at 2 with flag 4, 1, 4 and 3.
        d.setStartTime(2)
        d.put(2, 4)
        d.put(1)
        d.put(4)
        d.put(3)
        d.setPosition(5)
        // Only 3 and 4 are decoded, and 3 makes no cue, so the first output is 4; time 1 is before
        // the start and the flagged buffer is not decoded.
        assertEquals(4L, d.dequeueOutput().timeUs)
        assertEquals(listOf(3L, 4L), d.decoded)
        val end = d.dequeueOutput()
        assertTrue(end.hasFlag(4) && end.upstream == null)
        // All ten inputs are back in the pool after these outputs.
        assertEquals(10, d.inputBuffers.size)
    }

    @Test
    fun poolsAreBoundedAndMisuseFails() {
        val d = Decoder()
        // Ten queued inputs use up the pool, so an eleventh dequeue gives null.
        repeat(10) { d.put(it.toLong()) }
        assertNull(d.dequeueInput())
        d.setPosition(9)
        // Only two outputs come out at position 9; releasing one lets the next, time 2, through.
        val first = d.dequeueOutput()
        assertNotNull(d.dequeueOutput())
        assertNull(d.dequeueOutput())
        first.release()
        assertEquals(2L, d.dequeueOutput().timeUs)
        val e = Decoder()
        e.dequeueInput()
        // Queueing a buffer the queue did not hand out throws IllegalArgumentException, and a
        // second dequeue while one input is out throws IllegalStateException.
        assertThrows(IllegalArgumentException::class.java) { e.queueInput(TimedBuffer(1)) }
        assertThrows(IllegalStateException::class.java) { e.dequeueInput() }
    }

    @Test
    fun flushReturnsInputsAndKeepsStartTime() {
        val d = Decoder()
        d.setStartTime(5)
        d.put(6)
        d.put(7)
        // An input still dequeued at flush time also returns to the pool.
        d.dequeueInput()
        d.flush()
        assertEquals(10, d.inputBuffers.size)
        // Time 4 is before the start time 5 that flush kept, so nothing comes out even at position
        // 9.
        d.put(4)
        d.setPosition(9)
        assertNull(d.dequeueOutput())
    }
}
