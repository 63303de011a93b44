/*
 * Builds the installments deep-link tracking provider. It pulls the SiteId and a DeeplinkResolver
 * from the ServiceLocator on every invoke, so both must be registered first;
 * DeeplinkResolverFactory can supply the resolver.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkTrackingProvider
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.data.provider.InstallmentsDeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkResolver

internal data object InstallmentsDeeplinkProviderFactory : () -> @JvmSuppressWildcards DeepLinkTrackingProvider {
    /**
     * The return type is the DeepLinkTrackingProvider interface, so callers never see the
     * InstallmentsDeeplinkProvider class.
     */
    override fun invoke(): DeepLinkTrackingProvider =
        InstallmentsDeeplinkProvider(
            siteId = ServiceLocator.instance.get(SiteId::class.java),
            deeplinkFactory = ServiceLocator.instance.get(DeeplinkResolver::class.java),
        )
}
