/*
 * Prepares calculator tracking events by setting the inherited path and, for some events, a fresh
 * EventData map. Each method returns the same tracker through apply, so a caller can chain further
 * calls on it.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.analytic

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import java.math.BigDecimal

open class CalculatorAnalytics : MposTracker() {

    /**
     * Open so subclasses can override it; the data always carries payment_method set to flow and
     * sdk, which defaults to "none" when no value is passed.
     */
    open fun trackViewCalculator(flow: String, sdk: String = "none") = apply {
        path = VIEW_CALCULATOR_PATH

        val data = EventData(hashMapOf("payment_method" to flow)).apply {
            this["sdk"] = sdk
        }

        eventData = data
    }

    fun trackCalculatorAddDescription() = apply {
        path = CALCULATOR_ADD_DESCRIPTION_PATH
    }

    /**
     * The amount is stored as the BigDecimal under "amount", and the new map replaces whatever
     * eventData the tracker held before.
     */
    fun trackCalculatorTapNewAmount(amount: BigDecimal) = apply {
        path = TAP_NEW_AMOUNT_PATH

        val data = EventData().apply {
            this[AMOUNT_KEY] = amount
        }

        eventData = data
    }

    companion object {
        private const val VIEW_CALCULATOR_PATH = "payment/calculator"
        private const val CALCULATOR_ADD_DESCRIPTION_PATH = "payment/calculator/add_description"

        private const val TAP_NEW_AMOUNT_PATH = "payment/calculator/add"

        private const val AMOUNT_KEY = "amount"
    }
}
