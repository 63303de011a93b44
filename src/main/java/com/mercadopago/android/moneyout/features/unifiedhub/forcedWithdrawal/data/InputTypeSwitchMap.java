/*
 * Precomputes, once in its static initializer, an array indexed by InputType ordinal holding TEXT
 * → 1 and NUMBER → 2, which switch code reads as mapping[type.ordinal()].
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data;

import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities.ForcedWithdrawalFormResponse;

// Maps InputType ordinals to switch case indexes.
public abstract class InputTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$forcedWithdrawal$data$entities$ForcedWithdrawalFormResponse$Field$InputType;

    static {
        // Sized from InputType.values() so each ordinal is in range; any InputType other than TEXT
        // and NUMBER keeps the default 0.
        int[] mapping = new int[ForcedWithdrawalFormResponse.Field.InputType.values().length];
        try {
            mapping[ForcedWithdrawalFormResponse.Field.InputType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Each constant has its own try block, so a NoSuchFieldError on one constant does not stop
        // the other from being mapped.
        try {
            mapping[ForcedWithdrawalFormResponse.Field.InputType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$forcedWithdrawal$data$entities$ForcedWithdrawalFormResponse$Field$InputType = mapping;
    }
}
