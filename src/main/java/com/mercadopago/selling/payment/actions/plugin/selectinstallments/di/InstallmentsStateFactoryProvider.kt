/*
 * Composes InstallmentsStateFactory from the footer, item and row factories. Each is resolved
 * through ServiceLocator and is itself built from a CurrencyFormatter and an InstallmentTypeInfo;
 * InstallmentsViewMapper takes the result as its second argument.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsFooterFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsItemFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsStateFactory

/**
 * SelectInstallments module installmentsStateFactory provider
 */

object InstallmentsStateFactoryProvider : () -> InstallmentsStateFactory {
    /**
     * Arguments go in footer, item, row order to match the constructor; all three lookups happen
     * on every call, producing a new state factory each time.
     */
    override fun invoke(): InstallmentsStateFactory = InstallmentsStateFactory(
            ServiceLocator.get(InstallmentsFooterFactory::class.java),
            ServiceLocator.get(InstallmentsItemFactory::class.java),
            ServiceLocator.get(InstallmentsRowFactory::class.java)
    )
}
