/*
 * Parses size strings such as "50%", "300px" or "40" into a value and a unit. It returns null for
 * signed or decimal numbers, or when text follows the matched size.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

internal object SizeParser {

    fun String.parseSize(): AddressHandler? {
        val regex = Regex("(-)?(\\d+(?:\\.\\d*)?)\\s*([a-zA-Z%]*)?")
        val match = regex.find(this) ?: return null

        val groups = match.groupValues
        val raw = groups[0]
        val sign = groups[1]
        val number = groups[2].toIntOrNull() ?: return null
        val unitStr = groups[3]

        // Any other letters give a null unit, which resolveSize treats as a percentage.
        val unit = when (unitStr) {
            SizeUnit.PIXEL.keyword -> SizeUnit.PIXEL
            SizeUnit.PERCENT.keyword, "" -> SizeUnit.PERCENT
            else -> null
        }

        val validation = sign.isEmpty() && groups.size == 4 && raw.trim() == this.trim()

        return if (validation) AddressHandler(number, unit) else null
    }
}
