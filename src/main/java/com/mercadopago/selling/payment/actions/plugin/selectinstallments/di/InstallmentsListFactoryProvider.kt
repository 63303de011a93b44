/*
 * Builds InstallmentsListFactory with a CurrencyFormatter and an InstallmentTypeInfo from
 * ServiceLocator; InstallmentsScreenFactoryProvider passes it second, after the option factory,
 * when it constructs InstallmentsScreenFactory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsListFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsListFactory provider
 */

object InstallmentsListFactoryProvider : () -> InstallmentsListFactory {
    /**
     * Every invoke repeats both lookups and returns a separate list factory; keep the
     * formatter-then-type-info order, which matches the constructor.
     */
    override fun invoke(): InstallmentsListFactory = InstallmentsListFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
