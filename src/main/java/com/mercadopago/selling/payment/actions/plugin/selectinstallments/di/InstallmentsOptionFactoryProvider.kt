/*
 * Wires InstallmentsOptionFactory with a CurrencyFormatter and an InstallmentTypeInfo from
 * ServiceLocator; InstallmentsScreenFactoryProvider takes it as the first argument of
 * InstallmentsScreenFactory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsOptionFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsOptionFactory provider
 */

object InstallmentsOptionFactoryProvider : () -> InstallmentsOptionFactory {
    /**
     * Positional arguments put the formatter before the type info; a new option factory results
     * from each call, built from whatever ServiceLocator returns at that moment.
     */
    override fun invoke(): InstallmentsOptionFactory = InstallmentsOptionFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
