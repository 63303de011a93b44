/*
 * Visual transformation that shows a dot-decimal amount with its integer digits grouped in threes
 * by the given separator and the dot replaced by the given decimal separator. Only the grouping
 * separator passes the isAllowed check.
 */
package com.quanerex.android.andes.components.amountfield

import com.quanerex.android.andes.components.utils.CharFilterVisualTransformation

/**
 * Formats and adds thousands separators on any Locale.
 */
class ThousandsSeparatorFormatter(
    val groupingSeparator: Char,
    val decimalSeparator: Char
) : CharFilterVisualTransformation() {
    override fun isAllowed(c: Char): Boolean {
        return c == groupingSeparator
    }

    /**
     * Blank input is returned unchanged; otherwise only digits and dots are kept before splitting.
     */
    override fun transformText(input: CharSequence): CharSequence {
        return input
            .takeIf { it.isNotBlank() }
            ?.filter { c -> c.isDigit() || c == '.' }
            ?.split('.')
            ?.let { parts ->
                val dec = parts.first()
                // Only the second part is used; anything after a second dot is dropped.
                val fraction = parts.getOrNull(1)
                // Example with ',': "1234567" reverses to "7654321", chunks into "765", "432",
                // "1", joins and reverses to "1,234,567".
                val int = dec
                    .reversed()
                    .chunked(3)
                    .joinToString(groupingSeparator.toString())
                    .reversed()
                    .toString()
                // Input ending in a dot yields an empty fraction, so the output ends with the
                // decimal separator.
                if ( fraction != null ) {
                    int.plus(decimalSeparator).plus(fraction).toString()
                } else {
                    int
                }
            } ?: input
    }

    companion object
}
