package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

/**
 * Saves the card again with its token removed.
 */
internal suspend fun DeleteTokenUseCase.removeTokenFromCard(card: Card) {
    // Every other field is kept; only token is saved as null.
    val statusToSave = card.toCardData().copy(token = null)
    cardRepository.saveCard(statusToSave)
}
