/*
 * Fills an int array once, in the static initializer, so switch code can branch on
 * mapping[direction.ordinal()] without comparing enum constants.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation;

import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse;

// Maps AmountConfigDirection ordinals to switch case indexes.
public abstract class AmountDirectionSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dynamicCalculator$data$TransferAmountResponse$AmountConfig$AmountConfigDirection;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; slots not set
        // below stay 0, so any direction other than LEFT_TO_RIGHT reads as 0.
        int[] mapping = new int[TransferAmountResponse.AmountConfig.AmountConfigDirection.values().length];
        try {
            // A NoSuchFieldError while resolving LEFT_TO_RIGHT is caught so class initialization
            // still completes, leaving that slot at 0.
            mapping[TransferAmountResponse.AmountConfig.AmountConfigDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dynamicCalculator$data$TransferAmountResponse$AmountConfig$AmountConfigDirection = mapping;
    }
}
