package app.analytics;

import app.player.PlayerSnapshot;

// Playback metrics: frame counts accumulate, snapshot is the latest, loadKind the data type of the last load error.
public final class MetricsCollector {
    public int droppedFrames;
    public int renderedFrames;
    public PlayerSnapshot snapshot;
    public int loadKind;
}
