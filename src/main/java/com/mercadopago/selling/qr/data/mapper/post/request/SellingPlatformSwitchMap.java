/*
 * Builds a lookup table once, at class load, from SellingFrameworkPlatform ordinal to a case
 * number: M_POS 1, SMART_POS 2.
 */
package com.mercadopago.selling.qr.data.mapper.post.request;

import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform;

/** Maps each {@link SellingFrameworkPlatform} constant to its switch case index. */
public abstract class SellingPlatformSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform;

    static {
        // Any other platform constant keeps 0, which matches no case. If a listed constant is
        // absent at runtime, NoSuchFieldError is caught, so its slot also stays 0.
        int[] mapping = new int[SellingFrameworkPlatform.values().length];
        try {
            mapping[SellingFrameworkPlatform.M_POS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SellingFrameworkPlatform.SMART_POS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform = mapping;
    }
}
