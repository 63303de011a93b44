/*
 * Memberless singleton; the private constructor makes INSTANCE its only object.
 */
package com.quanerex.android.cash_rails.commons.crowding.remote.api.config;

public final class RemoteCrowdingApiConfig {
    public static final RemoteCrowdingApiConfig INSTANCE = new RemoteCrowdingApiConfig();

    private RemoteCrowdingApiConfig() {
    }
}
