/*
 * Exposes one eagerly created ReauthProvider through a public static field, and the private
 * constructor prevents construction from other classes.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed;

public final class ReauthProvider {
    public static final ReauthProvider instance = new ReauthProvider();

    private ReauthProvider() {
    }
}
