/*
 * Describes one installment option by its money amounts rather than a rate: per-installment
 * amount, financing fee and total paid.
 */
package com.mercadopago.selling.data.domain.model.installments

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import java.math.BigDecimal

/**
 * Unlike InstallmentCostModel, financingGroup has no default here, so every caller must pass it,
 * even when it is null.
 */
data class InstallmentsCostCompatModel(
    val installments: Int,
    val installmentAmount: BigDecimal,
    val financeType: FinanceType,
    val financingFeeAmount: BigDecimal,
    val totalPaidAmount: BigDecimal,
    val financingGroup: FinancingGroup?,
)
