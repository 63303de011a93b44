/*
 * Maps the style's fontWeight to a font resource through FontTypeface.findFont, wraps that font in
 * a typeface span over the range, then forwards to next. With no weight, it only forwards.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.quanerex.android.advertising.cards.models.styles.FontTypeface
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.andesui.font.typefaceSpan

class TypefaceStyle(
    private val spannableStringBuilder: SpannableStringBuilder,
    private val context: Context,
) : TextStyleApplier {

    var next: TextStyleApplier? = null

    override fun applyStyle(style: TextStyle?, start: Int, end: Int) {

        style?.fontWeight?.let { fontWeight ->
            val fontResId = FontTypeface.findFont(
                context, fontWeight
            )
            val fontTypefaceSpan = fontResId.typefaceSpan()
            // Exclusive at both ends, so text typed at either edge does not take this font.
            spannableStringBuilder.setSpan(fontTypefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        next?.applyStyle(style, start, end)
    }
}
