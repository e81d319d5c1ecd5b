/*
 * Forwards a PendingResult's outcome to a FutureCompleter once the source finishes, whether that
 * outcome is cancellation, a value or a failure. The listener runs on executor.
 */
package app.futures;

import app.common.TaskExecutor;
import app.concurrent.FutureCompleter;
import app.pending.PendingResult;

import java.util.concurrent.ExecutionException;

public final class FutureChains {
    public static void propagate(boolean propagateCancellation, PendingResult source, FutureCompleter completer, TaskExecutor executor) {
        source.addListener(() -> {
            if (source.isCancelled()) {
                completer.setCancelled();
                return;
            }
            try {
                completer.set(source.get());
            } catch (Exception e) {
                // An ExecutionException is unwrapped so the completer holds its cause, while other
                // exceptions pass as they are.
                completer.setException(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, executor);
        if (propagateCancellation) {
            // When asked, cancelling the completer's future cancels the source without
            // interrupting it.
            completer.future.whenComplete((v, e) -> {
                if (completer.future.isCancelled()) {
                    source.cancel(false);
                }
            });
        }
    }
}
