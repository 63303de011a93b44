/*
 * Singleton DataProvider whose push-token getter returns the current site id's name, read from
 * SiteProvider on each call.
 */
package com.quanerex.android.notifications.configurer.holder;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.site.SiteProvider;
import com.quanerex.android.device.register.utils.DataProvider;

public final class SiteIdHolder extends DataProvider {

    public static final SiteIdHolder instance = new SiteIdHolder();

    private SiteIdHolder() {
    }

    @Override
    public String getPushToken() {
        // Provides the current site id in place of a push token
        SiteId siteId = SiteProvider.getInstance().getSiteId();
        // A null site id gives a null token instead of throwing. The value is read fresh on every
        // call, so it follows site changes.
        return siteId != null ? siteId.name() : null;
    }
}
