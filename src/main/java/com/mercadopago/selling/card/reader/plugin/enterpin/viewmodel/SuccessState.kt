/*
 * Holds the amounts and display values for a successful pin-entry state, with totalPaidAmount
 * optional and null unless given.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel

import java.math.BigDecimal

data class SuccessState(
    val installmentAmount: BigDecimal,
    val installments: Int,
    val isInterestFree: Boolean,
    val secondaryCurrencyCode: String,
    val needsShowTotal: Boolean,
    val isVisibleShowFeedback: Int,
    val feesTitleId: Int,
    val totalPaidAmount: BigDecimal? = null
) : PinEntryState {
    /**
     * The text is labelled Success rather than SuccessState and lists all eight properties,
     * including a null totalPaidAmount.
     */
    override fun toString(): String =
        "Success(installmentAmount=$installmentAmount, installments=$installments, isInterestFree=$isInterestFree, " +
            "secondaryCurrencyCode=$secondaryCurrencyCode, needsShowTotal=$needsShowTotal, " +
            "isVisibleShowFeedback=$isVisibleShowFeedback, feesTitleId=$feesTitleId, totalPaidAmount=$totalPaidAmount)"
}
