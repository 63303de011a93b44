/*
 * Supplies InstallmentsHeaderFactory, built from a CurrencyFormatter and an InstallmentTypeInfo
 * from ServiceLocator; InstallmentsSectionFactoryProvider combines it with the detail factory to
 * make InstallmentsSectionFactory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsHeaderFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsHeaderFactory provider
 */

object InstallmentsHeaderFactoryProvider : () -> InstallmentsHeaderFactory {
    /**
     * Both dependencies are resolved when invoke runs, so the header factory cannot be built until
     * the formatter and type info are available from ServiceLocator.
     */
    override fun invoke(): InstallmentsHeaderFactory = InstallmentsHeaderFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
