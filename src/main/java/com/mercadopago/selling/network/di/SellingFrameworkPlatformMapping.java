/*
 * Builds a static table that turns platform constants into small case numbers that a switch can
 * branch on.
 */
package com.mercadopago.selling.network.di;

import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform;

public abstract class SellingFrameworkPlatformMapping {
    /**
     * Indexed by SellingFrameworkPlatform ordinal. It holds 1 for SMART_POS, 2 for M_POS and 0 for
     * any other constant.
     */
    public static final int[] $SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform;

    static {
        // Sized from values() so that every ordinal is a valid index.
        int[] mapping = new int[SellingFrameworkPlatform.values().length];
        // Each entry is guarded by its own try, so if a constant is absent at runtime, only that
        // entry is skipped and class initialization still succeeds.
        try {
            mapping[SellingFrameworkPlatform.SMART_POS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SellingFrameworkPlatform.M_POS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform = mapping;
    }
}
