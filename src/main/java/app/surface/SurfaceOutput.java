/*
 * Closing completes closeCompleter with null, so the completer must be assigned before close.
 */
package app.surface;

import app.concurrent.FutureCompleter;

public class SurfaceOutput {
    public FutureCompleter closeCompleter;

    public void close() {
        closeCompleter.set(null);
    }
}
