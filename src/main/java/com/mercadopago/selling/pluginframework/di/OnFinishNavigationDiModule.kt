/*
 * Registers the plugin passed to this module as the container's PluginModel binding.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.PluginModel

class OnFinishNavigationDiModule(val onFinishNavigationPlugin: PluginModel) :
    InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The lambda always returns that same captured instance, so it never builds a fresh
        // plugin.
        container.bindingFor(PluginModel::class.java).scoped { onFinishNavigationPlugin }
    }
}
