package com.mercadopago.selling.configuration.di

import android.content.Context
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector

/**
 * Main module for dependency injection configuration.
 * Aggregates and orchestrates all other injection modules:
 * - Use cases
 * - Mappers
 * - Repositories
 * - Remote connectors
 * - Local data sources
 *
 * @property context Android context, required for local access.
 * @property injector [Injector] instance where the modules will be installed.
 *
 */
internal class ConfigurationModules(
    private val injector: Injector,
    private val context: Context,
) : InjectorComponent {

    /**
     * injector must be a ServiceInjector, or the cast throws ClassCastException. Modules are
     * installed through it, and the container argument is ignored.
     */
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            UseCaseModule2(),
            MapperModule(),
            SellingConfigurationRepositoriesModule(context),
            RemoteConfigurationModule(),
            ConfigurationLocalModule(context)
        )
    }
}
