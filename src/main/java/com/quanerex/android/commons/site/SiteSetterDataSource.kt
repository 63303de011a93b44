package com.quanerex.android.commons.site

/**
 * Interface that can be implemented to have a storage where to set the site.
 */
interface SiteSetterDataSource {

    /**
     * Set Site with setterDataSource interface.
     *
     * @param site current site.
     */
    suspend fun setSite(site: String)
}
