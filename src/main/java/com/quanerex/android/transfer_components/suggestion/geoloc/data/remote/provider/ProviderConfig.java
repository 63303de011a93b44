/*
 * Holds the fixed remote provider setup as static state built once at class load. It consists of a
 * list holding the single ProviderSite instance and a UrlBaseProvider made from two base URLs.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.provider;

import java.util.List;

import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider;

import kotlin.collections.CollectionsKt;

public final class ProviderConfig {

    public static final ProviderConfig INSTANCE = new ProviderConfig();

    public static final List sites;

    public static final UrlBaseProvider urlProvider;

    static {
        ProviderSite site = ProviderSite.INSTANCE;
        sites = CollectionsKt.listOf(site);
        // The URLs are passed to UrlBaseProvider by position.
        urlProvider = new UrlBaseProvider("https://api.example/transfers-suggestions-wrapper/mla/", "https://api.example/transfers-suggestions-wrapper/beta/");
    }

    /**
     * The private constructor keeps INSTANCE as the only object.
     */
    private ProviderConfig() {
    }
}
