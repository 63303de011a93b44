package com.mercadopago.android.moneyin.v2.openfinance.calculator.model

/**
 * The Open Finance calculator's choices, kept while the flow runs: the calculator fills them from
 * its launch intent and its widgets, reads them back to start the review, and the flow's screens
 * empty them when the flow ends.
 */
object OpenFinanceCalculatorConfig {

    @JvmStatic
    var accountId: String? = null

    @JvmStatic
    var bank: String? = null

    @JvmStatic
    var calculatorAmount: Double = 0.0

    @JvmStatic
    var reason: String? = null

    /** Empties every value (the calculator's name for it). */
    @JvmStatic
    fun clear() {
        accountId = null
        bank = null
        calculatorAmount = 0.0
        reason = null
    }

    /** Empties every value when the flow ends (the hub's and the review's name for it). */
    @JvmStatic
    fun reset() = clear()
}
