/*
 * Converts a domain Card to its data model and hands it to the repository's updateCard. Unlike
 * card creation, no default-card rule is applied here.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

class UpdateCardUseCase(private val cardsRepository: MultitokenRepository) {

    /**
     * Stores the domain Card as its data model (toDataModel()).
     */
    suspend operator fun invoke(card: Card) {
        cardsRepository.updateCard(card.toDataModel())
    }
}
