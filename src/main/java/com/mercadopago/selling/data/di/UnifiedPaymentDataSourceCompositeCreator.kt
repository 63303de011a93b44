/*
 * Builds a UnifiedPaymentDataSourceComposite from three located dependencies and a fixed
 * "unified_payment" literal. The local data source and provider come from their own creators, so
 * both must be resolvable first.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSourceComposite
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentLocalDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentDataSourceCompositeCreator : () -> UnifiedPaymentDataSourceComposite {
    override fun invoke(): UnifiedPaymentDataSourceComposite {
        // The same "unified_payment" literal is passed by the local, remote and plugin creators,
        // while UnifiedPaymentV2PluginCreator passes "unified_payment_v2".
        return UnifiedPaymentDataSourceComposite(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[UnifiedPaymentLocalDataSource::class.java],
            ServiceLocator[UnifiedPaymentProvider::class.java],
            "unified_payment"
        )
    }
}
