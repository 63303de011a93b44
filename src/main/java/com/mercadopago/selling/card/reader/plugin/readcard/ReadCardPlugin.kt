/*
 * Exposes a card-reading use case as a plugin under the fixed id "read_card", with no plugin
 * model.
 */
package com.mercadopago.selling.card.reader.plugin.readcard

import com.mercadopago.selling.card.reader.plugin.readcard.domain.ReadCardUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class ReadCardPlugin(
    val useCase: ReadCardUseCase,
) : PluginDetailsProvider {
    override fun getId(): String = "read_card"
    override fun getPluginModel(): PluginRepository? = null
    /**
     * The use case itself serves as the loader, so ReadCardUseCase must be a PluginLoader.
     */
    override fun getDetails(): PluginLoader = useCase
}
