/*
 * Assembles InstallmentsViewMapper from six presentation factories pulled from ServiceLocator:
 * screen, state, section, total, badge and cost. The first three are composites of other factories
 * in this package, and the last three each need only a CurrencyFormatter and an
 * InstallmentTypeInfo. This provider therefore sits at the top of the factory tree that
 * SelectInstallmentsViewModelProvider hands to the view model.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsBadgeFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsCostFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsScreenFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsSectionFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsStateFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsTotalFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.InstallmentsViewMapper

/**
 * SelectInstallments module installmentsViewMapper provider
 */

object InstallmentsViewMapperProvider : () -> InstallmentsViewMapper {
    /**
     * Arguments must stay in screen, state, section, total, badge, cost order to line up with the
     * constructor; every call builds a new mapper from freshly looked-up factories.
     */
    override fun invoke(): InstallmentsViewMapper = InstallmentsViewMapper(
            ServiceLocator.get(InstallmentsScreenFactory::class.java),
            ServiceLocator.get(InstallmentsStateFactory::class.java),
            ServiceLocator.get(InstallmentsSectionFactory::class.java),
            ServiceLocator.get(InstallmentsTotalFactory::class.java),
            ServiceLocator.get(InstallmentsBadgeFactory::class.java),
            ServiceLocator.get(InstallmentsCostFactory::class.java)
    )
}
