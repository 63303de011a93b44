/*
 * Lookup array indexed by SellingFrameworkPlatform ordinal: M_POS gives 1, SMART_POS gives 2, and
 * any other constant gives 0. If a constant cannot be resolved at run time, its NoSuchFieldError
 * is swallowed and its slot stays 0.
 */
package com.mercadopago.selling.unified.congrats.data;

import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform;

public abstract class SellingFrameworkPlatformMapping {
    // Maps platform ordinals to switch cases.
    public static final int[] $SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform;

    static {
        int[] switchMap = new int[SellingFrameworkPlatform.values().length];
        try {
            switchMap[SellingFrameworkPlatform.M_POS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[SellingFrameworkPlatform.SMART_POS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform = switchMap;
    }
}
