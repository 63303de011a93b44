/*
 * Holds one shared instance, and the private constructor leaves instance as the only object this
 * class creates.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator;

public final class IndicatorHolder {
    public static final IndicatorHolder instance = new IndicatorHolder();

    private IndicatorHolder() {
    }
}
