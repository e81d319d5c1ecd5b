package datasource

import android.content.Context

// The default source: local schemes through context, all others through upstream.
class ContextSource(val context: Context, val upstream: ByteSource) : ByteSource
