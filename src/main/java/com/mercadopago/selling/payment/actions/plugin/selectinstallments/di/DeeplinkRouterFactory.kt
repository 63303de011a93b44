/*
 * Builds a DeeplinkRouter around the DeeplinkProvider held by the ServiceLocator singleton.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkRouter

internal object DeeplinkRouterFactory : () -> DeeplinkRouter {
    /**
     * Each call builds a new router and looks the provider up again at that moment, so it uses
     * whatever provider the locator holds when it runs.
     */
    override fun invoke(): DeeplinkRouter =
        DeeplinkRouter(
            deeplinkProvider = ServiceLocator.instance.get(DeeplinkProvider::class.java)
        )
}
