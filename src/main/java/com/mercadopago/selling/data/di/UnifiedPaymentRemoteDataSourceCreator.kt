/*
 * Builds a UnifiedPaymentRemoteDataSource from the SellingDataSource and the "unified_payment"
 * literal.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentRemoteDataSourceCreator : () -> UnifiedPaymentRemoteDataSource {
    override fun invoke(): UnifiedPaymentRemoteDataSource {
        // UnifiedPaymentPluginCreator resolves this data source from ServiceLocator as its second
        // argument.
        return UnifiedPaymentRemoteDataSource(
            ServiceLocator[SellingDataSource::class.java],
            "unified_payment"
        )
    }
}
