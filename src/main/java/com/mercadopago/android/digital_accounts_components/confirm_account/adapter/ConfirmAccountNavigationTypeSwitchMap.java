/*
 * Builds a table from NavigationType ordinals to case numbers for an integer switch over a
 * NavigationType. DEEPLINK maps to 1, CALLBACK maps to 2, and any other constant stays 0, so a
 * switch sends those to its default branch.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter;

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.NavigationType;

/**
 * ConfirmAccountNavigationTypeSwitchMap class.
 *
 * This class is used for <code>WHEN</code> mapping of {@link NavigationType}.
 */
public abstract class ConfirmAccountNavigationTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$confirm_account$domain$NavigationType;

    static {
        final int[] map = new int[NavigationType.values().length];
        try {
            // If the loaded NavigationType lacks this constant, NoSuchFieldError is caught and its
            // slot keeps 0.
            map[NavigationType.DEEPLINK.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NavigationType.CALLBACK.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$confirm_account$domain$NavigationType = map;
    }
}
