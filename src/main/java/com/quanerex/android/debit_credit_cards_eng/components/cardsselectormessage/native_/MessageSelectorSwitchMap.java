/*
 * Builds an int array once, at class load, indexed by MessageSelectorType ordinal. It maps
 * WITH_PILL to 1 and WITH_IMAGE to 2, and every other constant stays 0.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_;

import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.MessageSelectorType;

// Maps MessageSelectorType constants to switch case indices.
public abstract class MessageSelectorSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$debit_credit_cards_eng$components$cardsselectormessage$model$MessageSelectorType;

    static {
        int[] iArr = new int[MessageSelectorType.values().length];
        // The two try blocks are separate, so WITH_IMAGE is still mapped if WITH_PILL is missing
        // at run time, and the reverse also holds.
        try {
            iArr[MessageSelectorType.WITH_PILL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MessageSelectorType.WITH_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$debit_credit_cards_eng$components$cardsselectormessage$model$MessageSelectorType = iArr;
    }
}
