/*
 * Fills a table indexed by ImageType ordinal: URL gets case 1, ODR gets case 2, and unlisted
 * constants default to 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

public abstract class ImageTypeMappingHolder {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] is = new int[ImageType.values().length];
        // Catching NoSuchFieldError lets loading go on when the runtime enum lacks a constant, so
        // that slot keeps 0.
        try {
            is[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = is;
    }
}
