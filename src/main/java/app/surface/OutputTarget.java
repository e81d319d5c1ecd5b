/*
 * Holds a rotation and a target rotation, and pushes each change to an optional consumer.
 */
package app.surface;

import java.util.function.Consumer;

public class OutputTarget {
    public int rotationDegrees;
    public int targetRotation;
    public Consumer<OutputTarget> consumer;

    // targetRotation -1 keeps the current target rotation.
    public void setRotation(int degrees, int targetRotation) {
        rotationDegrees = degrees;
        if (targetRotation != -1) {
            this.targetRotation = targetRotation;
        }
        // Runs only after both fields are updated, so the consumer sees the new values; it is
        // skipped when no consumer is set.
        if (consumer != null) {
            consumer.accept(this);
        }
    }
}
