/*
 * Receives a bridge call and the result object to reply through.
 */
package app.bridge;

public interface CallHandler {
    void onMethodCall(BridgeCall call, CallResult result);
}
