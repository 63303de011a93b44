/*
 * Builds, once when the class loads, an unmodifiable map from site id to Currency out of
 * SiteRegistry.sites, leaving out the NONE entry. getCurrency returns null for a null or unknown
 * id, so callers that use the result need an id present in the registry.
 */
package com.quanerex.android.instore.amountselection.ui.manual.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CurrencyRegistry {

    public static final Map currencies;

    static {
        HashMap map = new HashMap();
        for (SiteRegistry.Site site : SiteRegistry.sites) {
            if (!"NONE".equals(site.siteId)) {
                map.put(site.siteId, site.currency);
            }
        }
        // The wrapped map throws on any attempt to change it, so the table stays as built.
        currencies = Collections.unmodifiableMap(map);
    }

    private CurrencyRegistry() {
        throw new AssertionError("Can't instantiate an utility class");
    }

    public static Currency getCurrency(String siteId) {
        return (Currency) currencies.get(siteId);
    }
}
