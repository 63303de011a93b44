/*
 * Installs the document use cases and the card-validation rule module into the shared container,
 * then binds the document plugin business rule in two ways: as a plain factory and as one entry in
 * the PluginIdentity multi set. Both bindings call createDniPlugin, which resolves its three
 * collaborators from ServiceInjector at each lookup, so every lookup builds a new rule.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.cvv.di.CardValidationValueBusinessRuleModule
import com.mercadopago.selling.cvv.plugin.CardValidationValuePluginBusinessRule
import com.mercadopago.selling.data.plugin.dni.DniPlugin
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.dni.plugin.DocumentPluginBusinessRule
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCase

class PluginModule(private val injector: Injector) : InjectorComponent {

    /**
     * The injector given to the constructor must be ServiceInjector, or the cast throws
     * ClassCastException; the two modules go into ServiceLocator's container, which need not be
     * the container passed here.
     */
    override fun inject(container: DependencyContainer) {
        (this.injector as ServiceInjector).installAll(
            DocumentUseCaseModule(),
            CardValidationValueBusinessRuleModule()
        )

        container
            .bindingFor(DocumentPluginBusinessRule::class.java)
            .bindFactory { createDniPlugin() }

        container
            .bindingFor(PluginIdentity::class.java)
            .bindMulti { createDniPlugin() }
    }

    companion object {
        @JvmStatic
        fun createDniPlugin() = DocumentPluginBusinessRule(
            plugin = ServiceInjector.resolve(DniPlugin::class.java) as DniPlugin,
            pluginUseCase = ServiceInjector.resolve(PluginUseCase::class.java) as PluginUseCase,
            cvvPluginBusinessRule =
                ServiceInjector.resolve(CardValidationValuePluginBusinessRule::class.java)
                        as CardValidationValuePluginBusinessRule
        )
    }
}
