/*
 * Builds a table from each ImageUi.Type ordinal to a case number (ODR to 1, URL to 2) so a switch
 * can branch on the type; any other constant stays 0.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.activity;

import com.mercadopago.android.transfersdiscovery.core.domain.models.ImageUi;

// Maps image type ordinals to switch case labels.
public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$transfersdiscovery$core$domain$models$ImageUi$Type;

    static {
        int[] iArr = new int[ImageUi.Type.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            iArr[ImageUi.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ImageUi.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$transfersdiscovery$core$domain$models$ImageUi$Type = iArr;
    }
}
