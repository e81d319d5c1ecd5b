// Stand-in for the outside audio sink builder.
package audiosink

class SinkBuilder(context: android.content.Context) {
    var built: Boolean = false
    var processorChain: app.media.ProcessorChainOrCueTrack? = null
    var capabilitiesProvider: Any? = null
}
