/*
 * Builds InstallmentsRowFactory from a CurrencyFormatter and an InstallmentTypeInfo obtained from
 * ServiceLocator; InstallmentsStateFactoryProvider uses it as the third and last argument of
 * InstallmentsStateFactory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.InstallmentsRowFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * SelectInstallments module installmentsRowFactory provider
 */

object InstallmentsRowFactoryProvider : () -> InstallmentsRowFactory {
    /**
     * Both dependencies are looked up per call, formatter first, and a fresh row factory is
     * returned each time.
     */
    override fun invoke(): InstallmentsRowFactory = InstallmentsRowFactory(
            ServiceLocator.get(CurrencyFormatter::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java)
    )
}
