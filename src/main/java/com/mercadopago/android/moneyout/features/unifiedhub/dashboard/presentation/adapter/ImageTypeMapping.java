/*
 * Builds a table indexed by ImageType ordinal that gives each constant a case number. URL maps to
 * 1, ODR to 2, and any other constant stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

public abstract class ImageTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] is = new int[ImageType.values().length];
        // Each catch keeps class initialisation going when that constant is missing from the
        // runtime ImageType, so its slot stays 0.
        try {
            is[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = is;
    }
}
