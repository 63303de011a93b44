/*
 * Holds the total, per-installment and financing-fee amounts of an installment plan as a non-null
 * value whose equality and hash cover all three BigDecimal fields.
 */
package com.mercadopago.selling.data.domain.model

import java.math.BigDecimal

class InstallmentValues(
    val totalAmount: BigDecimal,
    val installmentAmount: BigDecimal,
    val financingFeeAmount: BigDecimal
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentValues) return false

        // Amounts with the same value but a different scale, such as 5.5 and 5.50, count as
        // different here and also in hashCode.
        if (totalAmount != other.totalAmount) return false
        if (installmentAmount != other.installmentAmount) return false
        if (financingFeeAmount != other.financingFeeAmount) return false

        return true
    }

    override fun toString(): String = "InstallmentValues(totalAmount=$totalAmount, installmentAmount=$installmentAmount, financingFeeAmount=$financingFeeAmount)"

    override fun hashCode(): Int {
        var result = totalAmount.hashCode()
        result = 31 * result + installmentAmount.hashCode()
        result = 31 * result + financingFeeAmount.hashCode()
        return result
    }
}
