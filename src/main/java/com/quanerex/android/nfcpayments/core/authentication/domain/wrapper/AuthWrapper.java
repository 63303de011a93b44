/*
 * Eagerly created, stateless single instance; the private constructor makes INSTANCE the only one.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.wrapper;

public final class AuthWrapper {
    public static final AuthWrapper INSTANCE = new AuthWrapper();
    private AuthWrapper() {}
}
