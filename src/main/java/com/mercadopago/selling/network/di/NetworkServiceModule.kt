package com.mercadopago.selling.network.di

import com.mercadopago.selling.di.DependencyModule
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.ListProvider
import com.mercadopago.selling.network.data.rest.RestServiceFactory

/**
 * Registers the factory of the REST services the selling modules call. The interceptor list is
 * resolved when a service is first created, so it may be bound by another module.
 */
class NetworkServiceModule : DependencyModule {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(RestServiceFactory::class.java).singleton {
            RestServiceFactory(lazy { it.resolve(ListProvider::class.java) })
        }
    }
}
