/*
 * Registers the enter-pin plugin with the dependency container: inject binds its business rule and
 * a PluginIdentity named enter_pin_plugin.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinBusinessRule
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class EnterPinPluginModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The rule is bound with factory, while the identity below is bound with single.
        container.bindingFor(EnterPinBusinessRule::class.java)
            .factory { EnterPinBusinessRule() }
        container.bindingFor(PluginIdentity::class.java)
            .single { PluginIdentity("enter_pin_plugin") }
    }
}
