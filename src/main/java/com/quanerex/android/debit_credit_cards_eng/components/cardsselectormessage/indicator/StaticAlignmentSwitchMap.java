/*
 * Builds an int array once, at class load, indexed by StaticAlignments ordinal. It maps LEFT,
 * CENTER and RIGHT to case numbers 1, 2 and 3, and any other constant stays 0.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator;

// Maps StaticAlignments constants to switch case indices.
public abstract class StaticAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$debit_credit_cards_eng$components$cardsselectormessage$indicator$StaticIndicatorRenderer$StaticAlignments;

    static {
        // Sizing by values().length makes every ordinal a valid index, even for constants added
        // later.
        int[] iArr = new int[StaticIndicatorRenderer.StaticAlignments.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 while the others are still filled.
        try {
            iArr[StaticIndicatorRenderer.StaticAlignments.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StaticIndicatorRenderer.StaticAlignments.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StaticIndicatorRenderer.StaticAlignments.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // The field is assigned only after all three slots are attempted, so readers never see a
        // partly built array through it.
        $SwitchMap$com$mercadolibre$android$debit_credit_cards_eng$components$cardsselectormessage$indicator$StaticIndicatorRenderer$StaticAlignments = iArr;
    }
}
