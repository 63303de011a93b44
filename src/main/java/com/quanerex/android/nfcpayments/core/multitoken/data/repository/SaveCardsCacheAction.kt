package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultiTokenCacheDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultiTokenCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Persists multiple local cards to the cache data source.
 */
internal class SaveCardsCacheAction(
    private val cacheDataSource: MultiTokenCacheDataSource,
    private val localCards: List<LocalCard>
) {
    /**
     * Saves the provided cards to the cache layer.
     */
    suspend operator fun invoke() = (cacheDataSource as MultiTokenCacheDataSourceImpl).save(localCards)
}
