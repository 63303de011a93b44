/*
 * Exposes the process-card step to the plugin framework under the id process_card, returning the
 * use case as its loader and no plugin model.
 */
package com.mercadopago.selling.card.reader.plugin.processcard

import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class ProcessCardPlugin(
    private val useCase: ProcessCardUseCase
) : PluginDetailsProvider {
    /**
     * Same literal as the pluginId bound in ProcessCardDiModule.
     */
    override fun getId(): String = "process_card"

    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository? = null
}
