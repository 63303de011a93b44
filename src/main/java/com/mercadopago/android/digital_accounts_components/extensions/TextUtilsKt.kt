/*
 * Text helpers for search display: lowercasing, bolding the first case-insensitive match of search
 * terms, taking the first digit run, filling indexed placeholders and stripping accents.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import org.apache.commons.lang3.StringUtils

/**
 * Splitting and rejoining on a single space rebuilds the same text, so only the lowercasing
 * changes it: "A  B" becomes "a  b".
 */
fun String.normalizeWhitespace(): String {
    return lowercase()
        .split(" ")
        .joinToString(" ") { it }
}

fun String.highlightMatch(charSequence: CharSequence): SpannableString {
    // Only the first match is bolded; for example, "Banco".highlightMatch("an") bolds indices 1 to
    // 3.
    val startIndex = indexOf(charSequence.toString(), ignoreCase = true)
    val spannableString = SpannableString(this)

    if (startIndex != -1) {
        val endIndex = startIndex + charSequence.length
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), // Set the style to bold
            startIndex, // Start of the match
            endIndex, // End of the match
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Apply the style exclusively to the match
        )
    }
    return spannableString
}

fun List<String>.highlightAll(value: String): SpannableString {
    val spannable = SpannableString(value)
    this.forEach { word ->
        val start = value.indexOf(word, ignoreCase = true)
        if (start != -1) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannable
}

/**
 * Keeps only the first run of digits, so "ab12cd34" gives "12"; text with no digits gives an empty
 * result.
 */
fun String.extractDigits(): String { return Regex("(\\d+)").find(this)?.value ?: "" }

/**
 * Each "[i]" becomes the i-th argument, in every occurrence. A null receiver stays null through
 * the fold and ends as an empty result.
 */
fun String?.replacePlaceholders(vararg listOfReplacement: String): String {
    return listOfReplacement.foldIndexed(this) { index, acc, replacement ->
        acc?.replace("[$index]", replacement)
    } ?: ""
}

fun String.removeAccents(): String {
    return StringUtils.stripAccents(this)
}
