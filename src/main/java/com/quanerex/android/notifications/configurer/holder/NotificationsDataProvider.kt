/*
 * Supplies device registration with a site id, taken from the current site's name in SiteManager.
 */
package com.quanerex.android.notifications.configurer.holder

import android.content.Context
import com.quanerex.android.commons.site.SiteManager
import com.quanerex.android.device.register.utils.DataProvider

object NotificationsDataProvider : DataProvider() {

    /**
     * Ignores the context and returns null when no site is set.
     */
    override fun getSiteId(context: Context?): String? {
        return SiteManager.getInstance().site?.name
    }
}
