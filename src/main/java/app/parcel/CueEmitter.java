/*
 * Turns a CueTrack into CueGroup values, each with the cues shown at one event time and ending at
 * the next event time, and passes them to the sink.
 */
package app.parcel;

import app.subtitle.CueTrack;
import common.Sink;
import subtitle.ParseOptions;

import java.util.List;

public final class CueEmitter {
    public static final class CueGroup {
        public final long startUs;
        public final long endUs;
        public final List cues;

        public CueGroup(long startUs, long endUs, List cues) {
            this.startUs = startUs;
            this.endUs = endUs;
            this.cues = cues;
        }
    }

    // One group per event at which cues show, in time order.
    public static void emit(CueTrack subtitle, ParseOptions options, Sink output) {
        for (int i = 0; i < subtitle.eventCount(); i++) {
            long timeUs = subtitle.eventTime(i);
            List cues = subtitle.cuesAt(timeUs);
            // An event with no cues showing yields no group. For example, events 0, 1000 and 3000
            // with cues showing at 0 and 1000 give groups 0–1000 and 1000–3000.
            if (!cues.isEmpty()) {
                output.accept(new CueGroup(timeUs, subtitle.eventTime(i + 1), cues));
            }
        }
    }
}
