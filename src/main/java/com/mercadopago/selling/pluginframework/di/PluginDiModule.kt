/*
 * Registers the plugin framework's providers, use cases, mappers and PluginFramework entry point
 * in a dependency container. Almost every binding passes a constructor reference, so the container
 * builds each type from its other bindings. The one exception is ExecuteNavigablePluginUseCase,
 * which instead receives the Injector handed to this module. Two classes named PluginMapper exist,
 * one in the data package and one in the domain package. The import alias keeps their bindings
 * under separate type keys.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.data.mapper.PluginMapper
import com.mercadopago.selling.pluginframework.domain.usecase.GetSystemResultUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginConfigurationUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginList
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCaseFactory
import com.mercadopago.selling.pluginframework.domain.usecase.TrackPluginStartUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteProcessPluginUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginLoaderUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteNavigablePluginUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.ExecutePluginUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.ExecutePluginsListUseCase
import com.mercadopago.selling.pluginframework.MediatorScope
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.pluginframework.domain.provider.PluginProvider
import com.mercadopago.selling.pluginframework.domain.mapper.WhitelistMapper
import com.mercadopago.selling.pluginframework.domain.mapper.PluginMapper as DomainPluginMapper
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCase

/**
 * The injector is kept only to pass on to ExecuteNavigablePluginUseCase; no other binding in this
 * module reads it.
 */
class PluginDiModule(
    val injector: Injector
) : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // PluginProvider is the only type here bound with multiProviders rather than scoped, and
        // PluginProviderCollection serves as its factory.
        container.bindingFor(PluginProvider::class.java).multiProviders(::PluginProviderCollection)
        container.bindingFor(PluginList::class.java).scoped(::PluginList)
        container.bindingFor(PluginConfigurationUseCase::class.java).scoped(::PluginConfigurationUseCase)
        container.bindingFor(GetSystemResultUseCase::class.java).scoped(::GetSystemResultUseCase)
        // This is the data-layer PluginMapper, whose two constructor arguments are the use cases
        // bound just above.
        container.bindingFor(PluginMapper::class.java).scoped(::PluginMapper)
        container.bindingFor(PluginUseCaseFactory::class.java).scoped(::PluginUseCaseFactory)
        container.bindingFor(ExecuteProcessPluginUseCase::class.java)
            .scoped(::ExecuteProcessPluginUseCase)
        container.bindingFor(PluginLoaderUseCase::class.java).scoped(::PluginLoaderUseCase)
        // A lambda is used instead of a constructor reference so that this module's own injector
        // is passed in explicitly.
        container.bindingFor(ExecuteNavigablePluginUseCase::class.java)
            .scoped { ExecuteNavigablePluginUseCase(injector) }
        container.bindingFor(ExecutePluginUseCase::class.java).scoped(::ExecutePluginUseCase)
        container.bindingFor(ExecutePluginsListUseCase::class.java).scoped(::ExecutePluginsListUseCase)
        container.bindingFor(MediatorScope::class.java).scoped(::MediatorScope)
        container.bindingFor(PluginFramework::class.java).scoped(::PluginFramework)
        container.bindingFor(TrackPluginStartUseCase::class.java).scoped(::TrackPluginStartUseCase)
        container.bindingFor(WhitelistMapper::class.java).scoped(::WhitelistMapper)
        // DomainPluginMapper is the domain-package mapper, a distinct type from the data-package
        // PluginMapper bound earlier.
        container.bindingFor(DomainPluginMapper::class.java).scoped(::DomainPluginMapper)
        container.bindingFor(PluginUseCase::class.java).scoped(::PluginUseCase)
    }
}
