// Stand-in for the outside video renderer.
package video

class VideoTrackRenderer(
    context: android.content.Context,
    codecFactory: codecs.CodecFactory,
    handler: android.os.Handler,
    listener: app.render.RenderEvents
) : app.render.RenderUnit
