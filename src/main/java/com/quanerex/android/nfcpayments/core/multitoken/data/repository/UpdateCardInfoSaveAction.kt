package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Saves a single card into the repository.
 */
internal class UpdateCardInfoSaveAction(private val repository: CardsMultiTokenRepositoryImpl) {
    /**
     * Forwards the provided [localCard] to the underlying repository save call.
     */
    suspend operator fun invoke(localCard: LocalCard) = repository.save(listOf(localCard))
}
