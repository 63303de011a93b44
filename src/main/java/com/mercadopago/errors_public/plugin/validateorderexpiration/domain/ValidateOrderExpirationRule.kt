/*
 * Decides whether the order-expiration plugin applies by looking for an integration mode in the
 * configuration of the shared selling data.
 */
package com.mercadopago.errors_public.plugin.validateorderexpiration.domain

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.validateorderexpiration.OrderExpirationBusinessRuleInput
import com.mercadopago.selling.data.plugin.validateorderexpiration.DefaultValidateOrderExpirationPluginRepository
import com.mercadopago.selling.data.plugin.validateorderexpiration.ValidateOrderExpirationPluginRepository
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

class ValidateOrderExpirationRule(
    private val pluginRepository: ValidateOrderExpirationPluginRepository
) : PluginRepository {

    override suspend fun loadPlugin(): Boolean {
        // Cast to the default implementation to reach its dataRepository.
        val repository = pluginRepository as DefaultValidateOrderExpirationPluginRepository
        // An exception while reading the selling data, or a null anywhere in the configuration
        // chain, leaves integrationMode null, so the method returns false.
        val input = runCatching {
            val sellingData = (repository.dataRepository as DefaultDataRepository).sellingData
            OrderExpirationBusinessRuleInput(
                integrationMode = sellingData?.configuration?.integration?.integrationMode
            )
        }.getOrNull()
        // Enable only if integrationMode is available
        return input?.integrationMode != null
    }
}
