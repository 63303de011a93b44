package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * The in-memory card cache. Implemented by CardsCacheDataSourceImpl.
 */
interface MultitokenCache {
    suspend fun save(cards: List<LocalCard>)

    suspend fun update(card: LocalCard): Boolean

    suspend fun deleteAll()

    suspend fun getByUserId(userId: String): List<LocalCard>

    suspend fun getByDigitalCardId(digitalCardId: String): LocalCard?

    suspend fun getById(id: String): LocalCard?

    suspend fun getByTokenId(tokenId: String): LocalCard?

    /** Empty when no card is the default one. */
    suspend fun getDefaultCardId(): String
}
