/*
 * Exposes the post-advice flow as a plugin: the provider returns its injected use case as the
 * loader, its eligibility rule as the plugin model, and a fixed id.
 */
package com.mercadopago.selling.payment.plugin.postadvice

import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceEligibility
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

internal class PostAdvicePlugin(
    private val useCase: PostAdviceUseCase,
    private val businessRule: PostAdviceEligibility,
) : PluginDetailsProvider {
    /**
     * Returns the use case itself, so PostAdviceUseCase must implement PluginLoader.
     */
    override fun getDetails(): PluginLoader = useCase
    override fun getPluginModel(): PluginRepository = businessRule
    override fun getId(): String = "post_advice"
}
