/*
 * Composes InstallmentsScreenFactory from two other factories of this module, the option and list
 * factories, which are obtained from ServiceLocator rather than built directly;
 * InstallmentsViewMapperProvider then passes the screen factory first to InstallmentsViewMapper.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsListFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsOptionFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsScreenFactory

/**
 * SelectInstallments module installmentsScreenFactory provider
 */

object InstallmentsScreenFactoryProvider : () -> InstallmentsScreenFactory {
    /**
     * The option factory is the first constructor argument and the list factory the second; both
     * are looked up at call time, so they must be obtainable then, and the option and list factory
     * providers in this package can build them.
     */
    override fun invoke(): InstallmentsScreenFactory = InstallmentsScreenFactory(
            ServiceLocator.get(InstallmentsOptionFactory::class.java),
            ServiceLocator.get(InstallmentsListFactory::class.java)
    )
}
