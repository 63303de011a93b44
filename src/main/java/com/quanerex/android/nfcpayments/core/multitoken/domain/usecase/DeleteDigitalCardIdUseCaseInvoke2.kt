package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

/**
 * Saves the card again with its digital card id removed.
 */
internal suspend fun DeleteDigitalCardIdUseCase.removeDigitalCardIdFromCard(card: Card) {
    // Every other field stays as toCardData produced it; only digitalCardId becomes null.
    val statusToRemove = card.toCardData().copy(digitalCardId = null)
    cardRepository.saveCard(statusToRemove)
}
