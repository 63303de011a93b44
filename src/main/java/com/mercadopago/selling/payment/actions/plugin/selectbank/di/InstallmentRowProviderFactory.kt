/*
 * Builds an InstallmentRowProvider, typed only as an InstallmentRowSource, over the held
 * SelectBankModule's installmentsSource, which is read on every invoke rather than once when the
 * factory is constructed.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.InstallmentRowProvider

internal class InstallmentRowProviderFactory(private val module: SelectBankModule) : () -> InstallmentRowSource {
    override fun invoke() =
        InstallmentRowProvider(
            source = module.installmentsSource
        )
}
