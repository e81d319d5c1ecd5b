/*
 * Turns a value into a PendingResult through apply.
 */
package app.futures;

import app.pending.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object value);
}
