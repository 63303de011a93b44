/*
 * Builds a DeeplinkResolver whose config is fetched from the ServiceLocator each time the factory
 * is invoked. A DeeplinkConfig2 must already be registered there, or the lookup has nothing to
 * return.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkConfig2
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkResolver

internal data object DeeplinkResolverFactory : () -> @JvmSuppressWildcards DeeplinkResolver {
    override fun invoke(): DeeplinkResolver =
        DeeplinkResolver(deeplinkConfig = ServiceLocator.instance.get(DeeplinkConfig2::class.java))
}
