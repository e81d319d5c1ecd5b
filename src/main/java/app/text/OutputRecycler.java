/*
 * Receives an OffsetStream buffer back through a single recycle method.
 */
package app.text;

import app.capture.OffsetStream;

public interface OutputRecycler {
    void recycle(OffsetStream buffer);
}
