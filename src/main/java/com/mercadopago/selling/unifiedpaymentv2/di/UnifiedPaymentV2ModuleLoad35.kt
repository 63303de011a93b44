/*
 * Builds PaymentConfirmUseCase from UnifiedPaymentPostGateway, PaymentLocalRepository, the
 * post-payment plugin's registry and contract, and PaymentAnalyticsUseCase, all resolved from
 * ServiceLocator. UnifiedPaymentV2ModuleLoad36 passes the same last three types, but it takes the
 * patch gateway and PaymentRepository in the first two slots.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentPostGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PaymentUseCaseContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PaymentUseCaseRegistry
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.PaymentLocalRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentAnalyticsUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentConfirmUseCase

internal object UnifiedPaymentV2ModuleLoad35 : () -> PaymentConfirmUseCase {
    override fun invoke(): PaymentConfirmUseCase = PaymentConfirmUseCase(
        ServiceLocator.get(UnifiedPaymentPostGateway::class.java),
        ServiceLocator.get(PaymentLocalRepository::class.java),
        ServiceLocator.get(PaymentUseCaseRegistry::class.java),
        ServiceLocator.get(PaymentUseCaseContract::class.java),
        ServiceLocator.get(PaymentAnalyticsUseCase::class.java),
    )
}
