/*
 * Builds deep links that open a web page inside the app's webview, picking the host by site id.
 * Each public method looks the id up in a site-to-domain map and falls back to the MLA domain when
 * the lookup gives null. It then joins fixed fragments around that domain. The target page travels
 * as the value of the url query parameter, so its scheme and slashes are already percent-encoded
 * in the constants (%3A for ":", %2F for "/").
 */
package com.mercadopago.payment.flow.fcu.module.webview.data;

import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewUrls {
    @NotNull
    private static final String linkOmniSuffix = "%2Ftools%2Fcreate";

    @NotNull
    private static final String linkParams = "&bar_right_button_icon=menu_home_link&collaborator_validation_mode=fend&url=https%3A%2F%2Fwww.";

    @NotNull
    private static final String linkSuffix = "%2Ftools%2Fhome";

    @NotNull
    private static final String subscriptionsLinkSuffix = "%2Fsubscription-plans%2Flist";

    @NotNull
    private static final String webViewLink = "mercadopago://webview?url=https%3A%2F%2F";

    @NotNull
    private static final String webviewPaymentLink = "mercadopago://webview/?webkit-engine=2&hides_bottom_bar=true";
    @NotNull
    public static final WebViewUrls INSTANCE = new WebViewUrls();

    /**
     * Built from the same eight pairs as SiteDomains.DOMAIN_ALL_SITES. This is the map getUrl
     * reads, while getSubscriptionsUrl reads the SiteDomains one.
     */
    @NotNull
    private static final Map<String, String> ALL_SITES = MapsKt.mapOf(SiteDomains.INSTANCE.getMLA(),
            SiteDomains.INSTANCE.getMLB(),
            SiteDomains.INSTANCE.getMCO(),
            SiteDomains.INSTANCE.getMLC(),
            SiteDomains.INSTANCE.getMLM(),
            SiteDomains.INSTANCE.getMLU(),
            SiteDomains.INSTANCE.getMLV(),
            SiteDomains.INSTANCE.getMPE());

    @NotNull
    private static final Map<String, String> OMNI_SITES = MapsKt.mapOf(SiteDomains.INSTANCE.getMLM());

    private WebViewUrls() {
    }

    @NotNull
    public final String getSubscriptionsUrl(@Nullable String siteId) {
        String domain = com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains.INSTANCE.getDOMAIN_ALL_SITES().get(siteId);
        // Example: a null or unmapped id such as "XYZ" gives null here, so the result is
        // webViewLink, the MLA domain, then "%2Fsubscription-plans%2Flist".
        String currentDomain = domain == null ? SiteDomains.INSTANCE.getMLA().getSecond() : domain;

        return webViewLink + currentDomain + subscriptionsLinkSuffix;
    }

    @NotNull
    public final String getUrl(@Nullable String siteId) {
        // Example: "MLB" finds the MLB domain. The result is the payment link, then the params
        // ending in "url=https%3A%2F%2Fwww.", then that domain, then "%2Ftools%2Fhome".
        String domain = ALL_SITES.get(siteId);
        String currentDomain = domain == null ? SiteDomains.INSTANCE.getMLA().getSecond() : domain;

        return webviewPaymentLink + linkParams + currentDomain + linkSuffix;
    }
}
