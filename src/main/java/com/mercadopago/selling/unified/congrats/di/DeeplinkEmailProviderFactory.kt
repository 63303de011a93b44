/*
 * Creates a DeeplinkEmailProvider configured by the DeeplinkConfig found in ServiceLocator, so the
 * config binding must be registered before this factory is invoked.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkConfig
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkEmailProvider

@Suppress("FunctionName")
internal object DeeplinkEmailProviderFactory : () -> DeeplinkEmailProvider {
    override fun invoke(): DeeplinkEmailProvider {
        return DeeplinkEmailProvider(
            deeplinkConfig = ServiceLocator.get(DeeplinkConfig::class.java)
        )
    }
}
