/*
 * Builds PaymentRemoteSource from UnifiedPaymentPostGateway and the PaymentConfigMapper that
 * UnifiedPaymentV2ModuleLoad8 constructs, both resolved from ServiceLocator.
 * UnifiedPaymentV2ModuleLoad7 and 9 each pass this remote source as their last argument.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentPostGateway
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentConfigMapper
import com.mercadopago.selling.unifiedpaymentv2.data.repository.PaymentRemoteSource

internal object UnifiedPaymentV2ModuleLoad6 : () -> PaymentRemoteSource {
    override fun invoke(): PaymentRemoteSource = PaymentRemoteSource(
        ServiceLocator.get(UnifiedPaymentPostGateway::class.java),
        ServiceLocator.get(PaymentConfigMapper::class.java),
    )
}
