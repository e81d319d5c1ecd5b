/*
 * Guards main-thread-only code: verify throws IllegalStateException when it is called from any
 * thread other than the main looper's.
 */
package app.trace;

import android.os.Looper;

public final class Threading {
    public static void verify() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
