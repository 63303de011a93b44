/*
 * Holds one shared instance in INSTANCE; the private constructor blocks creating others.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.api.config;

public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {
    }
}
