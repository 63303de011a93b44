/*
 * Builds a table from AndesMoneyAmountCurrency ordinals to case numbers 1 to 7, filled once at
 * class load, so a switch can pick a branch by reading table[currency.ordinal()].
 */
package com.quanerex.android.ccapcommons.extensions;

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency;

/** Ordinal lookup table used when switching over {@link AndesMoneyAmountCurrency}. */
public abstract class AndesCurrencyMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$moneyamount$currency$AndesMoneyAmountCurrency;

    static {
        // Sized to the enum's length so every ordinal indexes a slot; unlisted currencies keep 0
        // and fall to the default branch.
        int[] table = new int[AndesMoneyAmountCurrency.values().length];
        // Each entry is guarded alone, so a currency absent at run time skips its own slot without
        // stopping the rest. For example, MXN gets 4 and a switch jumps to its fourth case, while
        // a currency not named here reads 0.
        try {
            table[AndesMoneyAmountCurrency.ARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesMoneyAmountCurrency.CLP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesMoneyAmountCurrency.COP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesMoneyAmountCurrency.MXN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesMoneyAmountCurrency.DOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesMoneyAmountCurrency.UYU.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesMoneyAmountCurrency.CUC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$moneyamount$currency$AndesMoneyAmountCurrency = table;
    }
}
