/*
 * Wraps the self-service post-advice flow the same way as the standard plugin: the self-service
 * use case is the loader, and the same PostAdviceEligibility type serves as the model.
 */
package com.mercadopago.selling.payment.plugin.postadvice

import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceEligibility
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceSelfServiceUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

internal class PostAdviceSelfServicePlugin(
    private val useCase: PostAdviceSelfServiceUseCase,
    private val businessRule: PostAdviceEligibility,
) : PluginDetailsProvider {
    /**
     * Returns the use case itself, so PostAdviceSelfServiceUseCase must implement PluginLoader.
     */
    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository = businessRule

    /**
     * This id differs from the standard plugin's "post_advice" only by its suffix.
     */
    override fun getId(): String = "post_advice_self_service"
}
