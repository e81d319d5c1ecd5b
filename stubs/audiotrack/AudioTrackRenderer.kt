// Stand-in for the outside audio renderer.
package audiotrack

class AudioTrackRenderer(
    val context: android.content.Context,
    val codecFactory: codecs.CodecFactory,
    val handler: android.os.Handler,
    val listener: app.render.RenderEvents,
    val output: AudioOutput
) : app.render.RenderUnit
