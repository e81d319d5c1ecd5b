/*
 * "video/avc" counts as video; null, a string without a slash, and any other top-level type do
 * not.
 */
package media

object MimeTypeUtil {
    fun isVideo(mimeType: String?): Boolean = mimeType?.substringBefore('/', "") == "video"
}
