/*
 * Finds one domain card, either by the given identifier through the repository or, when none is
 * given, as the first card stored for the user held by AuthenticationInstance. The per-user path
 * reads only the first emission of the repository flow, so the caller gets a one-time snapshot
 * rather than a live stream.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import kotlinx.coroutines.flow.first

class GetCardUseCase(private val cardsRepository: MultitokenRepository) {

    suspend operator fun invoke(searchType: CardIdentifier?): Card? {
        // Without a search type, the first stored card of the logged user is returned
        val search: suspend () -> Card? = if (searchType != null) {
            { handleCardSearchTypeR(searchType) }
        } else {
            {
                val userId = AuthenticationInstance.userId
                // No logged-in user means no card can be found, so null is returned without asking
                // the repository.
                if (userId == null) {
                    null
                } else {
                    // Only the first emitted list is taken, and only its first card; an empty list
                    // yields null.
                    cardsRepository.getCardsByUserId(userId).first().firstOrNull()?.toDomain()
                }
            }
        }
        return search()
    }

    private suspend fun handleCardSearchTypeR(searchType: CardIdentifier): Card? =
        cardsRepository.handleCardSearchType(searchType)

    /**
     * Does the same lookup as the identifier-free path of invoke.
     */
    suspend fun getDefaultCard(): Card? {
        val userId = AuthenticationInstance.userId ?: return null
        return cardsRepository.getCardsByUserId(userId).first().firstOrNull()?.toDomain()
    }
}
