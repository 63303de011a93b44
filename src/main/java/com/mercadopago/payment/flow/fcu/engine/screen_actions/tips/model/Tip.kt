/*
 * Holds one tip option as a percentage of the payment. applyPaymentAmount must run before
 * tipAmount is read, for example 10 percent of 200 gives 20.00. getLabel falls back to "10%" when
 * no name is set.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model

import java.math.BigDecimal

open class Tip(
    val percent: BigDecimal,
    var tipAmount: BigDecimal = BigDecimal.ZERO,
    private var name: String = ""
) {
    private var totalPaymentAmount: BigDecimal = BigDecimal.ZERO

    fun applyPaymentAmount(paymentAmount: BigDecimal) {
        tipAmount = paymentAmount.calculatePercentage(percent)
        totalPaymentAmount = paymentAmount.add(tipAmount)
    }

    fun getLabel(): String {
        return if (name.isEmpty()) "$percent%" else name
    }
}
