package manifest

interface StreamManifest {
    // A copy keeping only the streams the keys name.
    fun copy(streamKeys: List<*>): Any
}
