/*
 * Builds the smart POS installments plugin. Besides the InstallmentsDataSource it shares with the
 * default plugin, it also needs a CommonsMapper. PaymentActionsModuleLoad8 selects it only when
 * the site is MLC and the platform is SMART_POS.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsSmartPosPlugin
import com.mercadopago.selling.utils.commons.mapper.CommonsMapper

internal object PaymentActionsModuleLoad7 : () -> SelectInstallmentsSmartPosPlugin {
    override fun invoke(): SelectInstallmentsSmartPosPlugin {
        return SelectInstallmentsSmartPosPlugin(
            ServiceLocator.get(InstallmentsDataSource::class.java),
            ServiceLocator.get(CommonsMapper::class.java)
        )
    }
}
