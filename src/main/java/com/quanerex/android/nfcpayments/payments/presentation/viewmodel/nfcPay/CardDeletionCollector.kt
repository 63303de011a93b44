/*
 * Drops a deleted card from the carousel's raw card list. Events without a card id are ignored,
 * and the list is republished only when some card actually matched, so unknown ids cause no
 * emission.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.core.messaging.CardDeletedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CardDeletionCollector(
    private val viewModel: CarouselViewModel
) : FlowCollector<CardDeletedEvent> {

    override suspend fun emit(value: CardDeletedEvent) {
        val cardId = value.cardId ?: return
        val activeCards = viewModel.cardsState.value
        val filtered = activeCards.filterNot { it.id == cardId }
        if (filtered.size != activeCards.size) {
            viewModel.publishCards(filtered)
        }
    }
}
