/*
 * Assembles the PaymentActionsViewModel from four ServiceLocator lookups: the PluginFramework, the
 * NavigationContract, the PaymentPresentationProvider and the ActionsMapper.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper
import com.mercadopago.selling.payment.actions.presentation.viewmodel.PaymentActionsViewModel
import com.mercadopago.selling.payment.presentation.provider.PaymentPresentationProvider
import com.mercadopago.selling.pluginframework.PluginFramework

internal object PaymentActionsModuleLoad2 : () -> PaymentActionsViewModel {
    override fun invoke(): PaymentActionsViewModel {
        val pluginFramework = ServiceLocator.get(PluginFramework::class.java)
        val navigationContract = ServiceLocator.get(NavigationContract::class.java)
        val presentationProvider = ServiceLocator.get(PaymentPresentationProvider::class.java)
        val actionsMapper = ServiceLocator.get(ActionsMapper::class.java)
        // The constructor order differs from the lookup order: the presentation provider goes
        // second and the navigation contract third. Any change to these arguments must follow the
        // constructor signature, not the order of the local values above.
        return PaymentActionsViewModel(
            pluginFramework,
            presentationProvider,
            navigationContract,
            actionsMapper
        )
    }
}
