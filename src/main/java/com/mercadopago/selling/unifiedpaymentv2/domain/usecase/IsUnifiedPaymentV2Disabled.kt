/*
 * Checks whether this plugin should load, answering true when the selling data's control model is
 * not enabled. It is the inverse of IsUnifiedPaymentV2Enabled.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin2
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

internal class IsUnifiedPaymentV2Disabled(private val repository: UnifiedPaymentV2Plugin) :
    PluginRepository {
    override suspend fun loadPlugin(): Boolean {
        // The injected plugin must be a UnifiedPaymentV2Plugin2 whose dataRepository is a
        // DefaultDataRepository, or the casts throw ClassCastException.
        val plugin = repository as UnifiedPaymentV2Plugin2
        // A null sellingData ends the load with a SellingDataException that names the plugin and
        // the missing field.
        val sellingData = (plugin.dataRepository as DefaultDataRepository).sellingData
            ?: throw SellingDataException(plugin.pluginName, "sellingData")
        return !sellingData.controlModel.isEnabled()
    }
}
