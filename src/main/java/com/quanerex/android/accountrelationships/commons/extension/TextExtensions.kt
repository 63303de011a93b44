/*
 * Bolds the first case-insensitive occurrence of a search query, either as an Android span-based
 * CharSequence or as a Compose AnnotatedString, and derives up to two uppercase initials from a
 * name. Both highlight functions return the text unstyled when the query is null, blank or not
 * found.
 */
package com.quanerex.android.accountrelationships.commons.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull

internal fun String.boldMatch(
    query: String?,
): CharSequence {
    val q = query?.takeIf { it.isNotBlank() } ?: return this

    val start = indexOf(q, ignoreCase = true)

    // Only the first match is bolded.
    if (start == -1) return this

    val spannable = SpannableString(this)

    // Exclusive flags keep text inserted at either edge from turning bold.
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        start + q.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    return spannable
}

private val WHITESPACE_REGEX = "\\s+".toRegex()

internal fun String.initials(): String {
    val text = nonEmptyOrNull(this)
        ?.trim()
        ?: return ""

    // Splitting on whitespace runs keeps repeated spaces from producing empty tokens.
    val tokens = text.split(WHITESPACE_REGEX)

    // One word gives its first two letters, so "ada" becomes "AD".
    tokens.singleOrNull()?.let { single ->
        return if (single.length == 1) {
            single.uppercase()
        } else {
            single.substring(0, 2).uppercase()
        }
    }

    // Several words give the first letter of each of the first two, so "ada king lovelace" becomes
    // "AK".
    return tokens
        .take(2)
        .joinToString(separator = "", transform = { it.first().uppercase() })
}

internal fun String.boldMatchAnnotated(
    query: String?,
): AnnotatedString {
    val q = query?.takeIf { it.isNotBlank() } ?: return AnnotatedString(this)

    val start = indexOf(q, ignoreCase = true)
    if (start == -1) {
        return AnnotatedString(this)
    }

    // For "Hello" and query "ell" this builds "H", bold "ell", then "o".
    return buildAnnotatedString {
        append(substring(0, start))

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(substring(start, start + q.length))
        }

        append(substring(start + q.length))
    }
}
