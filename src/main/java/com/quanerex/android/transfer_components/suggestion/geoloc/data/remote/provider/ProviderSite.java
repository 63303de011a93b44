/*
 * Stateless singleton exposed as INSTANCE and placed in the ProviderConfig site list.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.provider;

public final class ProviderSite {

    public static final ProviderSite INSTANCE = new ProviderSite();

    private ProviderSite() {
    }
}
