/*
 * Decides whether the seller-ticket print plugin loads by inverting ReverseRule.loadPlugin, so a
 * true from the reverse rule gives false here, and a false gives true.
 */
package com.mercadopago.selling.payment.plugin.print.domain

import com.mercadopago.selling.payment.plugin.reverse.ReverseRule
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

class PrintSellerTicketBusinessRule(private val reverseBusinessRule: ReverseRule) : PluginRepository {

    override suspend fun loadPlugin(): Boolean = !reverseBusinessRule.loadPlugin()
}
