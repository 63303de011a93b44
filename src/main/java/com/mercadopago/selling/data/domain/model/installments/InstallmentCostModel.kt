/*
 * Describes one installment option by its count, rate and finance scheme.
 */
package com.mercadopago.selling.data.domain.model.installments

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import java.math.BigDecimal

/**
 * financingGroup defaults to null, so callers may build a model from count, rate and scheme alone.
 */
data class InstallmentCostModel(
    val installmentsCount: Int,
    val rate: BigDecimal,
    val scheme: FinanceType,
    val financingGroup: FinancingGroup? = null,
)
