package com.quanerex.android.singleplayer.billpayments.common.utils

import android.view.View
import android.widget.TextView

/**
 * Shows [text] and makes the view visible. A null or empty text leaves the view untouched,
 * including its visibility, so this never hides a view.
 */
fun TextView.bindText(text: String?) {
    if (!text.isNullOrEmpty()) {
        visibility = View.VISIBLE
        this.text = text
    }
}

/**
 * Shows [text] with its HTML markup rendered (bold, links, line breaks) as the screens send it.
 * A null text clears the view.
 */
fun TextView.setFormattedText(text: String?) {
    ViewTextUtils.setHtmlText(this, text)
}
