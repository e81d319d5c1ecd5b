// Stand-in for the outside image renderer.
package image

class ImageTrackRenderer(decoderFactory: imaging.DecoderFactory) : app.render.RenderUnit
