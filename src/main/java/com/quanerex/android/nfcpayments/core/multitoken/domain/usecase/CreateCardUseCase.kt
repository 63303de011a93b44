/*
 * Saves one new card through the repository, first reading the stored default card id from the
 * cache. When no default card id is stored, the card is forced to be the default; otherwise its
 * own isDefault value is kept.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.CardsCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

class CreateCardUseCase(private val cardsRepository: MultitokenRepository) {

    suspend operator fun invoke(card: Card) {
        // Both casts require the concrete repository and cache classes; any other
        // MultitokenRepository implementation throws ClassCastException here.
        val existingDefaultCardId =
            ((cardsRepository as CardsRepositoryImpl).cacheDataSource as CardsCacheDataSourceImpl).getDefaultCardId()
        // While no default card is stored yet, the new card becomes the default one
        val newCard = card.copy(
            isDefault = if (existingDefaultCardId.isEmpty()) true else card.isDefault
        ).toDataModel()

        cardsRepository.saveCards(listOf(newCard))
    }
}
