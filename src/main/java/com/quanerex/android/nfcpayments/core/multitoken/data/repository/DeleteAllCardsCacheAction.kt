package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultiTokenCacheDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultiTokenCacheDataSourceImpl

/**
 * Clears all entries from the cache data source.
 */
internal class DeleteAllCardsCacheAction(
    private val cacheDataSource: MultiTokenCacheDataSource
) {
    /**
     * Removes every item stored in the cache implementation.
     */
    suspend operator fun invoke() = (cacheDataSource as MultiTokenCacheDataSourceImpl).clear()
}
