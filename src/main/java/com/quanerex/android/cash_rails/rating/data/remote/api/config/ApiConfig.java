/*
 * Holds no state; the private constructor leaves INSTANCE as the only instance this class creates.
 */
package com.quanerex.android.cash_rails.rating.data.remote.api.config;

public final class ApiConfig {

    public static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {}
}
