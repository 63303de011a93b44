/*
 * Creates an InstallmentTypeInfo backed by the resources of the SelectBankModule given at
 * construction.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.InstallmentStringProvider

internal class InstallmentStringProviderFactory(private val module: SelectBankModule) : () -> InstallmentTypeInfo {

    override fun invoke(): InstallmentTypeInfo {
        // The concrete InstallmentStringProvider is returned only through the InstallmentTypeInfo
        // type, so callers see just that type.
        return InstallmentStringProvider(module.resources)
    }
}
