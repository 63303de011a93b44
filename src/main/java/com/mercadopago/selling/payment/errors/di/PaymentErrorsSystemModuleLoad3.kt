/*
 * Assembles the deep-link navigation provider for payment errors as a
 * PaymentErrorNavigationProvider. The site id, resolver and DeeplinkProvider all come from the
 * ServiceLocator each time it is invoked.
 */
package com.mercadopago.selling.payment.errors.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkNavigationProvider
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.data.provider.PaymentErrorNavigationProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkResolver

/**
 * Creates the payment error navigation provider from the registered dependencies.
 */
internal object PaymentErrorsSystemModuleLoad3 : Function0<DeepLinkNavigationProvider> {
    /**
     * Callers receive only the DeepLinkNavigationProvider interface. The DeeplinkProvider fetched
     * here is the type that PaymentErrorsSystemModuleLoad2 constructs.
     */
    override fun invoke(): DeepLinkNavigationProvider = PaymentErrorNavigationProvider(
        ServiceLocator.get<SiteId>(SiteId::class.java),
        ServiceLocator.get<DeeplinkResolver>(DeeplinkResolver::class.java),
        ServiceLocator.get<DeeplinkProvider>(DeeplinkProvider::class.java))
}
