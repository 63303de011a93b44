/*
 * Builds an array at class load, indexed by ImageType ordinal: URL maps to case 1, ODR to case 2,
 * and any other constant to 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

/** Ordinal lookup table for switches over {@link ImageType}. */
public abstract class ConfirmAccountImageTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] is = new int[ImageType.values().length];
        // Catching NoSuchFieldError lets initialization finish when a constant is absent at run
        // time; its slot then stays 0.
        try {
            is[ImageType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            is[ImageType.ODR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = is;
    }
}
