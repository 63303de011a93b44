/*
 * Builds an int array once, at class load, indexed by IndicatorType ordinal. It gives STATIC case
 * number 1 and leaves every other constant at 0.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator;

// Maps IndicatorType constants to switch case indices.
public abstract class IndicatorTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$debit_credit_cards_eng$components$cardsselectormessage$indicator$IndicatorType;

    static {
        // The array is sized from values().length, so every ordinal is a valid index.
        int[] iArr = new int[IndicatorType.values().length];
        // If STATIC is absent from the enum at run time, the NoSuchFieldError is swallowed so
        // initialization still finishes, with that slot left at 0.
        try {
            iArr[IndicatorType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$debit_credit_cards_eng$components$cardsselectormessage$indicator$IndicatorType = iArr;
    }
}
