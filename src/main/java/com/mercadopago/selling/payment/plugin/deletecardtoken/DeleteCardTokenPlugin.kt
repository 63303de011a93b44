/*
 * Registers the card-token deletion use case as a plugin, handing the framework the use case
 * itself as its loader under a fixed identifier.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken

import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

internal class DeleteCardTokenPlugin(private val deleteCardTokenUseCase: DeleteCardTokenUseCase) :
    PluginDetailsProvider {
    /**
     * Returns null, so this plugin supplies no repository model.
     */
    override fun getPluginModel(): PluginRepository? = null

    /**
     * The use case object is returned directly, since it is itself a PluginLoader.
     */
    override fun getDetails(): PluginLoader = deleteCardTokenUseCase

    override fun getId(): String = "delete_card_token"
}
