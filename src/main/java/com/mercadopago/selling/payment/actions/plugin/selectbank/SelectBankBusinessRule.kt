/*
 * Decides whether the select-bank step must run by checking the pending actions of the current
 * payment model. It reaches the selling data through the plugin repository and requires the data
 * and payment model before reading missingPaymentData.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPlugin
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPluginImpl
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

class SelectBankBusinessRule(
    val pluginRepository: SelectBankPlugin
) : PluginRepository {

    /**
     * Returns true only when SELECT_BANK is among the pending actions. A null missingPaymentData
     * or actions list becomes an empty list, so the result is false.
     */
    override suspend fun loadPlugin(): Boolean {
        // This cast runs outside runCatching, so a repository of another type throws rather than
        // returning false.
        val repository = pluginRepository as SelectBankPluginImpl
        // Any failure while reading the payment model counts as no pending actions.
        val actions = runCatching {
            val sellingData = (repository.sellingDataSource as DefaultDataRepository).source
            requirePluginData(repository, sellingData, "sellingData")
            val paymentModel = sellingData.paymentModel
            requirePluginData(repository, paymentModel, "paymentModel")
            paymentModel
                .missingPaymentData
                ?.actions
                .orEmpty()
        }.getOrDefault(emptyList())
        return actions.contains(PaymentAction.SELECT_BANK)
    }
}
