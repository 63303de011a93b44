package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import kotlinx.coroutines.flow.Flow

/**
 * The cards kept on the device (local database). Implemented by CardsLocalDataSourceImpl; CardsRepositoryImpl
 * reads and writes through it.
 */
interface LocalMultitokenStore {
    suspend fun getByUserId(userId: String): Flow<List<LocalCard>>

    suspend fun save(cards: List<LocalCard>)

    suspend fun update(card: LocalCard)
}
