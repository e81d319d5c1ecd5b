package app.parcel;

import java.io.Closeable;
import java.io.IOException;

public final class CloseHelper {
    // Without a cause a close failure propagates; with one it is added to the cause as suppressed.
    public static void close(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
