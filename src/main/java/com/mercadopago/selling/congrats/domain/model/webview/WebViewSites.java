/*
 * Pairs each supported site id with its web domain and, when the class loads, builds a static map
 * from site id to domain that keeps the declaration order.
 */
package com.mercadopago.selling.congrats.domain.model.webview;

import com.quanerex.android.commons.core.model.SiteId;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum WebViewSites {

    MLA(SiteId.MLA, "mercadopago.com.ar"),
    MLB(SiteId.MLB, "mercadopago.com.br"),
    MCO(SiteId.MCO, "mercadopago.com.co"),
    MLC(SiteId.MLC, "mercadopago.cl"),
    MLM(SiteId.MLM, "mercadopago.com.mx"),
    MLU(SiteId.MLU, "mercadopago.com.uy"),
    MLV(SiteId.MLV, "mercadopago.com.ve"),
    MPE(SiteId.MPE, "mercadopago.com.pe");

    private final SiteId siteId;
    private final String domain;

    WebViewSites(SiteId siteId, String domain) {
        this.siteId = siteId;
        this.domain = domain;
    }

    public final String getDomain() {
        return domain;
    }

    public final SiteId getSiteId() {
        return siteId;
    }

    /**
     * Keyed by SiteId, with iteration following the constant order from MLA first to MPE last.
     */
    public static final Map<SiteId, String> DOMAIN_ALL_SITES;

    // Maps every site to its domain, keeping the declaration order.
    static {
        WebViewSites[] sites = values();
        // mapCapacity sizes the map so that all entries fit under the default 0.75 load factor;
        // for the eight sites it gives 11, which is below 16, so 16 is used.
        int capacity = MapsKt.mapCapacity(sites.length);
        Map<SiteId, String> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (WebViewSites site : sites) {
            map.put(site.siteId, site.domain);
        }
        DOMAIN_ALL_SITES = map;
    }

    public static final WebViewSitesCompanion Companion = new WebViewSitesCompanion(null);
}
