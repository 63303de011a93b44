package com.mercadopago.android.digital_accounts_components.utils

import android.view.View
import android.widget.TextView

/**
 * Shows the text, or hides the view (GONE) when the text is null or empty.
 */
fun TextView.setTextOrGone(content: String?) {
    text = content
    visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Binds a text that may be absent: shown when there is one, the view gone otherwise.
 */
fun TextView.bindText(content: String?) = setTextOrGone(content)

/**
 * Binds a text that may be absent: shown when there is one, the view gone otherwise.
 */
fun TextView.applyText(content: String?) = setTextOrGone(content)

/**
 * Binds an optional text: shown when there is one, the view gone otherwise.
 */
fun TextView.setOptionalText(content: String?) = setTextOrGone(content)
