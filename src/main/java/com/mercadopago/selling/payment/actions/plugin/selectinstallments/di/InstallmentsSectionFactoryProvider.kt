/*
 * Composes InstallmentsSectionFactory from the header and detail factories fetched from
 * ServiceLocator; the header factory itself depends on CurrencyFormatter and InstallmentTypeInfo,
 * while the detail factory depends on CurrencyFormatter only. InstallmentsViewMapper receives the
 * result as its third argument.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsDetailFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsHeaderFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsSectionFactory

/**
 * SelectInstallments module installmentsSectionFactory provider
 */

object InstallmentsSectionFactoryProvider : () -> InstallmentsSectionFactory {

    /**
     * The header factory comes before the detail factory in the constructor call; the two are
     * different types, so swapping them would not match the parameters.
     */
    override fun invoke(): InstallmentsSectionFactory = InstallmentsSectionFactory(
            ServiceLocator.get(InstallmentsHeaderFactory::class.java),
            ServiceLocator.get(InstallmentsDetailFactory::class.java)
    )
}
