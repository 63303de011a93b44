/*
 * Supplies UnifiedPaymentPatchGateway by building a UnifiedPaymentV2PatchPluginImpl over the
 * SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.UnifiedPaymentPatchGateway
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.UnifiedPaymentV2PatchPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UnifiedPaymentPatchGatewayCreator : () -> UnifiedPaymentPatchGateway {
    override fun invoke(): UnifiedPaymentPatchGateway {
        // Callers see only the gateway interface, and UnifiedPaymentPostGatewayCreator builds the
        // matching post-side gateway in the same way.
        return UnifiedPaymentV2PatchPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
