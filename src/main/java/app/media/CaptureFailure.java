/*
 * A checked exception built with a message and a cause.
 */
package app.media;

public class CaptureFailure extends Exception {
    public CaptureFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
