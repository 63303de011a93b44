/*
 * Exposes the reverse plugin to the plugin framework: a fixed id, the injected use case as its
 * loader and the injected rule as its model.
 */
package com.mercadopago.selling.payment.plugin.reverse

import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReversePaymentUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class ReversePlugin(
    val useCase: ReversePaymentUseCase,
    val businessRule: ReverseRule,
) : PluginDetailsProvider {

    /**
     * The id is a constant, so every instance of this class reports the same value.
     */
    override fun getId(): String = "reverse"

    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository = businessRule
}
