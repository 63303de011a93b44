/*
 * Fills an MposTracker event for the calculator's start-payment call to action and returns the
 * same tracker so a send can be chained.
 */
package com.mercadopago.payment.flow.fcu.module.newpayment

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import java.math.BigDecimal

open class CalculatorTracking : MposTracker() {

    companion object {
        private const val CALCULATOR_CTA_PATH = "payment/calculator/start_payment"
        private const val AMOUNT_KEY = "amount"
    }

    /**
     * Each call overwrites the inherited path and eventData, so earlier event keys never carry
     * over.
     */
    open fun trackCalculatorPaymentCTA(amount: BigDecimal, flow: String, sdk: String = "none"): CalculatorTracking {
        path = CALCULATOR_CTA_PATH
        val data = EventData()
        data[AMOUNT_KEY] = amount
        data["payment_method"] = flow
        data["sdk"] = sdk
        eventData = data
        return this
    }
}
