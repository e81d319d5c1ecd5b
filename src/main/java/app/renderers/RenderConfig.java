/*
 * Wraps one Context in a public mutable field that the constructor sets.
 */
package app.renderers;

import android.content.Context;

public class RenderConfig {
    public Context source;

    public RenderConfig(Context source) {
        this.source = source;
    }
}
