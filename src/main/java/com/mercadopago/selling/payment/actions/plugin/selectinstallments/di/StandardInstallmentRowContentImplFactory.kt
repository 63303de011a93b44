/*
 * Builds a StandardInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource
 * in ServiceLocator. InstallmentRowContentGroupImplFactory requires it as standardInstallmentRow,
 * alongside the base row content.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.StandardInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object StandardInstallmentRowContentImplFactory : () -> StandardInstallmentRowContentImpl {
    /**
     * Lookups are deferred to this call, so CurrencyFormatter and InstallmentRowSource only need
     * to be registered before the first request for this type.
     */
    override operator fun invoke(): StandardInstallmentRowContentImpl {
        return StandardInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}
