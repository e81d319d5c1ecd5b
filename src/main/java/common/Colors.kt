/*
 * Turns a color string into a packed ARGB int by trying, in order, a hex form, an rgb()/rgba()
 * call, transparent, then a named color; anything else throws IllegalArgumentException.
 */
package common

import android.graphics.Color
import app.parcel.TextCase
import java.util.regex.Pattern

object Colors {
    private val RGB = Pattern.compile("(rgba?)\\((\\d+),(\\d+),(\\d+)(?:,([\\d.]+))?\\)")
    private val NAMES = mapOf(
        "black" to 0x000000, "silver" to 0xC0C0C0, "gray" to 0x808080, "grey" to 0x808080, "white" to 0xFFFFFF,
        "maroon" to 0x800000, "red" to 0xFF0000, "purple" to 0x800080, "fuchsia" to 0xFF00FF, "magenta" to 0xFF00FF,
        "green" to 0x008000, "lime" to 0x00FF00, "olive" to 0x808000, "yellow" to 0xFFFF00, "navy" to 0x000080,
        "blue" to 0x0000FF, "teal" to 0x008080, "aqua" to 0x00FFFF, "cyan" to 0x00FFFF, "orange" to 0xFFA500
    )

    // In CSS mode "#rrggbbaa" has alpha last and rgba() alpha is 0-1; otherwise "#aarrggbb" and 0-255.
    fun parseCssColor(value: String, css: Boolean): Int {
        // Spaces are removed and ASCII letters lowercased first, so "RGB( 1, 2, 3 )" parses the
        // same as "rgb(1,2,3)".
        val v = TextCase.toLowerCase(value.replace(" ", ""))
        if (v.startsWith("#")) {
            val n = java.lang.Long.parseLong(v.substring(1), 16).toInt()
            return when (v.length) {
                7 -> n or 0xFF000000.toInt()
                // CSS example: "#11223344" gives n = 0x11223344, which is rotated to 0x44112233 so
                // alpha moves from the last byte to the first.
                9 -> if (css) (n ushr 8) or (n shl 24) else n
                else -> throw IllegalArgumentException(value)
            }
        }
        val m = RGB.matcher(v)
        // rgba needs the fourth number and rgb must lack it; on a mismatch such as "rgb(1,2,3,4)"
        // the code falls through to the name lookup, which throws.
        if (m.matches() && (m.group(1) == "rgba") == (m.group(5) != null)) {
            val a = m.group(5)
            // CSS alpha 0.5 becomes (0.5*255).toInt() = 127; outside CSS mode a fractional alpha
            // makes toInt throw NumberFormatException.
            val alpha = if (a == null) 255 else if (css) (a.toFloat() * 255).toInt() else a.toInt()
            return Color.argb(alpha, m.group(2).toInt(), m.group(3).toInt(), m.group(4).toInt())
        }
        if (v == "transparent") return 0
        return (NAMES[v] ?: throw IllegalArgumentException(value)) or 0xFF000000.toInt()
    }
}
