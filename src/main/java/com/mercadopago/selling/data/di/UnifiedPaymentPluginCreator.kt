/*
 * Assembles a UnifiedPaymentPluginImpl from the located SellingDataSource, the remote data source
 * and the composite data source, plus the "unified_payment" literal. Resolving the composite in
 * turn needs the local data source and the UnifiedPaymentProvider.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin
import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPluginImpl
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSourceComposite
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentPluginCreator : () -> UnifiedPaymentPlugin {
    override fun invoke(): UnifiedPaymentPlugin {
        // Arguments are positional, and the literal matches the one given to the local, remote and
        // composite creators.
        return UnifiedPaymentPluginImpl(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[UnifiedPaymentRemoteDataSource::class.java],
            ServiceLocator[UnifiedPaymentDataSourceComposite::class.java],
            "unified_payment"
        )
    }
}
