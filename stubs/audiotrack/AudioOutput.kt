// Stand-in for the outside audio output built from a sink builder.
package audiotrack

class AudioOutput(val builder: audiosink.SinkBuilder)
