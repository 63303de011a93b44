/*
 * Registers ten configuration mapper types in the given DependencyContainer, all through
 * provideScoped. ConfigurationMapper and DestinationMapper take a ServiceFactory from the card
 * reader enter-pin DI package, with arguments 28 and 29. The other eight take a
 * ConfigurationDependencyFactory, with arguments 0 through 7 in registration order.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.card.reader.plugin.enterpin.di.ServiceFactory
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.data.mapper.DestinationMapper
import com.mercadopago.selling.configuration.data.mapper.DocumentAmountMapper
import com.mercadopago.selling.configuration.data.mapper.MinValueMapper
import com.mercadopago.selling.configuration.data.mapper.NavigationGraphMapper
import com.mercadopago.selling.configuration.data.mapper.OutputStateMapper
import com.mercadopago.selling.configuration.data.mapper.PluginsConfigurationMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapperHelper
import com.mercadopago.selling.configuration.data.mapper.ViewToggleConfigurationMapper
import com.mercadopago.selling.configuration.data.mapper.SellingConfigurationListMapper
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class MapperModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // ConfigurationMapper and DestinationMapper are the only bindings in this module whose
        // provider is a ServiceFactory rather than a ConfigurationDependencyFactory.
        container.bindingFor(ConfigurationMapper::class.java)
            .provideScoped(ServiceFactory(28))

        container.bindingFor(DestinationMapper::class.java)
            .provideScoped(ServiceFactory(29))

        // Arguments 0 to 7 used here are not reused by any other configuration module, and the
        // sequence continues at 8 in DomainModule2.
        container.bindingFor(DocumentAmountMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(0))

        container.bindingFor(NavigationGraphMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(1))

        container.bindingFor(OutputStateMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(2))

        container.bindingFor(PluginsConfigurationMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(3))

        container.bindingFor(ConfigurationMapperHelper::class.java)
            .provideScoped(ConfigurationDependencyFactory(4))

        container.bindingFor(MinValueMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(5))

        container.bindingFor(ViewToggleConfigurationMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(6))

        // Argument 7 ends this module's range, while arguments 8 through 19 are already taken by
        // DomainModule2, SellingConfigurationRepositoriesModule and UseCaseModule2.
        container.bindingFor(SellingConfigurationListMapper::class.java)
            .provideScoped(ConfigurationDependencyFactory(7))
    }
}
