/*
 * Builds InstallmentsCostFactory from the CurrencyFormatter and InstallmentTypeInfo obtained from
 * ServiceLocator; InstallmentsViewMapperProvider uses it as the last argument of
 * InstallmentsViewMapper.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsCostFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsCostFactory provider
 */

object InstallmentsCostFactoryProvider : () -> InstallmentsCostFactory {
    /**
     * The two lookups run left to right on every invoke, so an InstallmentTypeInfo, which
     * InstallmentStringProviderFactory can produce, has to be obtainable by then.
     */
    override fun invoke(): InstallmentsCostFactory = InstallmentsCostFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
