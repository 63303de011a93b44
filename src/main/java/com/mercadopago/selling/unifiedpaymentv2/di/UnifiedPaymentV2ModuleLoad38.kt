package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentPostGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentCancelUseCase

/**
 * Cancel needs only the post gateway; UnifiedPaymentV2ModuleLoad40 requests this use case.
 */
internal object UnifiedPaymentV2ModuleLoad38 : () -> PaymentCancelUseCase {
    override fun invoke(): PaymentCancelUseCase =
        PaymentCancelUseCase(ServiceLocator.get(UnifiedPaymentPostGateway::class.java))
}
