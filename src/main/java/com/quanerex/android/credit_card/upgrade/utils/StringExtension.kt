/*
 * Extension helpers for strings and TextViews: parsing HTML into styled text, substituting
 * placeholder keys from a map, and showing a TextView only when it has non-empty text.
 */
package com.quanerex.android.credit_card.upgrade.utils

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

fun String.getTextFromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Each entry is applied in turn to the result of the previous replacement, so the map's iteration
 * order matters; a null map returns the string unchanged.
 */
fun String.replaceKeyFromStorage(storage: Map<Any?, Any>?): String {
    var sentence = this
    storage?.forEach {
        sentence = sentence.replace(it.key.toString(), it.value.toString())
    }
    return sentence
}

/**
 * Setup de textviews
 */
internal fun TextView.setupTextView(text: String?) {
    // Both null and empty text hide the view with GONE; otherwise the text is parsed as HTML and
    // the view is shown.
    text?.let {
        if (it.isNotEmpty()) {
            this.text = it.getTextFromHtml()
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    } ?: run {
        visibility = View.GONE
    }
}
