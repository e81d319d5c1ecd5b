/*
 * A process-wide singleton, reached through INSTANCE, that holds one mutable camera state starting
 * as null.
 */
package app.state;

import app.media.CameraState;

public final class CameraStatus {
    public static final CameraStatus INSTANCE = new CameraStatus();
    public CameraState state;

    private CameraStatus() {
    }
}
