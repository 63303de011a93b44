/*
 * Keeps only the digits of a string, ensures they start with "0" and caps the result at 12
 * characters. A null input gives "".
 */
package com.mercadopago.android.isp.point.readers.newland.app.commons.utils

object NumericStringNormalizer {

    @JvmStatic
    fun normalizeDigits(raw: String?): String {
        raw ?: return ""

        val digitsOnly = buildString {
            raw.forEach { ch ->
                if (ch.isDigit()) append(ch)
            }
        }

        // Example: "a1b23" becomes "123", then "0123". Non-null input with no digits becomes "0".
        val padded = if (digitsOnly.startsWith("0")) digitsOnly else "0$digitsOnly"

        return padded.take(12)
    }
}
