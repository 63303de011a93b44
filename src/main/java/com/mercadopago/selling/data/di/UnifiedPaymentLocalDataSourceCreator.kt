/*
 * Constructs a UnifiedPaymentLocalDataSource from the located SellingDataSource and the
 * "unified_payment" literal.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentLocalDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentLocalDataSourceCreator : () -> UnifiedPaymentLocalDataSource {
    override fun invoke(): UnifiedPaymentLocalDataSource {
        // UnifiedPaymentDataSourceCompositeCreator resolves this object through ServiceLocator as
        // one of its inputs.
        return UnifiedPaymentLocalDataSource(
            ServiceLocator[SellingDataSource::class.java],
            "unified_payment"
        )
    }
}
