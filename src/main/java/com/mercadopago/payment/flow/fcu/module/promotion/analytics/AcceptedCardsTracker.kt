/*
 * Builds the accepted-cards view event. trackAcceptedCardsView fills a list of bank and type maps
 * from the credit cards and then the debit cards. It sets the path, puts the list under cards_list
 * in new event data and returns itself for chaining.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.analytics

import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class AcceptedCardsTracker : MposTracker() {

    /**
     * This list lives in the tracker and is reused on every call, and the event data is given this
     * list.
     */
    private val acceptedCards: MutableList<Map<String, String>> = mutableListOf()

    fun trackAcceptedCardsView(
        acceptedCreditCards: List<AcceptedCardData>,
        acceptedDebitCards: List<AcceptedCardData>
    ): AcceptedCardsTracker {
        // Clearing first stops a second call from adding to the cards of the first.
        acceptedCards.clear()
        // Credit entries come before debit entries in the tracked list.
        addCards(acceptedCreditCards, CREDIT_CARD)
        addCards(acceptedDebitCards, DEBIT_CARD)
        path = ACCEPTED_CARDS_VIEW_PATH
        EventData()
            .apply { set(
                CARDS_LIST_KEY,
                acceptedCards
            ) }
            .also { eventData = it }

        return this
    }

    private fun addCards(list: List<AcceptedCardData>, type: String) {
        // Cards with a null id are skipped. For example, ids A, null and B as credit add only
        // {bank=A, type=credit} and {bank=B, type=credit}.
        list.map { bankPromotion ->
            bankPromotion.id?.let { bank ->
                acceptedCards.add(mapOf(BANK to bank, CARD_TYPE to type))
            }
        }
    }

    companion object {
        private const val ACCEPTED_CARDS_VIEW_PATH =
            "payment/point/promotions/accepted_cards"
        private const val DEBIT_CARD = "debit"
        private const val CREDIT_CARD = "credit"
        private const val BANK = "bank"
        private const val CARD_TYPE = "type"
        private const val CARDS_LIST_KEY = "cards_list"
    }
}
