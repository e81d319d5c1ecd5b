package app.capture;

import app.decoder.OutputBuffer;
import app.subtitle.CueTrack;
import app.text.OutputRecycler;

import java.util.List;

/**
 * Wraps an upstream cue track shifted by offsetUs: lookups subtract the offset and event times add
 * it. Example: offset 2000000 and upstream event 500 give 2000500. upstream must be set before any
 * lookup, or the lookup throws.
 */
public final class OffsetStream extends OutputBuffer implements CueTrack {
    public CueTrack upstream;
    public long offsetUs;
    public final int type;
    public Object owner;

    /**
     * Type 0 gets its owner set later, as a DispatchingHandler whose target is the owning
     * TimedBufferQueue.
     */
    public OffsetStream() {
        super();
        this.type = 0;
    }

    @Override
    public final int eventCount() {
        return this.upstream.eventCount();
    }

    @Override
    public final List cuesAt(long timeUs) {
        return this.upstream.cuesAt(timeUs - this.offsetUs);
    }

    @Override
    public final int nextEventIndex(long timeUs) {
        return this.upstream.nextEventIndex(timeUs - this.offsetUs);
    }

    @Override
    public final void clear() {
        // Dropping upstream means a recycled buffer holds no cues from its last use.
        super.clear();
        this.upstream = null;
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
                // Hand the buffer back to the queue that owns it.
                TimedBufferQueue timedBufferQueue = (TimedBufferQueue) ((DispatchingHandler) this.owner).target;
                clear();
                timedBufferQueue.outputBuffers.add(this);
                return;
            default:
                ((OutputRecycler) this.owner).recycle(this);
                return;
        }
    }

    @Override
    public final long eventTime(int index) {
        return this.upstream.eventTime(index) + this.offsetUs;
    }

    public OffsetStream(OutputRecycler recycler) {
        super();
        this.type = 1;
        this.owner = recycler;
    }
}
