// Stand-in for the outside audio processor type.
package audio

interface SoundProcessor
