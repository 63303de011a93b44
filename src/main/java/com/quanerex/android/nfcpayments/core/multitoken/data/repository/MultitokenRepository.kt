package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import kotlinx.coroutines.flow.Flow

/**
 * The store of the user's tokenized cards (cache and local database). Implemented by CardsRepositoryImpl.
 */
interface MultitokenRepository {
    suspend fun getCardsByUserId(userId: String): Flow<List<LocalCard>>

    suspend fun saveCards(userCard: List<LocalCard>)

    suspend fun updateCard(card: LocalCard)
}
