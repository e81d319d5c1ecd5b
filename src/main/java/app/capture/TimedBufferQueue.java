/*
 * Pools ten input buffers and two output streams for a cue decoder and releases decoded cues in
 * time order. A caller takes one input buffer with dequeueInput, fills it and hands the same
 * buffer back with queueInput, which sorts it into a priority queue. dequeueOutput then decodes
 * each queued buffer due by the current position until one yields new cues, and returns those cues
 * in an output stream shifted by that buffer's time. Each output stream owns a kind 0 handler,
 * through which a released stream returns to the pool.
 */
package app.capture;

import app.cue.CueList;
import app.decoder.InputBuffer;
import app.subtitle.CueDecoder;
import app.subtitle.CueInputBuffer;
import app.util.Checks;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class TimedBufferQueue implements CueDecoder {
    public TimedBuffer current;
    public long position;
    public long nextSequence;
    public final ArrayDeque inputBuffers = new ArrayDeque<>();
    public final ArrayDeque outputBuffers;
    public final PriorityQueue queuedBuffers;
    public long startTime;

    public TimedBufferQueue() {
        for (int i = 0; i < 10; i++) {
            this.inputBuffers.add(new TimedBuffer(1));
        }
        this.outputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // The handler's target is this queue, which is how a released stream finds
            // outputBuffers again.
            DispatchingHandler handler = new DispatchingHandler(this, 0);
            OffsetStream offsetStream = new OffsetStream();
            offsetStream.owner = handler;
            this.outputBuffers.add(offsetStream);
        }
        this.queuedBuffers = new PriorityQueue<>();
        this.startTime = -9223372036854775807L;
    }

    @Override
    public final void queueInput(CueInputBuffer buffer) {
        // Only the buffer most recently handed out may be queued, and only once, since current is
        // cleared afterwards.
        Checks.checkArgument(buffer == this.current);
        TimedBuffer timedBuffer = (TimedBuffer) buffer;
        long startTime = this.startTime;
        // Buffers before the start time are recycled without being decoded.
        if (startTime == -9223372036854775807L || timedBuffer.timeUs >= startTime) {
            timedBuffer.sequence = this.nextSequence;
            this.nextSequence++;
            this.queuedBuffers.add(timedBuffer);
        } else {
            timedBuffer.clear();
            this.inputBuffers.add(timedBuffer);
        }
        this.current = null;
    }

    @Override
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void setPosition(long position) {
        this.position = position;
    }

    @Override
    public final Object dequeueInput() {
        // At most one input buffer may be out at a time; null means all ten are waiting in the
        // queue.
        Checks.checkState(this.current == null);
        if (this.inputBuffers.isEmpty()) {
            return null;
        }
        TimedBuffer timedBuffer = (TimedBuffer) this.inputBuffers.pollFirst();
        this.current = timedBuffer;
        return timedBuffer;
    }

    @Override
    public void flush() {
        // Every queued or held input buffer returns to the pool; output streams already handed out
        // are left to their own release.
        this.nextSequence = 0L;
        this.position = 0L;
        while (!this.queuedBuffers.isEmpty()) {
            InputBuffer buffer = (TimedBuffer) this.queuedBuffers.poll();
            buffer.clear();
            this.inputBuffers.add(buffer);
        }
        InputBuffer pending = this.current;
        if (pending != null) {
            pending.clear();
            this.inputBuffers.add(pending);
            this.current = null;
        }
    }

    @Override
    public OffsetStream dequeueOutput() {
        // Without a free output stream nothing is decoded, so queued input waits.
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedBuffers.isEmpty()) {
            InputBuffer head = (TimedBuffer) this.queuedBuffers.peek();
            // Example: at position 1000 with queued times 800 and 1200, only the 800 buffer is
            // taken now.
            if (head.timeUs > this.position) {
                break;
            }
            TimedBuffer timedBuffer = (TimedBuffer) this.queuedBuffers.poll();
            // A buffer carrying flag 4 yields an empty stream with the same flag, without
            // decoding.
            if (timedBuffer.hasFlag(4)) {
                OffsetStream offsetStream = (OffsetStream) this.outputBuffers.pollFirst();
                offsetStream.addFlag(4);
                timedBuffer.clear();
                this.inputBuffers.add(timedBuffer);
                return offsetStream;
            }
            decode(timedBuffer);
            if (hasNewCues()) {
                CueList cues = createCues();
                OffsetStream offsetStream = (OffsetStream) this.outputBuffers.pollFirst();
                long timeUs = offsetStream.timeUs = timedBuffer.timeUs;
                offsetStream.upstream = cues;
                // The stream adds this offset to every event time, so the decoded cues are placed
                // at the buffer's time.
                offsetStream.offsetUs = timeUs;
                timedBuffer.clear();
                this.inputBuffers.add(timedBuffer);
                return offsetStream;
            }
            // A buffer that produced no new cues is recycled, and the loop moves on to the next
            // due buffer.
            timedBuffer.clear();
            this.inputBuffers.add(timedBuffer);
        }
        return null;
    }

    @Override
    public void release() {
    }

    public abstract CueList createCues();

    public abstract void decode(TimedBuffer buffer);

    public abstract boolean hasNewCues();
}
