/*
 * Looks up one card's token state through the validator's repository and returns it paired with
 * the card, so lookups run concurrently can still be matched to their cards afterward.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepository2
import com.quanerex.android.nfcpayments.core.model.CardTokenState
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves [card]'s token state through the validator's card status repository.
 */
internal class CardStatusLookup(
    private val card: Card,
    private val validator: AnyActiveCardOutOfPaymentKeysValidator
) : suspend CoroutineScope.() -> Pair<Card, CardTokenState?> {
    /**
     * The cast makes the repository a CardStatusRepository2 and throws ClassCastException if it is
     * another type; the returned state may be null.
     */
    override suspend fun invoke(scope: CoroutineScope): Pair<Card, CardTokenState?> =
        card to (validator.cardStatusRepository as CardStatusRepository2).getCardState(card)
}
