package datasource

import java.io.FilterInputStream
import java.io.InputStream

// An input stream over a data source, reading through to upstream.
open class SourceInputStream(upstream: InputStream) : FilterInputStream(upstream)
