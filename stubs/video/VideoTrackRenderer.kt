// Stand-in for the outside video renderer.
package video

class VideoTrackRenderer(
    val context: android.content.Context,
    val codecFactory: codecs.CodecFactory,
    val handler: android.os.Handler,
    val listener: app.render.RenderEvents
) : app.render.RenderUnit
