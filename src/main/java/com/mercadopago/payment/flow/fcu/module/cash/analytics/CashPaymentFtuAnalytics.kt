/*
 * Builds tracking payloads for the cash payment screens on an MposTracker. Each method sets the
 * path, and sometimes the event data, on this instance and returns the same tracker so the caller
 * can send it.
 */
package com.mercadopago.payment.flow.fcu.module.cash.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class CashPaymentFtuAnalytics : MposTracker() {

    fun trackPaymentView() = apply {
        path = FTU_PAYMENT_METHOD_PATH
        val data = EventData()
        data["payment_method"] = CASH_PAYMENT_METHOD
        eventData = data
    }

    /**
     * Sets only the path, so event data left by an earlier trackPaymentView call on this instance
     * stays in place.
     */
    fun trackPaymentEvent() = apply {
        path = FTU_PAYMENT_CONTINUE_PATH
    }

    companion object {
        private const val FTU_PAYMENT_METHOD_PATH = "payment/ftu"

        private const val FTU_PAYMENT_CONTINUE_PATH = "payment/cash/ftu/continue"

        private const val CASH_PAYMENT_METHOD = "money_request"
    }
}
