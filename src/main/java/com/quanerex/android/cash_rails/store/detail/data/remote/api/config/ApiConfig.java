/*
 * Holds one shared, otherwise empty instance; the private constructor stops any other.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.api.config;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    private ApiConfig() {}
}
