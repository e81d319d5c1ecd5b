// Stand-in for the outside metadata renderer.
package metadata

class MetadataTrackRenderer(output: app.render.RenderEvents, looper: android.os.Looper) : app.render.RenderUnit
