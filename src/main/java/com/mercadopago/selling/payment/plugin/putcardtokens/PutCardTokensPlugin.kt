/*
 * Describes the card-token plugin to the plugin framework under the id "put_card_token". It hands
 * out the use case as its PluginLoader and the card-data validator as the PluginRepository whose
 * loadPlugin answer governs this plugin.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens

import com.mercadopago.selling.payment.plugin.putcardtokens.domain.CardDataValidator
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class PutCardTokensPlugin(
    private val useCase: PutCardTokensUseCase,
    private val businessRule: CardDataValidator
) : PluginDetailsProvider {
    /**
     * The custom getter reads the constant on every access, so id always equals ID.
     */
    override val id: String get() = ID
    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository = businessRule

    companion object {
        const val ID = "put_card_token"
    }
}
