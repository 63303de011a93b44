/*
 * Supplies UnifiedPaymentPostGateway by constructing a UnifiedPaymentV2PostPluginImpl around the
 * located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentPostGateway
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentPostGatewayCreator : () -> UnifiedPaymentPostGateway {
    override fun invoke(): UnifiedPaymentPostGateway {
        // Only the gateway interface reaches callers, and UnifiedPaymentPatchGatewayCreator builds
        // its patch-side counterpart the same way.
        return UnifiedPaymentV2PostPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
