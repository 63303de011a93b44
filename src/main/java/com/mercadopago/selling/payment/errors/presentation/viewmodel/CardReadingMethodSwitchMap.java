/*
 * Maps CardReadingMethod ordinals to case 1 for CHIP_NFC and case 2 for CHIP, leaving every other
 * constant's slot at 0.
 */
package com.mercadopago.selling.payment.errors.presentation.viewmodel;

import com.mercadopago.selling.data.domain.model.CardReadingMethod;

// Ordinal-to-case lookup table for switches over CardReadingMethod.
public abstract class CardReadingMethodSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$CardReadingMethod;

    static {
        int[] ordinals = new int[CardReadingMethod.values().length];
        try {
            // A constant missing at run time is skipped and its slot stays 0.
            ordinals[CardReadingMethod.CHIP_NFC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardReadingMethod.CHIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$selling$data$domain$model$CardReadingMethod = ordinals;
    }
}
