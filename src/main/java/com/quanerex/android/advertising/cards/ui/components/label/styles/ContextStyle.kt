package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.quanerex.android.advertising.cards.models.styles.FontSize
import com.quanerex.android.advertising.cards.models.styles.TextStyle

/**
 * Applies a font size to a section of a SpannableStringBuilder if the text style specifies one.
 *
 * @param spannableStringBuilder The SpannableStringBuilder to which the font size will be applied.
 * @param canvasContext          The context used to resolve the font size dimension.
 */
internal class ContextStyle(
    private val spannableStringBuilder: SpannableStringBuilder,
    private val canvasContext: Context? = null
) : TextStyleApplier {

    var nextStyle: TextStyleApplier? = null

    /**
     * Applies the font size style to a section of the SpannableStringBuilder.
     *
     * @param textStyle The TextStyle containing the font size information.
     * @param start     The starting index of the section to which the font size will be applied.
     * @param end       The ending index of the section to which the font size will be applied.
     */
    override fun applyStyle(textStyle: TextStyle?, start: Int, end: Int) {
        // The id is matched by uppercasing the style's value, so "small" and "SMALL" resolve
        // alike. A blank or unknown value gives null and no size span.
        val size = textStyle?.fontSize?.takeIf { it.isNotBlank() }?.let { fontSize ->
            FontSize.values().firstOrNull { it.id == fontSize.uppercase() }?.size
        }
        size?.let {
            // Without a context no span is set, but the chain below still runs.
            canvasContext?.resources?.let { resources ->
                val fontSize = resources.getDimensionPixelSize(it)
                val fontSizeSpan = AbsoluteSizeSpan(fontSize)
                // Inclusive on both ends, so text later inserted at either edge of the range also
                // takes this size.
                spannableStringBuilder.setSpan(fontSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // Runs whether or not a size was applied.
        nextStyle?.applyStyle(textStyle, start, end)
    }
}
