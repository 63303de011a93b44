/*
 * Eagerly created, stateless single instance; the private constructor makes INSTANCE the only one.
 */
package com.quanerex.android.nfcpayments.core.authentication.reauth.exposed;

public final class ReauthSingleton {
    public static final ReauthSingleton INSTANCE = new ReauthSingleton();
    private ReauthSingleton() {}
}
