/*
 * Replaces {0}, {1}, and so on in the text with the matching arguments, escaping each argument so
 * that a $ or a backslash appears literally.
 */
package com.quanerex.android.ccapcommons.util

internal object PlaceholderFormatter {

    private val PLACEHOLDER_REGEX = Regex("\\{[0-9]*\\}")

    fun format(text: String, vararg args: CharSequence): String {
        // A count mismatch, such as two tokens and one arg, returns the text unchanged.
        if (args.size != PLACEHOLDER_REGEX.findAll(text).count()) return text

        var newText = text

        args.forEachIndexed { index, charSequence ->
            val regex = Regex("\\{$index\\}")
            newText = newText.replace(regex, Regex.escapeReplacement(charSequence.toString()))
        }

        return newText
    }
}
