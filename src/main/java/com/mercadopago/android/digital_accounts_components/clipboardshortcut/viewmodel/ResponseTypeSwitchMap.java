/*
 * Builds a table from ResponseType ordinals to fixed case numbers so code can branch on a
 * ResponseType with a plain integer switch. MODAL maps to 1, DATA maps to 2, and any other
 * constant stays 0.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel;

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ResponseType;

/**
 * ResponseTypeSwitchMap class.
 *
 * This class is used for <code>WHEN</code> mapping of {@link ResponseType}.
 */
public abstract class ResponseTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$clipboardshortcut$domain$model$ResponseType;

    static {
        final int[] map = new int[ResponseType.values().length];
        // Each store is guarded so that if the loaded ResponseType lacks this constant,
        // NoSuchFieldError leaves its slot at 0 and the rest of the table is still built.
        try {
            map[ResponseType.MODAL.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[ResponseType.DATA.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$clipboardshortcut$domain$model$ResponseType = map;
    }
}
