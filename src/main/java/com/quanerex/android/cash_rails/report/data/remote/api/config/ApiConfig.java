/*
 * Eagerly created singleton; the private constructor blocks any other instance.
 */
package com.quanerex.android.cash_rails.report.data.remote.api.config;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    private ApiConfig() {
    }
}
