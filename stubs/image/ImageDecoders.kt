// Stand-in for the outside holder of the default image decoder factory.
package image

object ImageDecoders {
    val DEFAULT: imaging.DecoderFactory = object : imaging.DecoderFactory {}
}
