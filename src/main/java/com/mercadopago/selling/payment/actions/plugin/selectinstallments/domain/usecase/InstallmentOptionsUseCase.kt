/*
 * Turns each installment that passes the group filter into a row input carrying the total charged
 * and the per-installment amount. Feature data is loaded once per call, and a failed result is
 * rethrown. The sale amount plus tip is scaled by the installment's rate. That total is divided by
 * the installment count to two decimals with half-up rounding, and the caller's scheme list is
 * attached unchanged to every row.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.plugin.installments.InstallmentsPluginRepository
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper.InstallmentFinancingFilter
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds installment rows ready to present in UI.
 */
class InstallmentOptionsUseCase(
    private val installmentsPluginRepository: InstallmentsPluginRepository,
    private val installmentsMapper: InstallmentFinancingFilter
) {

    companion object {
        /**
         * HALF_UP rounds a trailing 5 away from zero, so 33.335 becomes 33.34.
         */
        private val ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP
    }

    fun buildInstallmentOptions(
        availableSchemes: List<FinanceType?>
    ): java.util.ArrayList<InstallmentRowFactoryInput> {
        val data = installmentsPluginRepository.getFeatureData().getOrThrow()
        val options = mutableListOf<InstallmentRowFactoryInput>()

        val filteredInstallments = installmentsMapper.filterInstallmentsByGroup(data)
        // Rows keep the order in which the filter returns installments.
        filteredInstallments.forEach { installment ->

            // 2. Calculate the Total Transaction Amount
            val totalAmount = (data.amount + data.tipAmount) * installment.rate

            // 3. Calculate the Per-Installment Amount
            val totalInstallmentValue = BigDecimal.valueOf(installment.installmentsCount.toLong())
            // Rounding here means the parts need not add back up: a total of 100 over 3
            // installments gives 33.33 each. A count of zero makes BigDecimal.divide throw
            // ArithmeticException.
            val perInstallmentAmount = totalAmount.divide(
                totalInstallmentValue,
                2, // scale
                ROUNDING_MODE
            )

            // 4. Create the row input
            val inputItem = InstallmentRowFactoryInput(
                totalAmount = totalAmount,
                perInstallmentAmount = perInstallmentAmount,
                installmentData = installment,
                availableSchemes = availableSchemes
            )

            options.add(inputItem)
        }

        return options as java.util.ArrayList<InstallmentRowFactoryInput>
    }
}
