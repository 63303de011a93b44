/*
 * Normalizes text for matching by decomposing it to NFD, stripping combining accents, keeping only
 * letters, digits and whitespace, then trimming and lowercasing. Null or empty input gives an
 * empty string. Punctuation is removed without a space, so " Café-Olé! " becomes "cafeole".
 */
package com.quanerex.android.mp_search.search.engine

import java.text.Normalizer

internal object TextNormalizer {
    fun normalize(text: String?): String {
        if (text.isNullOrEmpty()) return ""

        val normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
        val normalizedWithoutAccents = normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
        val normalizedWithoutSpecialChars = StringBuilder().apply {
            for (char in normalizedWithoutAccents) {
                if (char.isLetterOrDigit() || char.isWhitespace()) {
                    append(char)
                }
            }
        }.toString()
        return normalizedWithoutSpecialChars.trim().lowercase()
    }
}
