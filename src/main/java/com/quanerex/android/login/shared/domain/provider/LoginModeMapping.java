/*
 * Table from LoginMode ordinals to case numbers 1 to 3, built once when the class loads; any other
 * mode maps to 0.
 */
package com.quanerex.android.login.shared.domain.provider;

import com.quanerex.android.login.shared.domain.model.LoginMode;

/**
 * Maps LoginMode ordinals to switch case numbers.
 */
public abstract class LoginModeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$shared$domain$model$LoginMode;

    static {
        int[] cases = new int[LoginMode.values().length];
        // Each entry sits in its own try, so a mode missing from the enum at run time only leaves
        // its slot at 0.
        try {
            cases[LoginMode.TRANSACTIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LoginMode.SCOPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LoginMode.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$login$shared$domain$model$LoginMode = cases;
    }
}
