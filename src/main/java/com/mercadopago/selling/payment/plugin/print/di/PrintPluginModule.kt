/*
 * Registers the print plugin's dependencies: the seller-ticket rule is built around the
 * container's ReverseRule, and the plugin identity carries PrintPlugin.ID.
 */
package com.mercadopago.selling.payment.plugin.print.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.print.PrintPlugin
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketBusinessRule
import com.mercadopago.selling.payment.plugin.reverse.ReverseRule
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class PrintPluginModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The constructor argument comes from get, so a ReverseRule binding must be resolvable
        // when this rule is first built.
        container.bindingFor(PrintSellerTicketBusinessRule::class.java)
            .scoped { PrintSellerTicketBusinessRule(get(ReverseRule::class.java)) }
        container.bindingFor(PluginIdentity::class.java)
            .provide { PluginIdentity(PrintPlugin.ID) }
    }
}
