/*
 * Ties a network source and a local source of internal deeplinks together. It fetches
 * configurations from the network source through a SuspendCallRunner, and it clears the local
 * source's storage inside a storage transaction. The two operations share no state and need no
 * call order.
 */
package com.quanerex.android.mlwebkit.internaldeeplinks.repository

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mlwebkit.internaldeeplinks.datasource.InternalDeepLinkCache
import com.quanerex.android.mlwebkit.internaldeeplinks.datasource.InternalDeepLinkSource
import com.quanerex.android.mlwebkit.internaldeeplinks.datasource.impl.LocalDataSourceImpl
import com.quanerex.android.mlwebkit.utils.DeeplinksResult
import com.quanerex.android.mlwebkit.utils.SuspendCallRunner

/**
 * Coordinates the network and local data sources of internal deeplinks.
 */
class DeeplinksRepository(
    val networkDataSource: InternalDeepLinkCache,
    val localDataSource: InternalDeepLinkSource,
) {
    
    fun clearLocalStorage() {
        // Requires localDataSource to be a LocalDataSourceImpl, since any other implementation
        // makes this cast throw ClassCastException.
        val result = (localDataSource as LocalDataSourceImpl).startTransaction()
        // Clearing happens only when the transaction started successfully; on any other
        // StorageResult nothing is cleared.
        if (result is StorageResult.Success) result.transaction.clear()
        result.value?.let {
            Log.debug("LocalStorage Deeplinks")
        }
    }
    
    /**
     * Returns whatever SuspendCallRunner.run yields for the wrapped fetch call.
     */
    suspend fun fetchDeeplinksFromNetwork(
        environment: String,
        platformId: String,
        siteId: String,
    ): DeeplinksResult =
        SuspendCallRunner(1) { networkDataSource.fetch(environment, platformId, siteId) }.run()
    
    private companion object
}
