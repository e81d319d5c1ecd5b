/*
 * Pairs a result code with its Surface; both are fixed at construction.
 */
package app.media;

import android.view.Surface;

// code 0 = used, 1 = cancelled.
public class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
