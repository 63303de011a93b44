package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Saves a collection of local cards into the local data source.
 */
internal class SaveCardsLocalAction(
    private val localDataSource: CardLocalDataSource,
    private val localCards: List<LocalCard>
) {
    /**
     * Inserts every card in [localCards] using the local data source implementation.
     */
    suspend operator fun invoke() = localCards.forEach {
        (localDataSource as CardLocalDataSourceImpl).insert(it)
    }
}
