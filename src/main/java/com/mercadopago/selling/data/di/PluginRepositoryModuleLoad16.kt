/*
 * Builds a UnifiedPaymentRemoteDataSource from the located SellingDataSource and the
 * "unified_payment" key. PluginRepositoryModuleLoad15 asks the ServiceLocator for this type as its
 * remoteDataSource argument.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad16` : () -> UnifiedPaymentRemoteDataSource {
    override fun invoke(): UnifiedPaymentRemoteDataSource = com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            pluginEndpointRemoteKey = "unified_payment",
    )
}
