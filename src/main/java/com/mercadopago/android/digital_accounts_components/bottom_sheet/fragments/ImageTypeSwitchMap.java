/*
 * Builds a lookup from ImageType ordinals to switch case numbers: URL maps to 1, ODR to 2, and any
 * other constant to 0.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] is = new int[ImageType.values().length];
        // Each guarded assignment lets a constant missing at runtime leave its slot at 0 instead
        // of failing.
        try {
            is[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = is;
    }
}
