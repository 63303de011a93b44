/*
 * Routes deeplink fetches to the network data source and clearing to the local data source's
 * storage transaction. The two paths share no state, so no call order is required.
 */
package com.quanerex.android.mlwebkit.page.deafultqueryparams.repository

import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.LocalDataSource
import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.NetworkDataSource
import com.quanerex.android.mlwebkit.utils.SuspendCallExecutor

internal class DeeplinksRepository(
    private val networkDataSource: NetworkDataSource,
    private val localDataSource: LocalDataSource
) {
    suspend fun fetchDeeplinksFromNetwork(
        environment: String?,
        platformId: String?,
        siteId: String?
    ) = SuspendCallExecutor(1) {
        networkDataSource.fetchDeeplinks(environment, platformId, siteId)
    }.execute()

    // Clears the stored deeplinks when the local storage can be read
    fun clear() {
        // On StorageFailure the transaction is null, so clear() silently does nothing.
        val transaction =  when (val kvs = localDataSource.readLocalStorage()) {
            is StorageResult2.StorageSuccess -> kvs.transaction
            is StorageResult2.StorageFailure -> null
        }

        transaction?.clear()
    }

    private companion object
}
