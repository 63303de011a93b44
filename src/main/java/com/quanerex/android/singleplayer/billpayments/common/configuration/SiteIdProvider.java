/*
 * Reads the current site's name from the global SiteProvider. It falls back to an empty string
 * when the provider, its site id or the name is null, so callers never get null.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.site.SiteProvider;

public final class SiteIdProvider {

    public static String getSiteName() {
        String siteName = "";
        final SiteProvider siteProvider = SiteProvider.getInstance();
        if (siteProvider != null) {
            final SiteId siteId = siteProvider.getSiteId();
            if (siteId != null) {
                siteName = siteId.name();
            }
        }
        return siteName != null ? siteName : "";
    }
}
