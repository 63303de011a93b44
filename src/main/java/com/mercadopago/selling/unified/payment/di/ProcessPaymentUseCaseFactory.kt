/*
 * Assembles ProcessPaymentUseCase from five ServiceLocator lookups: the unified payment plugin,
 * the payment repository, the post-payment contract, ProceedWithPaymentResponse and the analytics
 * use case. PaymentRepositoryFactory and PaymentAnalyticsUseCaseFactory produce the
 * PaymentRepository and PaymentAnalyticsUseCase types resolved here, and PaymentModelFactory in
 * turn looks this use case up, which places it between the repository chain and the model.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse
import com.mercadopago.selling.unified.payment.domain.repository.PaymentRepository
import com.mercadopago.selling.unified.payment.domain.usecase.PaymentAnalyticsUseCase
import com.mercadopago.selling.unified.payment.domain.usecase.ProcessPaymentUseCase

/**
 * Factory for creating [ProcessPaymentUseCase] instances.
 *
 * Depends on:
 * - [com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin]
 * - [PaymentRepository]
 * - [com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract]
 * - [com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse]
 * - [com.mercadopago.selling.unified.payment.domain.usecase.PaymentAnalyticsUseCase]
 */
internal object ProcessPaymentUseCaseFactory : () -> ProcessPaymentUseCase {
    override fun invoke(): ProcessPaymentUseCase {
        // Lookups run in argument order, so a failed cast on an early dependency throws before the
        // later ones are fetched; every lookup must give its exact type for the use case to be
        // built.
        return ProcessPaymentUseCase(
            unifiedPaymentPlugin = ServiceLocator.instance.get(UnifiedPaymentPlugin::class.java)
                as UnifiedPaymentPlugin,
            repository = ServiceLocator.instance.get(PaymentRepository::class.java)
                as PaymentRepository,
            postPaymentContract = ServiceLocator.instance.get(PostPaymentContract::class.java)
                as PostPaymentContract,
            proceedWithPaymentResponse = ServiceLocator.instance.get(ProceedWithPaymentResponse::class.java)
                as ProceedWithPaymentResponse,
            paymentAnalyticsUseCase = ServiceLocator.instance.get(PaymentAnalyticsUseCase::class.java)
                as PaymentAnalyticsUseCase
        )
    }
}
