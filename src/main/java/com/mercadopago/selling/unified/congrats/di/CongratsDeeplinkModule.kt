/*
 * Registers the deeplink builder, the navigation provider and the deeplink provider and URL
 * helpers, all as factory bindings. Four of them reuse the QR module's QrDependencyFactory2 and
 * differ only in the integers 26 to 29. DeeplinkUrlFactory is the only one built by the congrats
 * CongratsFactory.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkNavigationProvider
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.qr.di.QrDependencyFactory2
import com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderRef
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderWrapper
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkUrlFactory

class CongratsDeeplinkModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(DeeplinkBuilder::class.java)
            .factory(QrDependencyFactory2(26))
        container.bindingFor(DeepLinkNavigationProvider::class.java)
            .factory(QrDependencyFactory2(27))
        container.bindingFor(DeeplinkProviderWrapper::class.java)
            .factory(QrDependencyFactory2(28))
        container.bindingFor(DeeplinkProviderRef::class.java)
            .factory(QrDependencyFactory2(29))
        // Integer 0 is the lowest CongratsFactory integer; the integers above it are spread over
        // the other congrats modules.
        container.bindingFor(DeeplinkUrlFactory::class.java)
            .factory(CongratsFactory(0))
    }
}
