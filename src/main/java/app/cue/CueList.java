/*
 * A cue timeline with exactly one event, at time 0, showing the same list throughout.
 */
package app.cue;

import app.subtitle.CueTrack;

import java.util.Collections;
import java.util.List;

// The cues are shown from time 0 on.
public final class CueList implements CueTrack {
    public final List cues;

    public CueList(List cues) {
        this.cues = cues;
    }

    @Override
    public int eventCount() {
        return 1;
    }

    @Override
    public long eventTime(int index) {
        return 0L;
    }

    @Override
    public int nextEventIndex(long timeUs) {
        // Before 0 the next event is index 0; from 0 on there is none, so -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List cuesAt(long timeUs) {
        // Negative times show no cues.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }
}
