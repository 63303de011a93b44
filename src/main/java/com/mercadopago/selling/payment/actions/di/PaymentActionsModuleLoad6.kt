/*
 * Builds the default installments plugin from the InstallmentsDataSource in ServiceLocator.
 * PaymentActionsModuleLoad8 returns this type for every site and platform pair except MLC on
 * SMART_POS.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsDefaultPlugin

internal object PaymentActionsModuleLoad6 : () -> SelectInstallmentsDefaultPlugin {
    override fun invoke(): SelectInstallmentsDefaultPlugin {
        return SelectInstallmentsDefaultPlugin(ServiceLocator.get(InstallmentsDataSource::class.java))
    }
}
