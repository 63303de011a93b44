/*
 * Lists each finance scheme found among the installments that pass the group filter once, in
 * first-seen order. The feature data is loaded on every call, and a failed repository result is
 * rethrown.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase

import com.mercadopago.selling.data.plugin.installments.InstallmentsPluginRepository
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper.InstallmentFinancingFilter

class GetInstallmentsUseCase(
    private val installmentsPluginRepository: InstallmentsPluginRepository,
    private val installmentsMapper: InstallmentFinancingFilter
) {
    fun getDistinctInstallments() =
        installmentsMapper.filterInstallmentsByGroup(installmentsPluginRepository.getFeatureData().getOrThrow())
            .map { it.scheme }
            .distinct()
}
