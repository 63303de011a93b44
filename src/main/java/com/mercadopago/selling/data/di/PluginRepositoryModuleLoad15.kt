/*
 * Produces the UnifiedPaymentPlugin implementation by combining three located parts. These are the
 * SellingDataSource, the UnifiedPaymentRemoteDataSource type built in PluginRepositoryModuleLoad16
 * and the UnifiedPaymentCompositeDataSource type built in PluginRepositoryModuleLoad14, which
 * itself resolves the types from PluginRepositoryModuleLoad12 and PluginRepositoryModuleLoad13.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad15` : () -> UnifiedPaymentPlugin {
    /**
     * Callers see only the UnifiedPaymentPlugin type. The concrete UnifiedPaymentPluginImpl gets
     * the same "unified_payment" key as its data sources.
     */
    override fun invoke(): UnifiedPaymentPlugin = com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            remoteDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource::class.java) as com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource,
            dataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentCompositeDataSource::class.java) as com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentCompositeDataSource,
            pluginEndpointRemoteKey = "unified_payment",
    )
}
