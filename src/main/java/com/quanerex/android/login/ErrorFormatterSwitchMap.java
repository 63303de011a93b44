/*
 * Maps ErrorFormatter ordinals to switch case numbers: INPUT is 1, SNACKBAR is 2, and others stay
 * 0. Each slot is set in its own try, so a constant missing at run time is skipped, not fatal.
 */
package com.quanerex.android.login;

import com.quanerex.android.login.error.domain.ErrorFormatter;

public abstract class ErrorFormatterSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$error$domain$ErrorFormatter;

    static {
        int[] formatterMap = new int[ErrorFormatter.values().length];
        try {
            formatterMap[ErrorFormatter.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            formatterMap[ErrorFormatter.SNACKBAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$login$error$domain$ErrorFormatter = formatterMap;
    }

}
