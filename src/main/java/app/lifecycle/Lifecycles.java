/*
 * Marks a task scope as released by setting its flag.
 */
package app.lifecycle;

import app.scope.TaskScope;

public final class Lifecycles {
    public static void release(TaskScope scope) {
        scope.released = true;
    }
}
