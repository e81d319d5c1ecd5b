/*
 * Throws IllegalStateException with message when condition is false.
 */
package app.parcel;

public final class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
