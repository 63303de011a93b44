/*
 * Builds analytics events for the card type screens: each method sets the inherited path and event
 * data for one event, then returns the same tracker so calls can be chained.
 */
package com.mercadopago.payment.flow.fcu.architecture.base

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

open class CardTypeTracker : MposTracker() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    open fun trackCardTypes(flow: String, sdk: String): CardTypeTracker {
        path = "payment/card_types"
        val cardTypesTrackingData =
            EventData(hashMapOf("payment_method" to flow))
        // Only sdk is added on top of the payment_method event.
        cardTypesTrackingData["sdk"] = sdk
        eventData = cardTypesTrackingData
        return this
    }

    open fun trackCardTypeSelected(cardType: String, flow: String, sdk: String): CardTypeTracker {
        path = "payment/card_types/select"
        val cardTypesTrackingData = EventData()
        // Any card type other than exactly CREDIT_CARD, including empty or unknown values, is
        // reported as debit.
        cardTypesTrackingData["card_type"] = if (cardType == "CREDIT_CARD") "credit" else "debit"
        cardTypesTrackingData["payment_method"] = flow
        cardTypesTrackingData["sdk"] = sdk
        // Assigns a new map, so no keys from an earlier event carry over.
        eventData = cardTypesTrackingData
        return this
    }
}
