/*
 * Holds the Context it was created with and declares nothing else.
 */
package codecs

import android.content.Context

class CodecFactory(val context: Context)
