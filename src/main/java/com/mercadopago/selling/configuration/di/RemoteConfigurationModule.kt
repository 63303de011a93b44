/*
 * Registers three remote configuration types, all through provide rather than provideScoped.
 * ConfigurationApi comes from the shared ConfigurationApiProvider.INSTANCE, and
 * RemoteConfigurationDataSource and ConfigurationKeeper come from ServiceFactory instances with
 * arguments 26 and 27.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.card.reader.plugin.enterpin.di.ServiceFactory
import com.mercadopago.selling.configuration.data.remote.api.ConfigurationApi
import com.mercadopago.selling.configuration.data.remote.datasource.RemoteConfigurationDataSource
import com.mercadopago.selling.configuration.data.remote.datasource.keeper.ConfigurationKeeper
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class RemoteConfigurationModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(ConfigurationApi::class.java)
            .provide(ConfigurationApiProvider.INSTANCE)
        container.bindingFor(RemoteConfigurationDataSource::class.java)
            .provide(ServiceFactory(26))
        // The ConfigurationKeeper constructor takes a ConfigurationApi, which is the type bound at
        // the top of this module.
        container.bindingFor(ConfigurationKeeper::class.java)
            .provide(ServiceFactory(27))
    }
}
