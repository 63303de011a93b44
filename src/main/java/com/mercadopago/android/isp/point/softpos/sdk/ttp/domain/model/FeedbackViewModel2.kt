/*
 * Groups a site id with optional amount, installment, tip and description values in one immutable
 * data value.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model

import java.math.BigDecimal

/**
 * tipAmount and sellAmountDescription default to null, so callers may leave them out.
 */
data class FeedbackViewModel2(
    val siteId: String,
    val amount: BigDecimal?,
    val installmentsAmount: BigDecimal?,
    val installments: Int?,
    val currentDescription: String?,
    val tipAmount: BigDecimal? = null,
    val sellAmountDescription: Int? = null,

) {
    /**
     * Prints the same fields in the same order as the generated form, but under the name
     * FeedbackViewModel.
     */
    override fun toString(): String =
        "FeedbackViewModel(siteId=$siteId, amount=$amount, installmentsAmount=$installmentsAmount, " +
            "installments=$installments, currentDescription=$currentDescription, tipAmount=$tipAmount, " +
            "sellAmountDescription=$sellAmountDescription)"
}
