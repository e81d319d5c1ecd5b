/*
 * Turns the stream fetched for a URI into a parsed object, and may throw IOException.
 */
package loading

import android.net.Uri
import datasource.SourceInputStream
import java.io.IOException

interface ResponseParser {
    @Throws(IOException::class)
    fun fetchWithFilters(uri: Uri, stream: SourceInputStream): Any
}
