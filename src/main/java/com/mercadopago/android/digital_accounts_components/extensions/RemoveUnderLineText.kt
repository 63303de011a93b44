package com.mercadopago.android.digital_accounts_components.extensions

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A span that draws the link it covers without an underline. It is not clickable, so clicks on
 * the link still reach the [UrlClickableSpan] set over the same range. The url only names the
 * link the span is built for; drawing doesn't depend on it.
 */
internal fun removeUnderLineText(url: String?): CharacterStyle = NoUnderlineSpan(url)

internal class NoUnderlineSpan(val url: String?) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
    }
}
