/*
 * Picks which SelectInstallmentsContract implementation to hand out, based on the site and
 * platform in the client configuration held by SelectInstallmentsModule. The chosen plugin is then
 * resolved from the ServiceLocator stored in that module.
 */
package com.mercadopago.selling.payment.actions.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.clientinformation.ClientInformationPresenter
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsContract
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsDefaultPlugin
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsSmartPosPlugin
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsModule

internal object PaymentActionsModuleLoad8 : () -> SelectInstallmentsContract {
    override fun invoke(): SelectInstallmentsContract {
        val selectInstallmentsModule = ServiceLocator.get(SelectInstallmentsModule::class.java)
        with(selectInstallmentsModule) {
            // Throws ClassCastException unless the module's clientInformation is a
            // ClientInformationPresenter. A single configuration read feeds both the site check
            // and the platform check.
            val configuration = (clientInformation as ClientInformationPresenter).getConfiguration()
            val siteId = configuration.siteId
            val platform = configuration.platform
            // Chilean smart POS devices use their own installments plugin
            return when {
                // Both tests must pass: site MLC on another platform, or SMART_POS on another
                // site, falls through to the default plugin.
                siteId == SiteId.MLC &&
                    platform == SellingFrameworkPlatform.SMART_POS ->
                    (serviceLocator as ServiceLocator).get(SelectInstallmentsSmartPosPlugin::class.java)
                else ->
                    (serviceLocator as ServiceLocator).get(SelectInstallmentsDefaultPlugin::class.java)
            }
        }
    }
}
