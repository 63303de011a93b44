/*
 * Provides the PATCH unified-payment v2 plugin to the plugin framework. It reports a fixed id,
 * hands back the injected PATCH use case as its PluginLoader and the IsUnifiedPaymentV2Enabled
 * rule as its PluginRepository.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.model

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Enabled
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PatchUnifiedPaymentV2UseCase

class PatchUnifiedPaymentPlugin(
    private val useCase: PatchUnifiedPaymentV2UseCase,
    private val businessRule: IsUnifiedPaymentV2Enabled
) : PluginDetailsProvider {

    /**
     * This literal id differs from the POST plugin's id, so the two providers can be told apart.
     */
    override fun getId(): String = "patch_unified_payment_v2"

    override fun getDetails(): PluginLoader = useCase

    /**
     * Here it is the Enabled rule, whereas the POST plugin returns IsUnifiedPaymentV2Disabled.
     */
    override fun getPluginModel(): PluginRepository = businessRule
}
