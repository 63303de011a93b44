package com.quanerex.android.andesui.utils

import android.text.Spanned
import android.text.style.URLSpan

/**
 * The links of this text in text order: the text each URLSpan covers, paired with its URL. A text
 * without spans has none; a span with no URL gives an empty target.
 */
fun CharSequence.extractLinks(): List<Pair<CharSequence, CharSequence>> {
    val spanned = this as? Spanned ?: return emptyList()
    return spanned.getSpans(0, spanned.length, URLSpan::class.java)
        .sortedBy { spanned.getSpanStart(it) }
        .map { span ->
            spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)) to (span.url ?: "")
        }
}
