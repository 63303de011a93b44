/*
 * Builds InstallmentsItemFactory from a CurrencyFormatter and an InstallmentTypeInfo taken from
 * ServiceLocator; InstallmentsStateFactoryProvider gives it to InstallmentsStateFactory as the
 * second argument, between the footer and row factories.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsItemFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsItemFactory provider
 */

object InstallmentsItemFactoryProvider : () -> InstallmentsItemFactory {
    /**
     * The formatter comes first and the type info second, as the constructor expects; both are
     * fetched anew and wrapped in a new factory on each call.
     */
    override fun invoke(): InstallmentsItemFactory = InstallmentsItemFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
