/*
 * Exposes CloseTransactionUseCase to the plugin framework under the id "close_transaction",
 * returns it as the plugin's loader and gives no repository model.
 */
package com.mercadopago.selling.transaction.plugin.closetransaction

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase

class CloseTransactionPlugin(private val useCase: CloseTransactionUseCase) : PluginDetailsProvider {
    override fun getId(): String = "close_transaction"

    /**
     * The use case itself implements PluginLoader, so it is returned directly.
     */
    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository? = null
}
