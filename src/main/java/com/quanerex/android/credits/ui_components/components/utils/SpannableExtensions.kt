/*
 * Attaches a click callback or a character style to a range of a Spannable; the range end defaults
 * to the text length, and each call returns the same Spannable so calls can chain.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View

fun Spannable.withEvent(
    from: Int,
    event: () -> Unit,
    to: Int = length,
) = apply {
    // Text inserted at either edge of the range stays outside the span.
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = event()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link color set by super but removes its default underline.
                ds.isUnderlineText = false
            }
        },
        from,
        to,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

fun Spannable.withStyle(
    from: Int,
    style: CharacterStyle,
    to: Int = length,
) = apply {
    setSpan(
        style,
        from,
        to,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}
