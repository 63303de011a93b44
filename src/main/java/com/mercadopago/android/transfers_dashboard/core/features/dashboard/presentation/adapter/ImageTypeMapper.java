/*
 * Builds a static int table keyed by ImageType ordinal when the class loads. URL maps to 1, ODR
 * maps to 2, and unset ordinals read 0.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

/**
 * Ordinal lookup table used by switches over {@link ImageType}.
 */
public abstract class ImageTypeMapper {

    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] is = new int[ImageType.values().length];
        // Each write is guarded separately. A constant missing at runtime leaves only its own slot
        // at 0 and does not stop class loading.
        try {
            is[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = is;
    }
}
