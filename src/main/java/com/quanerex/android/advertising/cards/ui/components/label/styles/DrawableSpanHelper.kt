/*
 * Places a DrawableSpan built from the given drawable over start..end of the builder, then pushes
 * the builder back into the text view so the icon shows.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.quanerex.android.advertising.cards.utils.DrawableSpan

object DrawableSpanHelper {
    @JvmStatic
    fun applyIcon(
        spannableStringBuilder: SpannableStringBuilder,
        start: Int,
        end: Int,
        icon: Drawable,
        textView: TextView,
    ) {
        val customImageSpan = DrawableSpan(icon)
        // Inclusive at both ends, so text inserted at either edge falls inside the span.
        spannableStringBuilder.setSpan(customImageSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = spannableStringBuilder
        // Runs a pre-draw pass right after the text is replaced
        textView.onPreDraw()
    }
}
