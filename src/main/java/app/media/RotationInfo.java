/*
 * Holds a rotation in degrees as a mutable int.
 */
package app.media;

public class RotationInfo {
    public int degrees;
}
