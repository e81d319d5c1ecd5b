/*
 * An IOException with a message, so handlers of IOException also catch parse failures.
 */
package media

import java.io.IOException

class ParsingException(message: String?) : IOException(message)
