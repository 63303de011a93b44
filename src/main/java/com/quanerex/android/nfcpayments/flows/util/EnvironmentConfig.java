/*
 * Exposes one EnvironmentConfig through INSTANCE; its static block references Scopes.PRODUCTION at
 * class load.
 */
package com.quanerex.android.nfcpayments.flows.util;

public final class EnvironmentConfig {
    public static final EnvironmentConfig INSTANCE = new EnvironmentConfig();

    static {
        Scopes scopes = Scopes.PRODUCTION;
    }

    private EnvironmentConfig() {
    }
}
