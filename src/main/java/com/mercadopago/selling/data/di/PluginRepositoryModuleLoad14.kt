/*
 * Assembles a UnifiedPaymentCompositeDataSource from three located dependencies plus the
 * "unified_payment" key. The dependencies are the SellingDataSource, the UnifiedPaymentDataSource
 * type built in PluginRepositoryModuleLoad13 and the UnifiedPaymentProvider type built in
 * PluginRepositoryModuleLoad12. All three lookups run inside invoke, so the locator must be able
 * to supply them when this factory is called, not when the object is first loaded.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentCompositeDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad14` : () -> UnifiedPaymentCompositeDataSource {
    /**
     * Arguments are evaluated top to bottom, so a failing lookup or cast for an earlier one stops
     * construction before later lookups run.
     */
    override fun invoke(): UnifiedPaymentCompositeDataSource = com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentCompositeDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            dataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSource::class.java) as com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSource,
            paymentProvider = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider::class.java) as com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider,
            pluginEndpointRemoteKey = "unified_payment",
    )
}
