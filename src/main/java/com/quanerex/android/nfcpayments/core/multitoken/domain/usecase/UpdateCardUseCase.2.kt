/*
 * Merges a partly filled domain card into the stored record with the same id and writes the merged
 * record back through the repository. The repository must be a CardsRepositoryImpl, because its
 * cache data source is read directly.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

class UpdateCardUseCase(private val cardsRepository: MultitokenRepository) {
    suspend operator fun invoke(card: Card) {
        val cardRoom = (cardsRepository as CardsRepositoryImpl).cacheDataSource.getById(card.id)
        // When no stored card has this id, nothing is written.
        if (cardRoom != null) {
            // Each non-null incoming field replaces the stored value, and null keeps it; a card
            // with only brand set changes just the brand. The identifier fields are unwrapped
            // through their id, and tokenReferenceId and issuerId always come from the stored
            // record.
            LocalCard(
                id = card.id,
                userId = card.userId ?: cardRoom.userId,
                availableMode = card.availableMode ?: cardRoom.availableMode,
                businessMode = card.businessMode ?: cardRoom.businessMode,
                aidModePriority = card.aidModePriority ?: cardRoom.aidModePriority,
                isDefault = card.isDefault ?: cardRoom.isDefault,
                digitalCardId = card.digitalCardId?.id ?: cardRoom.digitalCardId,
                tokenId = card.tokenId?.id ?: cardRoom.tokenId,
                lastFourDigits = card.lastFourDigits ?: cardRoom.lastFourDigits,
                tokenReferenceId = cardRoom.tokenReferenceId,
                issuerId = cardRoom.issuerId,
                brand = card.brand ?: cardRoom.brand,
            ).let {
                cardsRepository.updateCard(it)
            }
        }
    }
}
