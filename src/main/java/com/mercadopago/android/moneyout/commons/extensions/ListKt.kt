/*
 * Helpers for lists: bolding keyword-prefixed words in a string, running one of two suspend
 * branches on null or empty input, turning empty lists into null, and building a translated text
 * map.
 */
package com.mercadopago.android.moneyout.commons.extensions

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

/*
* Bolds, inside value, the beginning of every word that starts with one of the keywords of this list (ignoring case).
*/
fun ArrayList<String>.toBoldAnnotatedString(
    value: String,
) = buildAnnotatedString {
    // The full text is appended first, so styles can be placed over its character offsets.
    append(value)
    this@toBoldAnnotatedString.forEach { query ->
        val splitStringAllIndexed = value.split(" ").mapIndexed { index, s ->
            if (s.startsWith(query, true)) {
                index
            } else {
                null
            }
        }.filterNotNull()

        splitStringAllIndexed.forEach { index ->
            val start = value.split(" ").take(index).fold(0) { acc, s ->
                acc + s.length + 1 // amount of letters and spaces before
            }

            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start = start,
                end = start + query.length,
            )
        }
    }
}

suspend fun <T> List<T>?.ifNotEmpty(fn: suspend (List<T>) -> Unit, fnOtherwise: suspend () -> Unit) {
    if (this.isNullOrEmpty()) {
        fnOtherwise()
    } else {
        fn(this)
    }
}

fun <T> List<T>?.nullIfEmpty() = if (this.isNullOrEmpty()) null else this

/**
 * Returns a new mutable list, so changes never reach the source list.
 */
inline fun <T> List<T>?.copyToMutableOrNull() = if (this.isNullOrEmpty()) null else this?.toMutableList()

@Suppress("DestructuringWrongName")
suspend fun List<String>.toTextsMap(textMap: Map<String, String>?) = this.associate { it to getTranslatedText(it, textMap) }.let {
    textMap?.toMutableMap()?.apply { putAll(it) }?.toMap() ?: it
}
