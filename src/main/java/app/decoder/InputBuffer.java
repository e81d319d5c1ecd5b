package app.decoder;

import java.nio.ByteBuffer;

// An input buffer that is cleared and reused; flag 4 marks the end of the stream.
public class InputBuffer {
    public final int mode;
    public int flags;
    public long timeUs;
    public ByteBuffer data;

    public InputBuffer(int mode) {
        this.mode = mode;
    }

    public void addFlag(int flag) {
        this.flags |= flag;
    }

    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public void clear() {
        this.flags = 0;
        if (this.data != null) {
            this.data.clear();
        }
    }
}
