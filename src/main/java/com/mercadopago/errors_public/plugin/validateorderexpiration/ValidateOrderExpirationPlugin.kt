/*
 * Registers the order-expiration check with the plugin framework under the id
 * validate_order_expiration. The rule is exposed as the plugin model that decides whether it
 * applies, and the use case as the loader that runs the check. Both are injected and returned as
 * they are.
 */
package com.mercadopago.errors_public.plugin.validateorderexpiration

import com.mercadopago.errors_public.plugin.validateorderexpiration.domain.ValidateOrderExpirationRule
import com.mercadopago.errors_public.plugin.validateorderexpiration.domain.ValidateOrderExpirationUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class ValidateOrderExpirationPlugin(
    private val businessRule: ValidateOrderExpirationRule,
    private val useCase: ValidateOrderExpirationUseCase
) : PluginDetailsProvider {

    override fun getId(): String = "validate_order_expiration"

    override fun getDetails(): PluginLoader {
        return useCase
    }

    override fun getPluginModel(): PluginRepository {
        return businessRule
    }

    companion object
}
