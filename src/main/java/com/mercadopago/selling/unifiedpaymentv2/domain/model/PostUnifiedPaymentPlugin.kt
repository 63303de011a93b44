/*
 * Provides the POST unified-payment v2 plugin to the plugin framework. It has the same shape as
 * the PATCH plugin, but pairs the POST use case, returned as its PluginLoader, with the
 * IsUnifiedPaymentV2Disabled rule, returned as its PluginRepository.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.model

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Disabled
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PostUnifiedPaymentV2UseCase

class PostUnifiedPaymentPlugin(
    private val useCase: PostUnifiedPaymentV2UseCase,
    private val businessRule: IsUnifiedPaymentV2Disabled
) : PluginDetailsProvider {

    /**
     * The fixed id separates this provider from the PATCH one.
     */
    override fun getId(): String = "post_unified_payment_v2"

    override fun getDetails(): PluginLoader = useCase

    /**
     * The injected Disabled rule is returned as is, with no wrapping or checks here.
     */
    override fun getPluginModel(): PluginRepository = businessRule
}
