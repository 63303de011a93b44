/*
 * Builds a PlanZInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource in
 * ServiceLocator. SelectInstallmentsMapperFactory takes it directly as
 * planZInstallmentRowContentImpl, not through a composite or group.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PlanZInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PlanZInstallmentRowContentImplFactory : () -> PlanZInstallmentRowContentImpl {
    /**
     * Both lookups are repeated per call, so each returned instance gets whatever ServiceLocator
     * supplies at that moment.
     */
    override operator fun invoke(): PlanZInstallmentRowContentImpl {
        return PlanZInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}
