package app.subtitle;

import java.util.List;

// Event times ascend; nextEventIndex gives the first event after timeUs, or -1.
public interface CueTrack {
    int eventCount();

    long eventTime(int index);

    int nextEventIndex(long timeUs);

    List cuesAt(long timeUs);
}
