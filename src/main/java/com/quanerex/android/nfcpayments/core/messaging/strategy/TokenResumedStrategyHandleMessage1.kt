/*
 * Runs as a suspending block for a resumed token in two stages. First it fetches the token's card,
 * resolves its scheme and, for VISA or MASTERCARD, publishes a CardResumedMessage. MASTERCARD also
 * runs the new card process first. Then it makes a second fetch, and the card from that fetch
 * decides, under FeatureFlags2, which token is set as default with origin "token_resumed".
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import com.quanerex.android.nfcpayments.core.card.domain.usecase.SetDefaultCardUseCaseImpl
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags2
import com.quanerex.android.nfcpayments.core.messaging.CardResumedMessage
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.EventPublisherUtils
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventPublisher
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.ReplenishmentModels
import kotlinx.coroutines.CoroutineScope

internal class TokenResumedStrategyHandleMessage1(private val strategy: TokenResumedStrategy, private val tokenId: TokenId)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tokenCard = strategy.getCardUseCase.execute(ReplenishmentModels.TokenFetchRequest(tokenId.value), "TokenResumedStrategy")
        val scheme = strategy.schemeResolver.schemeOf(tokenCard)
        
        // Other schemes get neither the new card process nor the message, but the default-card
        // stage below still runs.
        when (scheme) {
            NfcCardScheme.VISA -> {
                EventPublisherUtils.publish(NfcEventPublisher, CardResumedMessage())
            }
            NfcCardScheme.MASTERCARD -> {
                // The new card process runs before the message is published, so the process
                // finishes first.
                strategy.newCardProcess.process(tokenId = tokenId, tokenRepository = strategy.tokenRepository)
                EventPublisherUtils.publish(NfcEventPublisher, CardResumedMessage())
            }
            else -> Unit
        }
                
        // This second fetch uses ReplenishmentManagerFactory as its request rather than the
        // resumed token id. If it returns no card, neither branch below sets a default.
        val card = strategy.getCardUseCase.execute(ReplenishmentModels.ReplenishmentManagerFactory, "TokenResumedStrategy")
                
        // With the flag on, only the resumed token itself is set as default; otherwise the fetched card's token is.
        if (FeatureFlags2.isEnabled()) {
            // Example: the resumed token is A and the fetched card's token is B. With the flag on,
            // nothing is set; with the flag off, B becomes the default. A null cardName is passed
            // as an empty string.
            if (card?.tokenId == tokenId) {
                (strategy.setDefaultCardUseCase as SetDefaultCardUseCaseImpl).invoke(
                    tokenId = tokenId,
                    name = card.cardName ?: "",
                    origin = "token_resumed"
                )
            }
        } else card?.tokenId?.let { cardTokenId ->
            (strategy.setDefaultCardUseCase as SetDefaultCardUseCaseImpl).invoke(
                tokenId = cardTokenId,
                name = card.cardName ?: "",
                origin = "token_resumed"
            )
        }
    }
}
