/*
 * Registers five configuration use cases in the given DependencyContainer, each through
 * provideScoped with a ConfigurationDependencyFactory. Their arguments run from 15 through 19 in
 * registration order. ConfigurationModules installs this module first among its five.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.domain.usecase.ConfigurationManagerUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationSyncUseCase
import com.mercadopago.selling.configuration.domain.usecase.GetConfigurationUseCase
import com.mercadopago.selling.configuration.domain.usecase.LocalConfigurationUseCase
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class UseCaseModule2 : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Arguments 15 to 19 follow 13 and 14, which SellingConfigurationRepositoriesModule uses
        // for ConfigurationWriter and ConfigurationObserver.
        container.bindingFor(GetConfigurationUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(15))

        container.bindingFor(SetConfigurationUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(16))

        container.bindingFor(ConfigurationManagerUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(17))

        container.bindingFor(ConfigurationSyncUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(18))

        // LocalConfigurationUseCase takes 19, the highest ConfigurationDependencyFactory argument
        // across the configuration modules.
        container.bindingFor(LocalConfigurationUseCase::class.java)
            .provideScoped(ConfigurationDependencyFactory(19))
    }
}
