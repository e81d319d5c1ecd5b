package app.bridge;

// A call's reply side; callers cast it to app.channel.ChannelReply.
public interface CallResult {
}
