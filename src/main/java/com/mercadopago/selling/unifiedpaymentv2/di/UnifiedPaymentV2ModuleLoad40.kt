/*
 * Builds PaymentProcessUseCase from six collaborators resolved through ServiceLocator, mixing
 * post-payment plugin types with this module's own. CardPaymentUseCase, PaymentFlowUseCase and
 * PostPaymentDataSource come from the post-payment plugin packages. PaymentCancelUseCase is the
 * type UnifiedPaymentV2ModuleLoad38 builds.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentPostGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.CardPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentFlowUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentCancelUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentProcessUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentResultUseCase

internal object UnifiedPaymentV2ModuleLoad40 : () -> PaymentProcessUseCase {
    /**
     * UnifiedPaymentV2ModuleLoad41 resolves the product of this factory and wraps it in
     * UnifiedPostPaymentUseCase.
     */
    override fun invoke(): PaymentProcessUseCase = PaymentProcessUseCase(
        ServiceLocator.get(CardPaymentUseCase::class.java),
        ServiceLocator.get(PaymentFlowUseCase::class.java),
        ServiceLocator.get(UnifiedPaymentPostGateway::class.java),
        ServiceLocator.get(PaymentCancelUseCase::class.java),
        ServiceLocator.get(PostPaymentDataSource::class.java),
        ServiceLocator.get(PaymentResultUseCase::class.java),
    )
}
