package com.quanerex.android.instore.view.amountview.style;

import android.text.SpannableStringBuilder;

/**
 * The final modifiers on parameters are not part of the signature, so implementations may leave
 * them out.
 */
public interface AmountStyle {

    /**
     * Apply a style rules to the whole amount SpannableStringBuilder containing the builder itself.
     *
     * @param spannableStringBuilder with original amount SpannableStringBuilder
     * @param startAmountGroup start amount group where the style should be iterate.
     * @return edited SpannableStringBuilder with applied styles
     */
    SpannableStringBuilder applyStyle(final SpannableStringBuilder spannableStringBuilder, final String mainGroup, final char separator, final int startAmountGroup);
}
