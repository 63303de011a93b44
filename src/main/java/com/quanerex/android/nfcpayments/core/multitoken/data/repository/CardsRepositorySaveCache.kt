package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Saves cards to cache memory.
 *
 * @param localCards The cards that should be saved.
 */
internal suspend fun CardsRepositoryImpl.saveCardsToCache(localCards: List<LocalCard>) {
    // No deleteAll precedes this save, unlike the cache refill in getCardsByUserIdFlow.
    cacheDataSource.save(localCards)
}
