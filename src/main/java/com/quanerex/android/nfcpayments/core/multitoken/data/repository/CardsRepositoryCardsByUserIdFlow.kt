package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * Returns cards for the given user, using cache and local storage.
 *
 * @param userId User ID.
 * @return A flow that emits one list containing the requested cards.
 */
internal suspend fun CardsRepositoryImpl.getCardsByUserIdFlow(
    userId: String
): Flow<List<LocalCard>> {

    // 1. Cache memory
    val cachedCards = cacheDataSource.getByUserId(userId)

    // An empty list counts as a cache miss, so a user without cached cards always reaches local
    // storage.
    if (cachedCards.isNotEmpty()) {
        return flowOf(cachedCards)
    }

    // 2. Local storage
    val localFlow = localDataSource.getByUserId(userId)

    // Only the first emission is used, so later storage changes never reach the returned flow.
    val localCards = localFlow.first()

    cacheDataSource.deleteAll()
    cacheDataSource.save(localCards)

    return flowOf(localCards)
}
