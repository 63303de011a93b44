package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import kotlinx.coroutines.flow.first

/**
 * The tokens of the logged-in user's stored cards, one entry per digital card with that card's
 * tokens in stored order. Cards without a token are left out; no user gives an empty list.
 */
class GetTokensUseCase(
    private val cardsRepository: MultitokenRepository,
    private val currentUserId: () -> String? = { AuthenticationFacade.getUserId() }
) {
    suspend operator fun invoke(): List<List<TokenId>> {
        val userId = currentUserId() ?: return emptyList()
        return cardsRepository.getCardsByUserId(userId).first()
            .filter { !it.tokenId.isNullOrEmpty() }
            .groupBy { it.digitalCardId?.takeIf { id -> id.isNotEmpty() } ?: it.id }
            .values
            .map { cards -> cards.map { TokenId(it.tokenId!!) } }
    }
}
