/*
 * Fetches deeplinks from the network source through SuspendCallExecutor and clears the local
 * source; this class never writes fetched data into the local source.
 */
package com.quanerex.android.mlwebkit.page.deafultqueryparams.repository

import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.LocalDataSource
import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.NetworkDataSource
import com.quanerex.android.mlwebkit.utils.SuspendCallExecutor

internal class DeeplinksRepository(
    private val networkDataSource: NetworkDataSource,
    val localDataSource: LocalDataSource
) {
    /**
     * Returns whatever execute() yields; the nullable arguments pass to the network source
     * unchanged.
     */
    suspend fun fetchDeeplinksFromNetwork(
        environment: String?,
        platformId: String?,
        siteId: String?
    ) = SuspendCallExecutor(1) {
        networkDataSource.fetchDeeplinks(environment, platformId, siteId)
    }.execute()

    // Clears the stored deeplinks
    fun clear() {
        localDataSource.clear()
    }

    private companion object
}
