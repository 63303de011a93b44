/*
 * Registers how the dependency container provides ClientInformationSource, supplying it through
 * ServiceFactory(25).
 */
package com.mercadopago.selling.clientinformation.di

import com.mercadopago.selling.card.reader.plugin.enterpin.di.ServiceFactory
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class ClientInformationModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Each inject call adds exactly this one binding to the given container.
        container.bindingFor(ClientInformationSource::class.java)
            .provide(ServiceFactory(25))
    }
}
