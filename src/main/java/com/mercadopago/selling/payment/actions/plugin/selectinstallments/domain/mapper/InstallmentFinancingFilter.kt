package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper

import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingSelectionModel
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import com.mercadopago.selling.data.domain.model.installments.SelectInstallmentsInput

/**
 * Filters installment options based on the financing selection.
 * INSTALLMENTS_WITH_INTEREST -> only POINT PCJ installments
 * INSTALLMENTS_NO_INTEREST -> only POINT PSJ installments
 * Any other or no selection -> all installments
 */
object InstallmentFinancingFilter {
    /**
     * Any selection other than INSTALLMENTS_WITH_INTEREST or INSTALLMENTS_NO_INTEREST, including null, returns the installments
     * unfiltered. A matching selection can still yield an empty list when no installment carries
     * that financing group.
     */
    fun filterInstallmentsByGroup(input: SelectInstallmentsInput): List<InstallmentCostModel> {
        return when (input.financingOptionSelected) {
            FinancingSelectionModel.INSTALLMENTS_WITH_INTEREST -> input.installments.filter {
                it.financingGroup == FinancingGroup.POINT_PCJ
            }
            FinancingSelectionModel.INSTALLMENTS_NO_INTEREST -> input.installments.filter {
                it.financingGroup == FinancingGroup.POINT_PSJ
            }
            else -> input.installments
        }
    }
}
