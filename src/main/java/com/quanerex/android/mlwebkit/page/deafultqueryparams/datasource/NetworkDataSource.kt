package com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource

/**
 * Downloads the default query params configurations of internal deeplinks for a platform and
 * site, as the service's raw JSON.
 */
interface NetworkDataSource {
    suspend fun fetchDeeplinks(environment: String?, platformId: String?, siteId: String?): String
}
