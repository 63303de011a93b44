/*
 * Memberless singleton; only INSTANCE exists, because the constructor is private.
 */
package com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.config;

public final class TecbanApiConfig {
    public static final TecbanApiConfig INSTANCE = new TecbanApiConfig();

    private TecbanApiConfig() {
    }
}
