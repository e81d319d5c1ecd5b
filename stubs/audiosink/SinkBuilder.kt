// Stand-in for the outside audio sink builder.
package audiosink

class SinkBuilder(context: android.content.Context) {
    var built: Boolean = false
    var processorChain: android.support.v4.media.session.t_2? = null
    var capabilitiesProvider: Any? = null
}
