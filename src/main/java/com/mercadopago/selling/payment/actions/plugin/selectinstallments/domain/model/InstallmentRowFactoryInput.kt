package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import java.math.BigDecimal

/**
 * Input for creating installment row models
 */
data class InstallmentRowFactoryInput(
    val totalAmount: BigDecimal,
    val installmentAmount: BigDecimal,
    val installmentCost: InstallmentCostModel,
    val availableSchemes: List<FinanceType>
)
