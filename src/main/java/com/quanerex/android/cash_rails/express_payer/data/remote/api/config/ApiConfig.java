/*
 * A singleton with no state or methods; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.api.config;

public final class ApiConfig {

    public static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {
        super();
    }

}
