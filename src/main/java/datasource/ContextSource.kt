package datasource

import android.content.Context

// The default source: keeps the application context and the upstream source it wraps.
class ContextSource(val context: Context, val upstream: ByteSource) : ByteSource
