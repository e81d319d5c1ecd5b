package app.concurrent;

import java.util.concurrent.CompletableFuture;

// Completes its future; the first completion wins and later calls return false.
public class FutureCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
