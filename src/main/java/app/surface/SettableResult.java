/*
 * Forwards a value or an error to completer and returns the completer's boolean answer; completer
 * must be assigned first.
 */
package app.surface;

import app.concurrent.FutureCompleter;

public class SettableResult {
    public FutureCompleter completer;

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }
}
