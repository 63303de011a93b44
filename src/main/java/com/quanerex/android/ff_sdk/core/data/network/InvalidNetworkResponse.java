/*
 * Throwable whose message embeds the string form of the rejected feature flag response.
 */
package com.quanerex.android.ff_sdk.core.data.network;

public final class InvalidNetworkResponse extends Throwable {

    public InvalidNetworkResponse(FeatureFlagResponse response) {
        super("Invalid Response: " + response);
    }

}
