// Stand-in for an outside extension renderer appended to the renderer set.
package app.renderers;

import app.render.RenderUnit;

public class ExtraRenderer implements RenderUnit {
    public final RenderConfig config;

    public ExtraRenderer(RenderConfig config) {
        this.config = config;
    }
}
