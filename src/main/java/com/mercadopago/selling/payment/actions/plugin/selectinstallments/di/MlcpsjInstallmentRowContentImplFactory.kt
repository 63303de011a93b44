/*
 * Builds an MlcpsjInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource in
 * ServiceLocator. FullInstallmentRowContentImplFactory looks this type up as mlcpsjIR, the first
 * of its three parts.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcpsjInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object MlcpsjInstallmentRowContentImplFactory : () -> MlcpsjInstallmentRowContentImpl {
    /**
     * Each invocation resolves both dependencies again and returns a newly constructed instance.
     */
    override operator fun invoke(): MlcpsjInstallmentRowContentImpl {
        return MlcpsjInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}
