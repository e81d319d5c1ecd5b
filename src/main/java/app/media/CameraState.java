/*
 * Holds a PendingResult in the mutable readyFuture field.
 */
package app.media;

import app.pending.PendingResult;

public class CameraState {
    public PendingResult readyFuture;
}
