// Stand-in for the outside image decoder factory type.
package imaging

interface DecoderFactory
