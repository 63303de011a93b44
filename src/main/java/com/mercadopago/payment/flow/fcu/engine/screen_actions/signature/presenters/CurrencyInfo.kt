/*
 * Models the amount shown on the signature screen: either a single amount with its site and
 * installment flags, or a local and a foreign amount, each with its currency code.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters

import java.math.BigDecimal

sealed class CurrencyInfo {
    data class WithSingleCurrency constructor(
        val site: String,
        val amount: BigDecimal,
        val installments: Int,
        val interestFree: Boolean,
        val hideInterest: Boolean = false,
        val isTotalFee: Boolean,
        val isTotalAmount: Boolean,
    ): CurrencyInfo()
    data class WithMultipleCurrencies constructor(
        val localCurrencyCode: String,
        val localAmount: BigDecimal,
        val foreignCurrencyCode: String,
        val foreignAmount: BigDecimal
    ): CurrencyInfo()
}
