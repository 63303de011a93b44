/*
 * Decides whether the cancel-payment plugin loads by reading the payment response from the selling
 * data behind the plugin repository, returning true whenever no payment id can be found.
 */
package com.mercadopago.errors_public.plugin.cancelpayment.domain

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelPaymentBusinessRuleInput
import com.mercadopago.selling.data.plugin.cancelpayment.CancelPaymentPluginRepository
import com.mercadopago.selling.data.plugin.cancelpayment.DefaultCancelPaymentPluginRepository
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

class CancelPaymentRule(
    private val pluginRepository: CancelPaymentPluginRepository
) : PluginRepository {

    override suspend fun loadPlugin(): Boolean {
        // This cast sits outside runCatching, so a repository of another type throws instead of
        // producing a result.
        val repository = pluginRepository as DefaultCancelPaymentPluginRepository
        val input = runCatching {
            val sellingData = (repository.dataRepository as DefaultDataRepository).sellingData
            requirePluginData(repository, sellingData, "sellingData")
            val paymentResponse = sellingData.paymentResponse
            CancelPaymentBusinessRuleInput(
                status = paymentResponse?.status,
                paymentId = paymentResponse?.paymentId
            )
        }.getOrNull()
        // True when any step inside runCatching threw (input is null) or the response has no
        // paymentId; a present id gives false.
        return input?.paymentId == null
    }
}
