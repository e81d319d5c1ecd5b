/*
 * A plain holder of a rotation value and a mirrored flag, both mutable.
 */
package app.surface;

public class OutputConfig {
    public int rotation;
    public boolean mirrored;
}
