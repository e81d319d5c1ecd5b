// Stand-in for the outside text renderer.
package text

class TextTrackRenderer(output: app.render.RenderEvents, looper: android.os.Looper) : app.render.RenderUnit
