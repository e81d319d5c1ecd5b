/*
 * Precondition helpers that throw IllegalArgumentException or IllegalStateException, with no
 * message, when the condition is false.
 */
package app.util;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
