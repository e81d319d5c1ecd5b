// Stand-in for the outside image renderer.
package image

class ImageTrackRenderer(val decoderFactory: imaging.DecoderFactory) : app.render.RenderUnit
