/*
 * Pairs a display label with a Money value, forming one line of an amount breakdown.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class AmountEntry {

    private String label;
    private Money value;

    public final String getLabel() {
        return label;
    }

    public final Money getValue() {
        return value;
    }
}
