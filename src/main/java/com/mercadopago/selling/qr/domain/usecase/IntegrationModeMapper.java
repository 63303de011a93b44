/*
 * Builds, when the class initializes, an array indexed by IntegrationMode ordinal in which PDV
 * maps to 1 and every other constant stays 0.
 */
package com.mercadopago.selling.qr.domain.usecase;

import com.mercadopago.selling.data.domain.model.IntegrationMode;

/**
 * Maps IntegrationMode constants to switch case indexes.
 */
public abstract class IntegrationModeMapper {

    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$IntegrationMode;

    static {
        int[] switchMap = new int[IntegrationMode.values().length];
        try {
            // If PDV is missing from the enum at run time, the error is swallowed and the array
            // stays all zeros.
            switchMap[IntegrationMode.PDV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$selling$data$domain$model$IntegrationMode = switchMap;
    }
}
