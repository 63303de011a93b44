package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.CardInfoStorage

/**
 * Clears user-specific shared preferences before delegating updates.
 */
internal class UpdateCardInfoStorageAction(
    private val repository: CardsMultiTokenRepositoryImpl,
    private val localDataSource: CardLocalDataSource
) {
    /**
     * Clears the shared storage for the [localCard]'s owner and pushes the
     * updated card to the repository.
     */
    suspend operator fun invoke(localCard: LocalCard) = with(localCard) {
        ((localDataSource as CardLocalDataSourceImpl).cardInfoStorage as CardInfoStorage).clearUser(userId)
        // Copy of the card with its third property set to null, the rest unchanged
        repository.update(copy(component1(), component2(), null))
    }
}
