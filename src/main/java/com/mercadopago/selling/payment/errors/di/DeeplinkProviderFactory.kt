/*
 * Wraps the DeeplinkProviderDelegate from the service locator in a new DeeplinkProvider, so the
 * delegate must be resolvable whenever invoke is called.
 */
package com.mercadopago.selling.payment.errors.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderDelegate

internal object DeeplinkProviderFactory : () -> DeeplinkProvider {
    override fun invoke(): DeeplinkProvider {
        return DeeplinkProvider(ServiceLocator.instance.resolve(DeeplinkProviderDelegate::class.java))
    }
}
