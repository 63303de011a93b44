/*
 * Builds a UnifiedPaymentDataSource from the located SellingDataSource and the endpoint key
 * "unified_payment". This is the type PluginRepositoryModuleLoad14 looks up as its dataSource
 * argument.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad13` : () -> UnifiedPaymentDataSource {
    /**
     * The key string matches the one passed in PluginRepositoryModuleLoad14, 15 and 16.
     */
    override fun invoke(): UnifiedPaymentDataSource = com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            pluginEndpointRemoteKey = "unified_payment",
    )
}
