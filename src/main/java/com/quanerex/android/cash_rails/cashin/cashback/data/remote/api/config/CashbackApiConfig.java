/*
 * Exposes one shared INSTANCE, and the private constructor blocks creating any other from outside.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.api.config;

public final class CashbackApiConfig {
    public static final CashbackApiConfig INSTANCE = new CashbackApiConfig();

    private CashbackApiConfig() {
    }
}
