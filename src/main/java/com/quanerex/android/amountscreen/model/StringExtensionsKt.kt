@file:JvmName("StringExtensionsKt")

package com.quanerex.android.amountscreen.model

private fun obfuscateWord(visibleChars: Int, word: String): CharSequence =
    if (word.length > visibleChars) {
        // Any digit masks the whole word: with 2 visible, "ab12" becomes "****", while "Anna"
        // becomes "An**".
        if (word.any { it.isDigit() }) {
            "*".repeat(word.length)
        } else {
            word.take(visibleChars) + "*".repeat(word.length - visibleChars)
        }
    } else {
        // Short words, digits included, pass unmasked.
        word
    }

/**
 * This function obfuscates personal identifiable information (PII) from a string.
 *
 * @param visibleChars The number of characters to be shown at the start of each word.
 *
 * @return A string where each word has been obfuscated.
 */
internal fun String.obfuscatePII(visibleChars: Int = 2): String =
    this.split(" ").joinToString(" ") { word ->
        obfuscateWord(visibleChars, word)
    }
