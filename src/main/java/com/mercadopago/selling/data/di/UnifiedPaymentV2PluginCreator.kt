/*
 * Creates the UnifiedPaymentV2Plugin as a UnifiedPaymentV2PluginImpl with the located
 * SellingDataSource and a "unified_payment_v2" literal.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2PluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentV2PluginCreator : () -> UnifiedPaymentV2Plugin {
    override fun invoke(): UnifiedPaymentV2Plugin {
        // This literal differs from the "unified_payment" value that every non-v2 unified-payment
        // creator passes.
        return UnifiedPaymentV2PluginImpl(
            ServiceLocator[SellingDataSource::class.java],
            "unified_payment_v2"
        )
    }
}
