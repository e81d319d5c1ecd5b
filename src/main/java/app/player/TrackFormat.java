package app.player;

// A track's format; unknown values are null or -1.
public class TrackFormat {
    public String mimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public int sampleRate = -1;
    public int channelCount = -1;
}
