/*
 * Builds, once at class load, an int table indexed by PaymentStatusType ordinal that a switch
 * statement reads to pick its case.
 */
package com.mercadopago.mpos.fcu.commons;

import com.mercadopago.selling.data.domain.model.PaymentStatusType;

// Maps PaymentStatusType ordinals to switch case indices.
public abstract class PaymentStatusSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$PaymentStatusType;

    static {
        // The table is sized to the runtime count of constants. Any status not set below keeps 0,
        // and so does a listed one whose constant is absent and raises the caught
        // NoSuchFieldError.
        int[] ordinals = new int[PaymentStatusType.values().length];
        try {
            ordinals[PaymentStatusType.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[PaymentStatusType.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$selling$data$domain$model$PaymentStatusType = ordinals;
    }
}
