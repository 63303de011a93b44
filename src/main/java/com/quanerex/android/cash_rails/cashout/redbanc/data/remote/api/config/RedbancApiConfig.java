/*
 * A memberless singleton: the private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.config;

public final class RedbancApiConfig {
    public static final RedbancApiConfig INSTANCE = new RedbancApiConfig();

    private RedbancApiConfig() {
    }
}
