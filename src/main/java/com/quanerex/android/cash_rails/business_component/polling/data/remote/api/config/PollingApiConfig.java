/*
 * Holds one shared instance with no state, and the private constructor stops anything else from
 * creating another.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.remote.api.config;

public final class PollingApiConfig {
    public static final PollingApiConfig INSTANCE = new PollingApiConfig();

    private PollingApiConfig() {
    }
}
