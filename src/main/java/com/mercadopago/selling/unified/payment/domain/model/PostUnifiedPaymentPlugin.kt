/*
 * Exposes PostUnifiedPaymentUseCase to the plugin framework as a PluginDetailsProvider under a
 * fixed id.
 */
package com.mercadopago.selling.unified.payment.domain.model

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unified.payment.domain.usecase.PostUnifiedPaymentUseCase

/**
 * Plugin that posts a unified payment through [PostUnifiedPaymentUseCase].
 */
class PostUnifiedPaymentPlugin(
    private val useCase: PostUnifiedPaymentUseCase
) : PluginDetailsProvider {

    /**
     * The use case itself is the loader, so running this plugin calls its load.
     */
    override fun getDetails(): PluginLoader = useCase
    override fun getPluginModel(): PluginRepository? = null
    /**
     * This id is a constant, so any lookup by id must match this string exactly.
     */
    override fun getId(): String = "post_unified_payment"
}
