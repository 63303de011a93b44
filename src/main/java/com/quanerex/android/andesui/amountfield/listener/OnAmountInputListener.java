package com.quanerex.android.andesui.amountfield.listener;

/**
 * Listener to get the amount value when it's being input.
 */
public interface OnAmountInputListener {
    /**
     * Each input step delivers the amount as a String, not a number.
     */
    void onAmountInput(String amount);
}
