/*
 * Wires InstallmentsBadgeFactory with a CurrencyFormatter and an InstallmentTypeInfo taken from
 * ServiceLocator; InstallmentsViewMapperProvider passes the resulting factory to
 * InstallmentsViewMapper as one of its six inputs.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsBadgeFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsBadgeFactory provider
 */

object InstallmentsBadgeFactoryProvider : () -> InstallmentsBadgeFactory {
    /**
     * Arguments are positional, so the formatter stays first and the type info second to match the
     * constructor; both are looked up again on each call.
     */
    override fun invoke(): InstallmentsBadgeFactory = InstallmentsBadgeFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
