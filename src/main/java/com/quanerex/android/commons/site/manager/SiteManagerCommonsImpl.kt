/*
 * Adapts the shared SiteManager singleton to InjectableSiteManager: the locale and the site are
 * read from it, while writes go to the injected SiteSetterDataSource.
 */
package com.quanerex.android.commons.site.manager

import com.quanerex.android.commons.api.site.manager.InjectableSiteManager
import com.quanerex.android.commons.site.SiteManager
import com.quanerex.android.commons.site.SiteSetterDataSource
import java.util.Locale

internal class SiteManagerCommonsImpl(
    private val setterDataSource: SiteSetterDataSource,
) : InjectableSiteManager {

    /**
     * Uses the device default locale when the singleton holds none.
     */
    override val locale: Locale
        get() = SiteManager.getInstance().locale ?: Locale.getDefault()

    /**
     * Returns the literal "UNKNOWN" when no site id is set.
     */
    override suspend fun getSite(): String = SiteManager.getInstance().siteId?.name ?: "UNKNOWN"

    override suspend fun setSite(site: String) {
        setterDataSource.setSite(site)
    }
}
