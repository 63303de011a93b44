/*
 * Runs as a suspending block for a deleted token: it looks up the token's card through the
 * strategy's card use case and saves any card found to the local card repository. It then
 * publishes a CardDeletedEvent carrying that card's id.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryImpl
import com.quanerex.android.nfcpayments.core.messaging.CardDeletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.EventPublisherUtils
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventPublisher
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.ReplenishmentModels
import kotlinx.coroutines.CoroutineScope

internal class TokenDeleteStrategyDeleteCard1(private val tokenId: TokenId, private val strategy: TokenDeleteStrategy)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This stays null when the token id is empty or when no card is found, so the event then
        // carries a null id.
        var cardId: String? = null
        
        // An empty token id skips the lookup and the save entirely.
        if (tokenId.value.isNotEmpty()) {
            val card = strategy.getCardUseCase.execute(ReplenishmentModels.TokenFetchRequest(tokenId.value), "TokenDeleteStrategy")
            if (card != null) {
                cardId = card.cardId
                (strategy.cardLocalRepository as CardLocalRequestRepositoryImpl).save(card)
            }
        }
        // The event is published on every invocation, whether or not a card was found.
        EventPublisherUtils.publish(NfcEventPublisher, CardDeletedEvent(cardId))
    }
}
