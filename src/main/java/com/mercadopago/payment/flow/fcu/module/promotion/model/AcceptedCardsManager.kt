/*
 * Keeps the last list of accepted cards given to it and filters that list into credit and debit
 * subsets. The fetch goes through PromotionsUseCase with a fixed marketplace value. Fetching does
 * not fill the list: a caller must pass the fetched cards to setAcceptedCards before the filter
 * methods return anything.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.model

import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Manage accepted cards.
 */
class AcceptedCardsManager(
    private val promotionsUseCase: PromotionsUseCase
) {
    private val marketplace = "NONE"
    /**
     * Empty until setAcceptedCards runs, so both filters return empty lists before then.
     */
    private var acceptedCardsResponse: List<AcceptedCardData> = ArrayList()

    /**
     * Get accepted cards for selected marketplace.
     * @return ApiResult
     */
    suspend fun getAcceptedCards(): ApiResult<*> {
        // Returns the use case result as is; nothing is stored here.
        return promotionsUseCase.getAcceptedCardsUseCase(marketplace)
    }

    /**
     * Get accepted credit cards for selected marketplace.
     * @return list of AcceptedCards
     */
    fun getAcceptedCreditCards(): List<AcceptedCardData> {
        val acceptedCards: MutableList<AcceptedCardData> = ArrayList()
        for (cards in acceptedCardsResponse) {
            if (cards.isCreditCard()) {
                acceptedCards.add(cards)
            }
        }
        return acceptedCards
    }

    /**
     * Get accepted debit cards for selected marketplace.
     * @return list of AcceptedCards
     */
    fun getAcceptedDebitCards(): List<AcceptedCardData> {
        val acceptedCards: MutableList<AcceptedCardData> = ArrayList()
        for (cards in acceptedCardsResponse) {
            if (cards.isDebitCard()) {
                acceptedCards.add(cards)
            }
        }
        return acceptedCards
    }

    /**
     * Checks the list passed in, not the stored one. It is true as soon as any item is a debit or
     * credit card, and false for an empty list.
     */
    fun hasAcceptedCards(acceptedCards: List<AcceptedCardData>): Boolean {
        val cards: MutableList<AcceptedCardData> = ArrayList()
        for (item in acceptedCards) {
            if (item.isDebitCard() || item.isCreditCard()) {
                cards.add(item)
            }
        }
        return cards.isNotEmpty()
    }

    fun setAcceptedCards(cards: List<AcceptedCardData>) {
        acceptedCardsResponse = cards
    }
}
