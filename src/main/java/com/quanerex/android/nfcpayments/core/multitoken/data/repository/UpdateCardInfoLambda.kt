/*
 * Callable that writes the user id given at construction into the card info storage behind the
 * repository's local data source.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.CardInfoStorage

internal class UpdateCardInfoLambda(
    private val repository: CardsSingleTokenRepositoryImpl,
    private val userId: String
) {
    suspend operator fun invoke(card: LocalCard) {
        // Both casts require those concrete implementations, and any other type makes invoke throw
        // ClassCastException.
        with(repository.cardLocalDataSource as CardLocalDataSourceImpl) {
            (cardInfoStorage as CardInfoStorage).setUserId(userId)
        }
    }
}
