// Stand-in for the outside text renderer.
package text

class TextTrackRenderer(val output: app.render.RenderEvents, val looper: android.os.Looper) : app.render.RenderUnit
