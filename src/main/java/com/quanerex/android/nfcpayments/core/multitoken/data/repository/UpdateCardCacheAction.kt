package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultiTokenCacheDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.MultiTokenCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Updates a card entry inside the cache data source.
 */
internal class UpdateCardCacheAction(
    private val cacheDataSource: MultiTokenCacheDataSource,
    private val localCard: LocalCard
) {
    /**
     * Updates the provided [localCard] into the cache layer.
     */
    suspend operator fun invoke() = (cacheDataSource as MultiTokenCacheDataSourceImpl).update(localCard)
}
