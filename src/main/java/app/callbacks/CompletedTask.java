/*
 * An interface with no methods, passed to DoneCallback.closeOnDone.
 */
package app.callbacks;

public interface CompletedTask {
}
