package com.quanerex.android.amountscreen.model

/**
 * Masks every space-separated word beyond its first [visibleChars] characters;
 * longer words containing a digit are masked completely.
 */
internal fun String.obfuscatePII(visibleChars: Int = 2): String {
    return this.split(" ").joinToString(separator = " ") { word ->
        obfuscateWord(visibleChars, word)
    }
}

/**
 * With the default 2, "Ana B12 Lopez" becomes "An* *** Lo***"; a word like "12" stays visible
 * despite its digits.
 */
private fun obfuscateWord(visibleChars: Int, word: String): CharSequence = when {
    word.length <= visibleChars -> word
    word.any { it.isDigit() } -> "*".repeat(word.length)
    else -> word.take(visibleChars) + "*".repeat(word.length - visibleChars)
}
