package app.parcel;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs tasks one at a time in order; the caller that finds the queue idle drains it.
public final class TaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        try {
            for (Runnable next = next(); next != null; next = next()) {
                next.run();
            }
        } catch (Throwable error) {
            synchronized (this) {
                running = false;
            }
            throw error;
        }
    }

    private synchronized Runnable next() {
        Runnable task = tasks.poll();
        running = task != null;
        return task;
    }
}
