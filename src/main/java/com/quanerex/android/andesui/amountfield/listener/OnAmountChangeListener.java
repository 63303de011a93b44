package com.quanerex.android.andesui.amountfield.listener;

/**
 * Listener to get the amount value when it changes.
 */
public interface OnAmountChangeListener {
    /**
     * The new amount is handed over as a String, not a BigDecimal.
     */
    void onAmountChanged(String amount);
}
