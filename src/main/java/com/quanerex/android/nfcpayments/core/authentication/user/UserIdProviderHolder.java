/*
 * Holds one shared instance in INSTANCE, and the private constructor stops code outside the class
 * from creating others.
 */
package com.quanerex.android.nfcpayments.core.authentication.user;

/**
 * Holder del módulo de UserIdProvider
 */
public final class UserIdProviderHolder {

    public static final UserIdProviderHolder INSTANCE = new UserIdProviderHolder();

    private UserIdProviderHolder() {
    }
}
