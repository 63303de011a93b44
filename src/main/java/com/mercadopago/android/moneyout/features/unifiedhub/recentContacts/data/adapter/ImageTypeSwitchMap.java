/*
 * Builds a lookup table once, when the class loads, that turns an ImageType ordinal into a case
 * number: URL maps to 1 and ODR maps to 2.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

// Maps ImageType ordinals to switch case indices.
public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] iArr = new int[ImageType.values().length];
        // Each entry sits in its own try, so a constant missing at run time is skipped, and any
        // unmapped ordinal keeps 0.
        try {
            iArr[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = iArr;
    }
}
