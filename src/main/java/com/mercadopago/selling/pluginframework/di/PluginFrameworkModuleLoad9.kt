/*
 * Assembles a PluginUseCaseGroup from four resolved services: the loader, the descriptor provider,
 * the registry and the analytics use case.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.usecase.PluginAnalyticsUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCaseGroup
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginDescriptorProvider
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginLoader
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginRegistry

internal object PluginFrameworkModuleLoad9 : Function0<PluginUseCaseGroup> {
    override fun invoke(): PluginUseCaseGroup {
        val pluginLoader = ServiceLocator.resolve(PluginLoader::class.java)
        // Resolving the descriptor provider pulls in navigation types, because
        // PluginFrameworkModuleLoad8 builds it with NavigationPresenter and NavigationContract.
        val pluginDescriptorProvider = ServiceLocator.resolve(PluginDescriptorProvider::class.java)
        val pluginRegistry = ServiceLocator.resolve(PluginRegistry::class.java)
        val pluginAnalyticsUseCase = ServiceLocator.resolve(PluginAnalyticsUseCase::class.java)
        // The constructor order matches the lookup order above.
        return PluginUseCaseGroup(pluginLoader, pluginDescriptorProvider, pluginRegistry, pluginAnalyticsUseCase)
    }
}
