/*
 * Checks whether this plugin should load by returning whether the selling data's control model is
 * enabled. It mirrors IsUnifiedPaymentV2Disabled line for line, but without the negation.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin2
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository

internal class IsUnifiedPaymentV2Enabled(private val repository: UnifiedPaymentV2Plugin) :
    PluginRepository {
    override suspend fun loadPlugin(): Boolean {
        val plugin = repository as UnifiedPaymentV2Plugin2
        // Both casts must succeed and sellingData must be set. Otherwise loadPlugin throws instead
        // of returning false.
        val sellingData = (plugin.dataRepository as DefaultDataRepository).sellingData
            ?: throw SellingDataException(plugin.pluginName, "sellingData")
        return sellingData.controlModel.isEnabled()
    }
}
