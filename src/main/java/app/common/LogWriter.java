/*
 * Writes message to the Android log at warning level under tag.
 */
package app.common;

import android.util.Log;

public final class LogWriter {
    public static void write(String tag, String message) {
        Log.w(tag, message);
    }
}
