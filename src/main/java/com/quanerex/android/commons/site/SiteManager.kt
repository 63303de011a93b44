package com.quanerex.android.commons.site

import com.quanerex.android.commons.core.model.SiteId
import java.util.Locale

/**
 * The current site and locale, as the screens read them. Both come from [SiteProvider], which
 * works them out from the session and the country configuration; null until the site configurer
 * has set its data source.
 */
class SiteManager private constructor(private val provider: SiteProvider) {

    val siteId: SiteId?
        get() = provider.getSiteId()

    /** The same site as [siteId]. */
    val site: SiteId?
        get() = siteId

    /** The same site as [siteId]. */
    val currentSite: SiteId?
        get() = siteId

    val locale: Locale?
        get() = provider.getLocale()

    companion object {
        @Volatile
        private var instance: SiteManager? = null

        @JvmStatic
        fun getInstance(): SiteManager =
            instance ?: synchronized(SiteManager::class.java) {
                instance ?: SiteManager(SiteProvider.getInstance()).also { instance = it }
            }
    }
}
