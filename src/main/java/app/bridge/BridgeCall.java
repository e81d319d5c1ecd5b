package app.bridge;

import java.util.Map;

public final class BridgeCall {
    public final String name;
    public final Object arguments;

    public BridgeCall(String name, Object arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    // Named arguments arrive as a Map; a bare value has no keys.
    public Object argument(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
