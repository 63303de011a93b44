/*
 * Builds InstallmentsTotalFactory from a CurrencyFormatter and an InstallmentTypeInfo obtained
 * from ServiceLocator; it becomes the fourth argument of InstallmentsViewMapper, after the screen,
 * state and section factories.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsTotalFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsTotalFactory provider
 */

object InstallmentsTotalFactoryProvider : () -> InstallmentsTotalFactory {
    /**
     * The formatter precedes the type info, matching the constructor; both are fetched and a new
     * total factory is created on each call.
     */
    override fun invoke(): InstallmentsTotalFactory = InstallmentsTotalFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
