/*
 * Creates render units from a handler and separate video, audio, text and metadata output sinks.
 */
package app.render;

import android.os.Handler;

public interface RendererSource {
    RenderUnit[] createRenderers(Handler handler, RenderEvents videoOutput, RenderEvents audioOutput,
            RenderEvents textOutput, RenderEvents metadataOutput);
}
