/*
 * Pairs each action size with three dimension values: a font size, the padding between text and
 * label, and the label margins. Each constant fixes its three values at declaration, and they are
 * read only through the getters.
 */
package com.quanerex.android.discounts.payers.commons.view.ui;

import com.quanerex.android.discounts.payers.Dimens;

public enum ActionSizeType {
    /**
     * Small text
     */
    SMALL(Dimens.ui_fontsize_xsmall, Dimens.ui_1_5m, Dimens.ui_1m),
    /**
     * Medium text
     */
    MEDIUM(Dimens.ui_fontsize_small, Dimens.ui_2m, Dimens.ui_1_5m);

    private final int fontSize;
    private final int textToLabelPadding;
    private final int labelMargins;

    ActionSizeType(final int fontSize, final int textToLabelPadding, final int labelMargins) {
        this.fontSize = fontSize;
        this.textToLabelPadding = textToLabelPadding;
        this.labelMargins = labelMargins;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getLabelMargins() {
        return labelMargins;
    }

    public int getTextToLabelPadding() {
        return textToLabelPadding;
    }
}
