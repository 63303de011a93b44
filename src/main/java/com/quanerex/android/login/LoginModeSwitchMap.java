/*
 * Lookup from LoginMode ordinals to switch case numbers: LOGIN is 1, TRANSACTIONAL is 2, SCOPED is
 * 3, and any other mode stays 0.
 */
package com.quanerex.android.login;

import com.quanerex.android.login.shared.domain.model.LoginMode;

/**
 * Mapper used to map LoginMode into its ordinal number
 */
public abstract class LoginModeSwitchMap {
    /**
     * The array is sized from LoginMode.values() at field initialization, before the static block
     * fills it. Each fill is wrapped so that a NoSuchFieldError leaves that slot at 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$login$shared$domain$model$LoginMode = new int[LoginMode.values().length];

    static {
        try {
            $SwitchMap$com$mercadolibre$android$login$shared$domain$model$LoginMode[LoginMode.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$login$shared$domain$model$LoginMode[LoginMode.TRANSACTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$login$shared$domain$model$LoginMode[LoginMode.SCOPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
