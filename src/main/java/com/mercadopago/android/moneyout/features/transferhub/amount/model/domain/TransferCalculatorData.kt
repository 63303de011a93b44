/*
 * Holds amount limits, a currency symbol, an optional fee and optional advance details, all as
 * plain values.
 */
package com.mercadopago.android.moneyout.features.transferhub.amount.model.domain

import android.support.annotation.Keep

@Keep
data class TransferCalculatorData(
    val amountMinLength: Double,
    val amountMaxLength: Double,
    val currencySymbol: String,
    val fee: Double?,
    val moneyAdvance: MoneyAdvanceData?
) {

    /**
     * Every field is non-null, so a missing advance shows only as a null moneyAdvance in the outer
     * class.
     */
    @Keep
    data class MoneyAdvanceData(
        val advanceableAmount: Double,
        val advanceableNetAmount: Double,
        val advanceableOnThisDay: Double,
        val date: String,
        val fee: Double,
        val feeNetRate: Double,
        val feeRate: Double,
        val unavailableAmount: Int
    )
}
