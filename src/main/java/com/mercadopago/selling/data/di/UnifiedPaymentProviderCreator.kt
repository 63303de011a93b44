/*
 * Constructs a UnifiedPaymentProvider with no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider

/**
 * UnifiedPaymentDataSourceCompositeCreator pulls this provider from ServiceLocator.
 */
internal object UnifiedPaymentProviderCreator : () -> UnifiedPaymentProvider {
    override fun invoke(): UnifiedPaymentProvider {
        return UnifiedPaymentProvider()
    }
}
