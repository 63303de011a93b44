/*
 * Builds a UnifiedPaymentPluginV2 behind the UnifiedPaymentPluginSource type from the located
 * SellingDataSource and the key "unified_payment_v2". That key differs from the "unified_payment"
 * key used by PluginRepositoryModuleLoad13 through 16.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentPluginSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentPluginV2

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad47` : () -> UnifiedPaymentPluginSource {
    override fun invoke(): UnifiedPaymentPluginSource = UnifiedPaymentPluginV2(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            pluginEndpointRemoteKey = "unified_payment_v2",
    )
}
