/*
 * Builds a table from ImageType ordinals to case numbers for integer switching over an ImageType.
 * URL maps to 1, ODR maps to 2, and other constants stay 0.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;

/**
 * ConfirmAccountImageTypeSwitchMap class.
 *
 * This class is used for <code>WHEN</code> mapping of {@link ImageType}.
 */
public abstract class ConfirmAccountImageTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType;

    static {
        final int[] map = new int[ImageType.values().length];
        try {
            // Catching NoSuchFieldError keeps the table usable when the loaded ImageType lacks a
            // constant; that slot just stays 0.
            map[ImageType.URL.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[ImageType.ODR.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$commons$ImageType = map;
    }
}
