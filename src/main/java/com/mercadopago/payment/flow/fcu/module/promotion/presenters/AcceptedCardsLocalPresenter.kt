package com.mercadopago.payment.flow.fcu.module.promotion.presenters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsManager
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsHelper

/**
 * Accepted cards read from the site's JSON file in the app assets instead of the service, with
 * the site's FAQ link under the lists.
 */
class AcceptedCardsLocalPresenter(
    acceptedCardsManager: AcceptedCardsManager,
    acceptedCardsHelper: AcceptedCardsHelper,
    analytics: AcceptedCardsTracker
) : AcceptedCardsPresenter(acceptedCardsManager, analytics, acceptedCardsHelper) {

    /**
     * A missing or unreadable file gives an empty list, which hides the card lists.
     */
    override fun getAcceptedCards() {
        val json = acceptedCardsHelper?.acceptedCardsMlb
        val cards: List<AcceptedCardData> =
            json?.let {
                runCatching {
                    Gson().fromJson<List<AcceptedCardData>>(it, object : TypeToken<List<AcceptedCardData>>() {}.type)
                }.getOrNull()
            } ?: emptyList()
        onAcceptedCardsLoaded(cards)
    }
}
