/*
 * Returns the current user's cards filtered by whether they carry a token, choosing the source by
 * a feature flag. With the flag on, the multitoken repository answers directly. With it off, the
 * function loads the stored user, gets a card collection through CacheFetchHelper from the card
 * repository and the card status source, may save an updated user, then maps the filtered cards to
 * Card. A missing user gives an empty list, while a failed fetch or no cards gives null.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.TokenStatus
import com.quanerex.android.nfcpayments.core.multitoken.util.CacheFetchHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getCardsByTokenStatus(
    useCase: GetCardsByTokenStatusUseCase,
    tokenStatus: TokenStatus,
    from: String
): List<Card>? {
    return when {
        // Feature flag on: cards come from the multitoken V2 repository

        FeatureFlags.isEnabled() -> useCase.multiTokenRepository.run {
            when (tokenStatus) {
                // A card counts as tokenized here only when cardToken is non-null.
                TokenStatus.TOKENIZED -> allCards().filter { it.cardToken != null }
                TokenStatus.NOT_TOKENIZED -> cardsNotTokenized()
            }
        }

        // Feature flag off: load the stored user and fetch its cards

        else -> {
            // No signed-in user or no stored user yields an empty list, not null.
            val userId = AuthenticationInstance.userId ?: return emptyList()
            val userCache = useCase.userCardsSource.getUser(userId) ?: return emptyList()

            // The string is passed to CacheFetchHelper along with both lambdas, and a null result
            // ends the call with null.
            val cardsCollection = CacheFetchHelper.fetch(
                {
                    useCase.cardRepository.fetchCards(userCache.userId, from)
                },
                {
                    useCase.cardStatusSource.getCards(userCache.userId, from)
                },
                "multi_token_cache_feature_flag"
            ) ?: return null

            val cards = cardsCollection.cards
            // An empty card list returns null rather than an empty list.
            if (cards.isNullOrEmpty()) return null

            // Keep the stored user in sync with the id returned alongside the cards
            val userIdInResponse = cardsCollection.userId
            // The save happens before filtering, so it still runs when no card matches
            // tokenStatus.
            if (userIdInResponse != null && userIdInResponse != userCache.id) {
                userCache.copy(id = userIdInResponse).run {
                    useCase.userCardsSource.saveUser(this)
                }
            }

            when (tokenStatus) {
                // Here an empty token string counts as not tokenized, so each card lands in
                // exactly one branch.
                TokenStatus.TOKENIZED -> cards.filter { !it.token.isNullOrEmpty() }
                TokenStatus.NOT_TOKENIZED -> cards.filter { it.token.isNullOrEmpty() }
            }.map { it.toCard() }
        }
    }
}
