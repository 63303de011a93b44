/*
 * Table from ImageType ordinals to case numbers, 1 for URL and 2 for ODR, used to branch on an
 * image type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        // One slot per enum constant; slots not set below stay 0, and a NoSuchFieldError for a
        // missing constant is caught, leaving its slot 0.
        int[] iArr = new int[ImageType.values().length];
        try {
            iArr[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = iArr;
    }
}
