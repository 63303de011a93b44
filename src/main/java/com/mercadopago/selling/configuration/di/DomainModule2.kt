/*
 * Registers five configuration domain bindings in the given DependencyContainer. Each binding is
 * backed by a ConfigurationDependencyFactory that takes an integer argument, and these arguments
 * differ from those used by the other configuration modules.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapperFactory
import com.mercadopago.selling.configuration.domain.ConfigurationContract
import com.mercadopago.selling.configuration.domain.repository.ConfigurationUpdater
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase
import com.mercadopago.selling.configuration.domain.usecase.GetViewToggleWhitelistByIdUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class DomainModule2 : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The five factory instances differ only in their integer argument, which runs from 8
        // through 12 in registration order.
        container.bindingFor(ConfigurationMapperFactory::class.java)
            .provideScoped(ConfigurationDependencyFactory(8))

        // ConfigurationUpdater is the only binding in this module registered with provide instead
        // of provideScoped.
        container.bindingFor(ConfigurationUpdater::class.java)
            .provide(ConfigurationDependencyFactory(9))

        container.bindingFor(GetViewToggleWhitelistByIdUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(10))

        container.bindingFor(ConfigurationContract::class.java)
            .provideScoped(ConfigurationDependencyFactory(11))

        container.bindingFor(ConfigurationMatchUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(12))
    }
}
