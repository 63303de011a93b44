/*
 * Pairs a LoginActivity with an enabled flag; both fields are final and set once by the
 * constructor.
 */
package com.quanerex.android.mercadopago_login.login.activities;

public final class LoginActivityHolder {
    public final LoginActivity activity;
    public final boolean enabled;

    public LoginActivityHolder(final LoginActivity activity, final boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
}
