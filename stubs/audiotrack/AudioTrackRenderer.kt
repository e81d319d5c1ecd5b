// Stand-in for the outside audio renderer.
package audiotrack

class AudioTrackRenderer(
    context: android.content.Context,
    codecFactory: codecs.CodecFactory,
    handler: android.os.Handler,
    listener: app.render.RenderEvents,
    output: AudioOutput
) : app.render.RenderUnit
