package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper

import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingSelectionModel
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import com.mercadopago.selling.data.domain.model.installments.SelectInstallmentsInput

/**
 * Filters installment options based on the financing selection.
 * POINT_PCJ -> only POINT PCJ installments
 * POINT_PSJ -> only POINT PSJ installments
 * Any other or no selection -> all installments
 */
object InstallmentFinancingFilter {
    /**
     * Any selection other than POINT_PCJ or POINT_PSJ, including null, returns the installments
     * unfiltered. A matching selection can still yield an empty list when no installment carries
     * that financing group.
     */
    fun filterInstallmentsByGroup(input: SelectInstallmentsInput): List<InstallmentCostModel> {
        return when (input.financingOptionSelected) {
            FinancingSelectionModel.POINT_PCJ -> input.installments.filter {
                it.financingGroup == FinancingGroup.POINT_PCJ
            }
            FinancingSelectionModel.POINT_PSJ -> input.installments.filter {
                it.financingGroup == FinancingGroup.POINT_PSJ
            }
            else -> input.installments
        }
    }
}
