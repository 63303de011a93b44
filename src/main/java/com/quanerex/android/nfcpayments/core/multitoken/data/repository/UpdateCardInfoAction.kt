package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Updates local data with the latest card payload.
 */
internal class UpdateCardInfoAction(private val repository: CardsMultiTokenRepositoryImpl) {
    /**
     * Updates the stored [LocalCard] with the provided [localCard].
     */
    suspend operator fun invoke(localCard: LocalCard) = repository.update(localCard)
}
