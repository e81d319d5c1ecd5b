/*
 * A Future of Object that also accepts a listener paired with an executor.
 */
package app.pending;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
