/*
 * Holds two fixed base addresses for the discovery service and exposes them together through one
 * shared provider built once at class load; the class is abstract, so it is never instantiated.
 */
package com.mercadopago.android.transfersdiscovery.core.data.network;

import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider;

public abstract class ProviderUrls {

    // Environment / Base URL to call
    private static final String MOBILE = "https://mobile.payments.example/transfer/discovery/";
    private static final String OMEGA = "https://mobile.payments.example/omega/transfer/discovery/";

    public static final UrlBaseProvider providers = new UrlBaseProvider(
        MOBILE, OMEGA
    );
}
