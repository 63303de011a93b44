/*
 * Pairs a required transaction amount with an optional total paid amount, and compares them by
 * value through equals and hashCode over both fields.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2

import java.math.BigDecimal

class AmountInput2(
    val transactionAmount: BigDecimal,
    val totalPaidAmount: BigDecimal?
) {

    override fun toString(): String {
        return "AmountUnifiedPaymentV2Input(transactionAmount=$transactionAmount, totalPaidAmount=$totalPaidAmount)"
    }

    override fun hashCode(): Int {
        var result = transactionAmount.hashCode()
        result = 31 * result + (totalPaidAmount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInput2) return false

        // BigDecimal equality includes scale, so 10.0 and 10.00 make two inputs unequal.
        if (transactionAmount != other.transactionAmount) return false
        if (totalPaidAmount != other.totalPaidAmount) return false

        return true
    }
}
