/*
 * An InputBuffer for cues that passes its mode straight to InputBuffer's constructor.
 */
package app.subtitle;

import app.decoder.InputBuffer;

public class CueInputBuffer extends InputBuffer {
    public CueInputBuffer(int mode) {
        super(mode);
    }
}
