/*
 * Builds PaymentCreateUseCase from five collaborators resolved from ServiceLocator. They are
 * UnifiedPaymentPatchGateway, PaymentRepository, the post-payment plugin's PaymentUseCaseRegistry
 * and PaymentUseCaseContract, and PaymentAnalyticsUseCase.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.UnifiedPaymentPatchGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PaymentUseCaseContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PaymentUseCaseRegistry
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.PaymentRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentAnalyticsUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentCreateUseCase

internal object UnifiedPaymentV2ModuleLoad36 : () -> PaymentCreateUseCase {
    /**
     * Arguments are positional; the registry, contract and analytics use case sit in the same
     * third to fifth slots as in PaymentConfirmUseCase, while the first two differ.
     */
    override fun invoke(): PaymentCreateUseCase = PaymentCreateUseCase(
        ServiceLocator.get(UnifiedPaymentPatchGateway::class.java),
        ServiceLocator.get(PaymentRepository::class.java),
        ServiceLocator.get(PaymentUseCaseRegistry::class.java),
        ServiceLocator.get(PaymentUseCaseContract::class.java),
        ServiceLocator.get(PaymentAnalyticsUseCase::class.java),
    )
}
