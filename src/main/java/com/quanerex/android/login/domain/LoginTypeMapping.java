/*
 * Maps LoginType ordinals to case numbers: LEGAL_ID_ONLY gets 1 and every other constant keeps 0.
 * If that constant is missing at run time, the error is ignored.
 */
package com.quanerex.android.login.domain;

import com.quanerex.android.login.LoginType;

public abstract class LoginTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$LoginType;

    static {
        int[] ordinals = new int[LoginType.values().length];
        try {
            ordinals[LoginType.LEGAL_ID_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$login$LoginType = ordinals;
    }
}
