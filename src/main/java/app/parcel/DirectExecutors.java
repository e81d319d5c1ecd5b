/*
 * Supplies an executor that runs each task at once on the calling thread.
 */
package app.parcel;

import app.common.TaskExecutor;

public final class DirectExecutors {
    private static final TaskExecutor DIRECT = Runnable::run;

    public static TaskExecutor get() {
        return DIRECT;
    }
}
