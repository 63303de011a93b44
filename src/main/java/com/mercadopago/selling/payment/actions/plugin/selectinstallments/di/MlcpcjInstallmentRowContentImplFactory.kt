/*
 * Builds an MlcpcjInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource in
 * ServiceLocator. CompositeInstallmentRowContentImplFactory looks this type up as mlcpI, so the
 * composite depends on it being resolvable.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcpcjInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object MlcpcjInstallmentRowContentImplFactory : () -> MlcpcjInstallmentRowContentImpl {
    /**
     * The lookups happen per call, not at object initialisation. The order in which the objects
     * are registered only matters once invoke runs.
     */
    override operator fun invoke(): MlcpcjInstallmentRowContentImpl {
        return MlcpcjInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}
