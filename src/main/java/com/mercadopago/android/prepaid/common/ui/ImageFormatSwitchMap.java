/*
 * Lookup table that gives each ImageFormat ordinal a fixed case number: 1 for ODR_ANIMATED, 2 for
 * ODR, 3 for URL and 4 for BASE_64. Code that indexes it by ordinal() therefore does not depend on
 * the enum's declaration order, and any other constant keeps 0.
 */
package com.mercadopago.android.prepaid.common.ui;

import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat;

public abstract class ImageFormatSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$ImageFormat;

    static {
        int[] ordinals = new int[ImageFormat.values().length];
        // Each entry is skipped if the constant is missing at runtime.
        try {
            ordinals[ImageFormat.ODR_ANIMATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageFormat.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageFormat.URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageFormat.BASE_64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$ImageFormat = ordinals;
    }
}
