/*
 * Decides whether the select-currency step applies. It reads the selling data held by the plugin
 * repository and builds a SelectCurrencyBusinessRuleInput from the pending payment actions and the
 * DCC flag. It reports true only when both allow it. SelectCurrencyPlugin returns this rule as its
 * plugin model.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.domain.model.selectcurrency.SelectCurrencyBusinessRuleInput
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPluginRepository
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPluginRepositoryImpl
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

internal class SelectCurrencyBusinessRule(
    private val pluginRepository: SelectCurrencyPluginRepository
) : PluginRepository {

    override suspend fun loadPlugin(): Boolean {
        // Both casts assume concrete types; runCatching turns a failed cast or any other thrown
        // exception into null through getOrNull, and orFalse then receives that null.
        return (pluginRepository as SelectCurrencyPluginRepositoryImpl)
            .runCatching {
                val sellingData = (sellingDataSource as DefaultDataRepository).source
                requirePluginData(this, sellingData, "sellingData")
                SelectCurrencyBusinessRuleInput(
                    actions = sellingData.paymentModel?.missingPaymentData?.actions.orEmpty(),
                    featureEnabled = sellingData.featureDCCEnabled
                )
            }.getOrNull()
            ?.run {
                // Example: flag true with actions containing SELECT_CURRENCY gives true; flag
                // false, or no such action, gives false.
                featureEnabled &&
                    actions.contains(PaymentAction.SELECT_CURRENCY)
            }
            .orFalse()
    }
}
