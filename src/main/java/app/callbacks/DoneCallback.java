/*
 * Is handed a completed task through closeOnDone.
 */
package app.callbacks;

public interface DoneCallback {
    void closeOnDone(CompletedTask task);
}
