/*
 * Exposes a single instance created at class load; its private constructor stops others.
 */
package com.quanerex.android.cash_rails.map.data.remote.api.config;

public final class ApiConfigSecondary {
    public static final ApiConfigSecondary INSTANCE = new ApiConfigSecondary();

    private ApiConfigSecondary() {
    }
}
