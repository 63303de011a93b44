/*
 * Builds a table once, when the class loads, that maps each CardStyle ordinal to a case number:
 * FLAT gives 1, OUTLINED gives 2, and every other constant gives 0.
 */
package com.quanerex.android.pendings.pendingsview.view.row;

import com.quanerex.android.wallet.home.api.model.CardStyle;

public abstract class CardStyleMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$wallet$home$api$model$CardStyle;

    static {
        int[] mapping = new int[CardStyle.values().length];
        // If a constant is missing from the loaded enum, NoSuchFieldError is swallowed and that
        // slot keeps its default of 0.
        try {
            mapping[CardStyle.FLAT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CardStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$wallet$home$api$model$CardStyle = mapping;
    }

    public CardStyleMapping() {
    }
}
