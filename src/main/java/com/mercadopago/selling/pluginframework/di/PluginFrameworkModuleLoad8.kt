/*
 * Builds a PluginDescriptorProvider from the descriptors held by the given
 * PluginFrameworkDependencies, plus the NavigationPresenter and NavigationContract resolved from
 * the ServiceLocator.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginDescriptorProvider

internal class PluginFrameworkModuleLoad8(private val outer: PluginFrameworkDependencies) : Function0<PluginDescriptorProvider> {
    override fun invoke(): PluginDescriptorProvider {
        val serviceLocator = ServiceLocator
        val navigationPresenter = serviceLocator.resolve(NavigationPresenter::class.java)
        val navigationContract = serviceLocator.resolve(NavigationContract::class.java)
        // outer.pluginDescriptors is read at invoke time, not at construction, so the provider
        // gets the value current when the factory runs.
        return PluginDescriptorProvider(outer.pluginDescriptors, navigationPresenter, navigationContract)
    }
}
