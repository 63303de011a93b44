/*
 * Holds one tip choice: its percentage label, the amount as a BigDecimal, a preformatted display
 * string, and whether it is currently selected.
 */
package com.quanerex.android.instore.tipselection.dto;

import java.math.BigDecimal;

public class TipOption2 {
    private final String percentage;
    private final BigDecimal tipAmount;
    private final String formattedTipAmount;
    /**
     * The only mutable field, so selection can change without rebuilding the option.
     */
    private boolean selected;

    public TipOption2(final String percentage, final BigDecimal tipAmount, final String formattedTipAmount,
                      final boolean selected) {
        this.percentage = percentage;
        // The formatted string is stored separately and is never derived from this amount here.
        this.tipAmount = tipAmount;
        this.formattedTipAmount = formattedTipAmount;
        this.selected = selected;
    }

    public final String getFormattedTipAmount() {
        return formattedTipAmount;
    }

    public final String getPercentage() {
        return percentage;
    }

    public final BigDecimal getTipAmount() {
        return tipAmount;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(final boolean selected) {
        this.selected = selected;
    }

}
