package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.models.type.LabelType

/**
 * Only DECIMAL labels get a SuperScriptAdjusterSpan. Every other type passes straight through.
 */
internal class SuperScriptStyle(
    private val labelType: LabelType?,
    private val spannableStringBuilder: SpannableStringBuilder,
    context: Context? = null,
) : TextStyleApplier {

    /**
     * Typed as LinkSpan, so the chain after this applier can only continue with a LinkSpan.
     */
    var nextStyle: LinkSpan? = null

    /**
     * Applies the superscript adjustment to a section of the SpannableStringBuilder if the label type is DECIMAL.
     *
     * @param textStyle The TextStyle passed on to the next style.
     * @param start     The starting index of the section to which the superscript will be applied.
     * @param end       The ending index of the section to which the superscript will be applied.
     */
    override fun applyStyle(textStyle: TextStyle?, start: Int, end: Int) {
        // Only the given range is spanned, so callers must pass just the decimal digits.
        if (labelType === LabelType.DECIMAL) {
            // Apply the SuperScriptAdjusterSpan to the decimal portion of the currency.
            spannableStringBuilder.setSpan(
                SuperScriptAdjusterSpan(),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Forwarded for every label type, not just DECIMAL.
        nextStyle?.applyStyle(textStyle, start, end)
    }
}
