/*
 * Exposes a selling feature, its Dcc data as a Result, and a switch that turns Dcc on or off.
 */
package com.mercadopago.selling.data.plugin.selectcurrency

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.Dcc

/**
 * Implemented by SelectCurrencyPluginImpl.
 */
interface SelectCurrencyPlugin {
    val sellingFeature: SellingFeature

    val featureData: Result<Dcc>

    fun setDccEnabled(enabled: Boolean): Unit
}
