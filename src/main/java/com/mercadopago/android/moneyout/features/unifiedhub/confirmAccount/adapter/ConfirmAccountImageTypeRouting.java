/*
 * Holds the same ImageType ordinal table as ConfirmAccountImageTypeMapping: URL is case 1, ODR is
 * case 2, and the rest are 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

/** Ordinal lookup table for switches over {@link ImageType}. */
public abstract class ConfirmAccountImageTypeRouting {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        int[] is = new int[ImageType.values().length];
        // Each entry has its own try, so a constant missing at run time skips only its own
        // assignment.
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
