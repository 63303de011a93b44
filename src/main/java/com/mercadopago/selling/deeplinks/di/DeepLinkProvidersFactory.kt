/*
 * Assembles the deep link provider bundle from the service locator, looking up the route, action,
 * tracking and navigation providers by their class keys.
 */
package com.mercadopago.selling.deeplinks.di

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkActionProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkNavigationProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkProviders
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkRouteProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkTrackingProvider
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DeepLinkProvidersFactory : () -> DeepLinkProviders {
    /**
     * The lookups run on every invoke rather than when the object is created, so each call builds
     * a fresh DeepLinkProviders from whatever the locator holds at that moment.
     */
    override fun invoke(): DeepLinkProviders =
        DeepLinkProviders(
            routeProvider = ServiceLocator[DeepLinkRouteProvider::class.java],
            actionProvider = ServiceLocator[DeepLinkActionProvider::class.java],
            trackingProvider = ServiceLocator[DeepLinkTrackingProvider::class.java],
            navigationProvider = ServiceLocator[DeepLinkNavigationProvider::class.java],
        )
}
