/*
 * Creates a DeeplinkSchemeProvider from the DeeplinkConfig in ServiceLocator. It reads the same
 * binding as DeeplinkEmailProviderFactory, so both providers are configured from that one
 * registration.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkConfig
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkSchemeProvider

@Suppress("FunctionName")
internal object DeeplinkSchemeProviderFactory : () -> DeeplinkSchemeProvider {
    override fun invoke(): DeeplinkSchemeProvider {
        return DeeplinkSchemeProvider(
            deeplinkConfig = ServiceLocator.get(DeeplinkConfig::class.java)
        )
    }
}
