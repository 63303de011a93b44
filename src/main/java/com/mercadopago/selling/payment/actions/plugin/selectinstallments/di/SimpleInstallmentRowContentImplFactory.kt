/*
 * Builds a SimpleInstallmentRowContentImpl from the CurrencyFormatter and InstallmentRowSource in
 * ServiceLocator. SelectInstallmentsMapperFactory takes it directly as
 * simpleInstallmentRowContentImpl rather than through a grouping type.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SimpleInstallmentRowContentImpl
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object SimpleInstallmentRowContentImplFactory : () -> SimpleInstallmentRowContentImpl {
    /**
     * Both dependencies are resolved each time invoke runs, and a new row-content instance is
     * returned per call.
     */
    override operator fun invoke(): SimpleInstallmentRowContentImpl {
        return SimpleInstallmentRowContentImpl(
            currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java),
            rowSource = ServiceLocator.get(InstallmentRowSource::class.java),
        )
    }
}
