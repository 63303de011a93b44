/*
 * Holds one eagerly created shared instance; the private constructor prevents any other.
 */
package com.quanerex.android.cash_rails.map.data.remote.api.config;

public final class ApiConfigPrimary {
    public static final ApiConfigPrimary INSTANCE = new ApiConfigPrimary();

    private ApiConfigPrimary() {
    }
}
