/*
 * A decoder output buffer holding flags and a timestamp; clear resets flags only, leaving timeUs.
 */
package app.decoder;

public abstract class OutputBuffer {
    public int flags;
    public long timeUs;

    public void addFlag(int flag) {
        this.flags |= flag;
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set.
        return (this.flags & flag) == flag;
    }

    public void clear() {
        this.flags = 0;
    }

    // Returns the buffer to its owner.
    public abstract void release();
}
