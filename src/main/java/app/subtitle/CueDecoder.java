/*
 * Cue decoder contract: queue and dequeue buffers, set the start time and position, flush and
 * release.
 */
package app.subtitle;

import app.decoder.OutputBuffer;

public interface CueDecoder {
    void queueInput(CueInputBuffer buffer);

    void setStartTime(long startTime);

    void setPosition(long position);

    Object dequeueInput();

    void flush();

    OutputBuffer dequeueOutput();

    void release();
}
