/*
 * Fills an MposTracker with the path and event data for the cash congrats screen and returns the
 * same instance for chaining, so a caller such as a presenter then sends it with trackView or
 * trackEvent. Every payload built here tags the payment method as money_request, and null ids are
 * recorded as empty strings through orEmpty.
 */
package com.mercadopago.payment.flow.fcu.module.cash.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class CongratsCashAnalytics : MposTracker() {

    fun trackCongratsView(paymentId: String?) = apply {
        path = FTU_CONGRATS_PATH
        val data = EventData()
        data[FTU_PAYMENT_METHOD_KEY] = CASH_PAYMENT_METHOD
        data[FTU_PAYMENT_ID_KEY] = paymentId.orEmpty()
        eventData = data
    }

    fun trackGoToActivityEvent(paymentId: String?, activityId: String?) = apply {
        path = GO_ACTIVITY_EVENT_PATH
        val data = EventData()
        data[FTU_PAYMENT_METHOD_KEY] = CASH_PAYMENT_METHOD
        data[FTU_PAYMENT_ID_KEY] = paymentId.orEmpty()
        data[ACTIVITY_ID_KEY] = activityId.orEmpty()
        eventData = data
    }

    /**
     * Chooses the path from the button code: 0 records a new_payment event, and any other value,
     * for example 1, records go_home.
     */
    fun trackActionButtonEvent(
        button: Int,
        paymentId: String?
    ) = apply {
        val newPaymentButton = button == NEW_PAYMENT_BUTTON
        path = if (newPaymentButton) FTU_NEW_PAYMENT_PATH else FTU_GO_HOME_PATH
        val data = EventData()
        data[FTU_PAYMENT_METHOD_KEY] = CASH_PAYMENT_METHOD
        data[FTU_PAYMENT_ID_KEY] = paymentId.orEmpty()
        eventData = data
    }

    fun trackNewPaymentEvent(paymentId: String?) = apply {
        path = FTU_NEW_PAYMENT_PATH
        val data = EventData()
        data[FTU_PAYMENT_METHOD_KEY] = CASH_PAYMENT_METHOD
        data[FTU_PAYMENT_ID_KEY] = paymentId.orEmpty()
        eventData = data
    }

    /**
     * Only the path changes here, so event data from an earlier call on this instance is left as
     * it was.
     */
    fun trackCloseButtonEvent() = apply {
        path = FTU_CLOSE_BUTTON_PATH
    }

    companion object {
        private const val FTU_CONGRATS_PATH = "payment/congrats"
        private const val FTU_NEW_PAYMENT_PATH = "payment/congrats/new_payment"
        private const val FTU_GO_HOME_PATH = "payment/congrats/go_home"
        private const val FTU_CLOSE_BUTTON_PATH = "payment/congrats/close"
        private const val GO_ACTIVITY_EVENT_PATH = "payment/congrats/activity"

        private const val FTU_PAYMENT_METHOD_KEY = "payment_method"
        private const val FTU_PAYMENT_ID_KEY = "payment_id"
        private const val ACTIVITY_ID_KEY = "activity_id"
        private const val CASH_PAYMENT_METHOD = "money_request"

        /**
         * Button code compared in trackActionButtonEvent; it is the only value that maps to the
         * new payment path.
         */
        private const val NEW_PAYMENT_BUTTON = 0
    }
}
