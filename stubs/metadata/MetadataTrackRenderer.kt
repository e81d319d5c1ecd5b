// Stand-in for the outside metadata renderer.
package metadata

class MetadataTrackRenderer(val output: app.render.RenderEvents, val looper: android.os.Looper) : app.render.RenderUnit
