/*
 * Copies the two login array resource ids from R.array into static fields at class initialization.
 */
package com.quanerex.android.mercadopago_login.login;

public final class LoginArrayIds {

    public static int mercadopago_login_login_countries = R.array.mercadopago_login_login_countries;

    public static int mercadopago_login_login_settings_site_list_entries = R.array.mercadopago_login_login_settings_site_list_entries;

    private LoginArrayIds() { }

}
