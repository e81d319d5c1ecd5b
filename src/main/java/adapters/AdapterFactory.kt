/*
 * Builds an AsyncAdapter from a CodecConfig, and may throw IOException.
 */
package adapters

import java.io.IOException

interface AdapterFactory {
    @Throws(IOException::class)
    fun createCodec(request: CodecConfig): AsyncAdapter
}
