/*
 * Stateless singleton reached through INSTANCE; its private constructor blocks other instances.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.provider;

public final class ProviderMarker {

    public static final ProviderMarker INSTANCE = new ProviderMarker();

    private ProviderMarker() {
    }
}
