/*
 * Builds a table once, when the class loads, from each CardSize ordinal to a case number: LARGE 1,
 * SMALL 2, XSMALL 3 and MINI 4. Any size not listed keeps 0.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies;

import com.mercadopago.android.px.model.internal.remedies.CardSize;

public abstract class CardSizeMapper {

    // Switch case index for each CardSize ordinal.
    public static final int[] $SwitchMap$com$mercadopago$android$px$model$internal$remedies$CardSize;

    static {
        // The array is sized to the enum's constant count, so every size's ordinal has a slot,
        // with 0 as the default.
        final int[] cases = new int[CardSize.values().length];
        // A missing constant raises NoSuchFieldError here, which is caught so only that slot stays
        // 0.
        try {
            cases[CardSize.LARGE.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[CardSize.SMALL.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[CardSize.XSMALL.ordinal()] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[CardSize.MINI.ordinal()] = 4;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$px$model$internal$remedies$CardSize = cases;
    }
}
