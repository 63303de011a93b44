/*
 * Tracks card type screens for the softpos flow, always reporting the selected flow as sdk instead
 * of the argument passed in.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeBase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.CardTypeTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class SoftposCardTypeAnalytics(
    private val selectedFlowUseCase: GetSoftposFlowUseCase
) : CardTypeBase() {

    override fun trackCardTypeSelected(
        cardType: String,
        flow: String,
        sdk: String,
    ): CardTypeTracker {
        path = "payment/card_types/select"
        val eventData = EventData()
        // Maps the raw card type to a tracking value: one_installment_credit stays as is,
        // CREDIT_CARD becomes credit, and every other value, including unknown ones, becomes
        // debit.
        eventData.set(
            "card_type",
            when (cardType) {
                "one_installment_credit" -> "one_installment_credit"
                "CREDIT_CARD" -> "credit"
                else -> "debit"
            }
        )
        eventData.set("payment_method", flow)
        eventData.set("sdk", selectedFlowUseCase.getSelectedFlow())
        setEventData(eventData)
        return this
    }

    override fun trackCardTypes(
        flow: String,
        sdk: String
    ): CardTypeTracker {
        // Delegates to the base tracking but swaps in the selected flow; the base result is
        // discarded and this instance returned.
        super.trackCardTypes(flow, selectedFlowUseCase.getSelectedFlow())
        return this
    }
}
