/*
 * Describes one installment option as an immutable value with hand-written equality over all nine
 * properties: amount, count, scheme, fees, finance type, chosen cost, minimum amount and financing
 * group. Eight properties are nullable and default to null, while installmentsMinAmount is never
 * null and defaults to zero. The BigDecimal amounts are compared with BigDecimal.equals, which
 * also checks scale.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import java.math.BigDecimal

class InstallmentModel(
    val installmentAmount: BigDecimal? = null,
    val quantity: Int? = null,
    val scheme: String? = null,
    val financingCost: String? = null,
    val financingFeeAmount: BigDecimal? = null,
    val financeType: FinanceType? = null,
    val selectedInstallment: InstallmentCostModel? = null,
    val installmentsMinAmount: BigDecimal = BigDecimal.ZERO,
    val financingGroup: FinancingGroup? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentModel) return false

        // BigDecimal equality is scale-sensitive, so an installmentAmount of 10.0 and one of 10.00
        // make two models unequal even though the numbers match. Their hashes also differ, which
        // keeps hashCode consistent with equals.
        if (installmentAmount != other.installmentAmount) return false
        if (quantity != other.quantity) return false
        if (scheme != other.scheme) return false
        if (financingCost != other.financingCost) return false
        if (financingFeeAmount != other.financingFeeAmount) return false
        if (financeType != other.financeType) return false
        if (selectedInstallment != other.selectedInstallment) return false
        if (installmentsMinAmount != other.installmentsMinAmount) return false
        return financingGroup == other.financingGroup
    }

    override fun hashCode(): Int {
        var result = installmentAmount?.hashCode() ?: 0
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (scheme?.hashCode() ?: 0)
        result = 31 * result + (financingCost?.hashCode() ?: 0)
        result = 31 * result + (financingFeeAmount?.hashCode() ?: 0)
        result = 31 * result + (financeType?.hashCode() ?: 0)
        result = 31 * result + (selectedInstallment?.hashCode() ?: 0)
        // No null check is needed here because installmentsMinAmount is non-null and defaults to
        // BigDecimal.ZERO.
        result = 31 * result + installmentsMinAmount.hashCode()
        result = 31 * result + (financingGroup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "InstallmentModel(installmentAmount=$installmentAmount, quantity=$quantity, scheme=$scheme, financingCost=$financingCost, financingFeeAmount=$financingFeeAmount, financeType=$financeType, selectedInstallment=$selectedInstallment, installmentsMinAmount=$installmentsMinAmount, financingGroup=$financingGroup)"
}
