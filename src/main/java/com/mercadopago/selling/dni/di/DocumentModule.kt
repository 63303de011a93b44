/*
 * Binds DeepLinkBuilder and DeepLinkParamsProvider as per-lookup factories; each
 * DeepLinkParamsProvider lookup builds a DocumentDeeplinkProvider around a DeepLinkBuilder.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkParamsProvider
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.dni.data.DocumentDeeplinkProvider
import com.mercadopago.selling.dni.domain.model.DeepLinkBuilder

class DocumentModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(DeepLinkBuilder::class.java)
            .bindFactory {
                DeepLinkBuilder()
            }

        container
            .bindingFor(DeepLinkParamsProvider::class.java)
            .bindFactory {
                // The builder is looked up through ServiceInjector, not the container passed to
                // inject, so it is found only if DeepLinkBuilder is bound in that shared
                // container.
                val documentBuilder = ServiceInjector.resolve(
                    DeepLinkBuilder::class.java
                ) as DeepLinkBuilder
                DocumentDeeplinkProvider(documentBuilder)
            }
    }
}
