/*
 * Turns a color string into a packed ARGB Int, either from a hex form with a leading '#' or from a
 * case-insensitive name in a fixed table.
 */
package com.quanerex.android.home.core.utils

import java.util.HashMap

object ColorParser {
    /**
     * The colors are ARGB ints written as negative hex because the opaque 0xFF alpha sets the sign
     * bit, so BLACK -0x1000000 is 0xFF000000.
     */
    const val BLACK = -0x1000000
    const val DARK_GRAY = -0xbbbbbc
    const val GRAY = -0x777778
    const val LIGHT_GRAY = -0x333334
    const val WHITE = -0x1
    const val RED = -0x10000
    const val GREEN = -0xff0100
    const val BLUE = -0xffff01
    const val YELLOW = -0x100
    const val CYAN = -0xff0001
    const val MAGENTA = -0xff01
    const val AQUA = -0xff0001
    const val FUCHSIA = -0xff01
    const val LIME = -0xff0100
    const val MAROON = -0x800000
    const val NAVY = -0xffff80
    const val OLIVE = -0x7f8000
    const val PURPLE = -0x7fff80
    const val SILVER = -0x3f3f40
    const val TEAL = -0xff7f80

    /**
     * The table is built on the first name lookup. Several names share one value, such as aqua and
     * cyan, grey and gray, or dkgray and darkgray.
     */
    private val namedColors by lazy {
        HashMap<String, Int>().apply {
            put("black", BLACK)
            put("dkgray", DARK_GRAY)
            put("gray", GRAY)
            put("ltgray", LIGHT_GRAY)
            put("white", WHITE)
            put("red", RED)
            put("green", GREEN)
            put("blue", BLUE)
            put("yellow", YELLOW)
            put("cyan", CYAN)
            put("magenta", MAGENTA)

            put("aqua", AQUA)
            put("fuchsia", FUCHSIA)
            put("darkgray", DARK_GRAY)
            put("grey", GRAY)
            put("lightgray", LIGHT_GRAY)
            put("lime", LIME)
            put("maroon", MAROON)
            put("navy", NAVY)
            put("olive", OLIVE)
            put("purple", PURPLE)
            put("silver", SILVER)
            put("teal", TEAL)
        }
    }

    @JvmStatic
    fun parseColor(colorString: String): Int {
        // An empty string throws StringIndexOutOfBoundsException here, not
        // IllegalArgumentException.
        if (colorString[0] == '#') {
            // The digits are parsed as Long so that eight hex digits with the top bit set still
            // fit, and non-hex digits throw NumberFormatException.
            var color = colorString.substring(1).toLong(16)
            when (colorString.length) {
                // "#RRGGBB" gets a forced opaque alpha, so "#FF0000" becomes 0xFF0000 or
                // 0xFF000000, which is 0xFFFF0000.
                7 -> {
                    color = color or -0x1000000L
                }
                // "#AARRGGBB" already carries its alpha and is used unchanged.
                9 -> {
                }
                else -> throw IllegalArgumentException("Unknown color")
            }
            // Only the low 32 bits are kept, so 0x80FF0000L becomes a negative Int with alpha
            // 0x80.
            return color.toInt()
        }
        // Lowercasing makes "Red" and "RED" match "red", and any name not in the table throws.
        return namedColors[colorString.lowercase()] ?: throw IllegalArgumentException("Unknown color")
    }
}
