/*
 * Creates InstallmentsDetailFactory from a CurrencyFormatter alone;
 * InstallmentsSectionFactoryProvider pairs it with the header factory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsDetailFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsDetailFactory provider
 */

object InstallmentsDetailFactoryProvider : () -> InstallmentsDetailFactory {
    /**
     * No InstallmentTypeInfo is passed here, unlike the other formatter-based factory providers,
     * so this wiring gives the detail factory only the formatter.
     */
    override fun invoke(): InstallmentsDetailFactory = InstallmentsDetailFactory(
            ServiceLocator.get(CurrencyFormatter::class.java)
    )
}
