package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Updates a [LocalCard] in cache.
 *
 * @param localCard Entity to update in cache.
 *
 * @return The result reported by the cache update.
 */
internal suspend fun CardsRepositoryImpl.updateCardInCache(localCard: LocalCard): Boolean {
    // The cache's Boolean is returned unchanged, with no fallback to local storage.
    return cacheDataSource.update(localCard)
}
