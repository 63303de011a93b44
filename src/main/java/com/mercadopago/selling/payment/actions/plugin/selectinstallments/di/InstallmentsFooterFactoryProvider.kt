/*
 * Produces InstallmentsFooterFactory from a CurrencyFormatter and an InstallmentTypeInfo fetched
 * through ServiceLocator; InstallmentsStateFactoryProvider hands it to InstallmentsStateFactory as
 * the first of three factories.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsFooterFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsFooterFactory provider
 */

object InstallmentsFooterFactoryProvider : () -> InstallmentsFooterFactory {
    /**
     * A fresh factory is made per call, and the formatter and type info are fetched in that order
     * to match the constructor's parameter order.
     */
    override fun invoke(): InstallmentsFooterFactory = InstallmentsFooterFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
