/*
 * Static table from ImageType ordinal to case number, URL → 1 and ODR → 2, built once when the
 * class initializes; any other ImageType reads 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

// Maps ImageType ordinals to switch case indexes.
public abstract class ImageTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] mapping = new int[ImageType.values().length];
        try {
            mapping[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Separate try blocks let a NoSuchFieldError on one constant still leave the other mapped.
        try {
            mapping[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = mapping;
    }
}
