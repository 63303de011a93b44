/*
 * Colors the range from the style's color code with a ForegroundColorSpan, then always forwards
 * the same arguments to next.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.quanerex.android.advertising.cards.models.styles.TextStyle

class ForegroundColorStyle(
    private val spannableStringBuilder: SpannableStringBuilder,
    context: Context? = null,
) : TextStyleApplier {

    var next: TextStyleApplier? = null

    override fun applyStyle(style: TextStyle?, start: Int, end: Int) {
        // A null style or color adds nothing. A code that Color.parseColor rejects throws
        // IllegalArgumentException, which is caught, so the range stays uncolored and the chain
        // still continues.
        style?.color?.let { colorCode ->
            try {
                val colorSpan = ForegroundColorSpan(Color.parseColor(colorCode))
                spannableStringBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            } catch (e: IllegalArgumentException) {
                "${e.message} --> $colorCode"
            }
        }

        next?.applyStyle(style, start, end)
    }
}
