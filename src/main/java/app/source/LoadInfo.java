package app.source;

public final class LoadInfo {
    // The data type of the load.
    public int kind;
}
