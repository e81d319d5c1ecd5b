package app.channel;

import app.bridge.CallResult;

// At most one of these is called per call.
public interface ChannelReply extends CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
