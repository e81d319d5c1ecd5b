/*
 * Input buffer that the timed queue keeps in a priority queue; its ordering decides which buffer
 * is decoded next.
 */
package app.capture;

import app.subtitle.CueInputBuffer;

public final class TimedBuffer extends CueInputBuffer implements Comparable {
    public long sequence;

    // Buffers flagged with 4 sort last; others by time, then by queue order.
    @Override
    public final int compareTo(Object obj) {
        TimedBuffer timedBuffer = (TimedBuffer) obj;
        int order = -1;
        if (hasFlag(4) != timedBuffer.hasFlag(4)) {
            return hasFlag(4) ? 1 : -1;
        }
        // Example: equal times 100 with sequences 3 and 7 give -4, so the first buffer sorts
        // earlier.
        long difference = this.timeUs - timedBuffer.timeUs;
        if (difference == 0) {
            difference = this.sequence - timedBuffer.sequence;
            if (difference == 0) {
                return 0;
            }
        }
        if (difference > 0) {
            order = 1;
        }
        return order;
    }

    public TimedBuffer(int mode) {
        super(mode);
    }
}
