/*
 * Holds the installments plugin repository but declares no methods.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase

import com.mercadopago.selling.data.plugin.installments.InstallmentsPluginRepository

class InstallmentsPluginUseCase(
    private val installmentsPluginRepository: InstallmentsPluginRepository
)
