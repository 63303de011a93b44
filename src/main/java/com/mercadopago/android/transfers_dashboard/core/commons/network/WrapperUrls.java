/*
 * Fixed base URL providers for backend wrapper services, one constant per service. Each provider
 * gets two base URLs that differ only by an extra path segment.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.network;

import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider;

public abstract class WrapperUrls {

    public static final UrlBaseProvider moneyoutMlbWrapper = new UrlBaseProvider("https://mobile.wallet.example/ab-moneyout-mlb/wrapper/", "https://mobile.wallet.example/ab-moneyout-mlb/omega/wrapper/");

    /**
     * The four transferhub providers share one URL pattern and differ only in their suffix
     * segment. To add one, copy a line and change that segment in both URLs.
     */
    public static final UrlBaseProvider transferhubMlaWrapper = new UrlBaseProvider("https://mobile.wallet.example/ab-transferhub-wrapper-mla/wrapper/", "https://mobile.wallet.example/ab-transferhub-wrapper-mla/omega/wrapper/");
    public static final UrlBaseProvider transferhubMlmWrapper = new UrlBaseProvider("https://mobile.wallet.example/ab-transferhub-wrapper-mlm/wrapper/", "https://mobile.wallet.example/ab-transferhub-wrapper-mlm/omega/wrapper/");
    public static final UrlBaseProvider transferhubMlcWrapper = new UrlBaseProvider("https://mobile.wallet.example/ab-transferhub-wrapper-mlc/wrapper/", "https://mobile.wallet.example/ab-transferhub-wrapper-mlc/omega/wrapper/");
    public static final UrlBaseProvider transferhubMcoWrapper = new UrlBaseProvider("https://mobile.wallet.example/ab-transferhub-wrapper-mco/wrapper/", "https://mobile.wallet.example/ab-transferhub-wrapper-mco/omega/wrapper/");

    /**
     * Unlike the others, this provider's second base adds a beta segment after the service path,
     * not an omega segment before wrapper.
     */
    public static final UrlBaseProvider transferDashboardWrapper = new UrlBaseProvider("https://mobile.wallet.example/transfer-dashboard-wrapper/","https://mobile.wallet.example/transfer-dashboard-wrapper/beta/");
}
