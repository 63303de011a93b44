/*
 * Draws a line through the range when the style asks for crossed text, then forwards to the
 * superscript step.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.quanerex.android.advertising.cards.models.styles.TextStyle

class StrikethroughStyle(
    private val spannableStringBuilder: SpannableStringBuilder,
    context: Context? = null,
) : TextStyleApplier {

    var next: SuperScriptStyle? = null

    override fun applyStyle(style: TextStyle?, start: Int, end: Int) {
        // Only an explicit true applies; a null style, or a null or false flag, skips the span.
        if (style?.crossedText == true) {
            val icon = StrikethroughSpan()
            // Exclusive at both ends, so text inserted at the edges is not struck.
            spannableStringBuilder.setSpan(icon, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        next?.applyStyle(style, start, end)
    }
}
