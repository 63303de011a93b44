/*
 * Provides a lambda that builds PaymentOrchestrationUseCase from the refund and completion use
 * cases and exposes it only as PaymentUseCaseRegistry.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentCompletionUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentOrchestrationUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentRefundUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PaymentUseCaseRegistry

/**
 * Both inputs are the types that Load7 and Load6 build, and those in turn depend on types from
 * several other loaders here.
 */
internal val PaymentUseCasesModuleLoad9: () -> PaymentUseCaseRegistry = {
    PaymentOrchestrationUseCase(
        ServiceLocator.instance.get(PaymentRefundUseCase::class.java),
        ServiceLocator.instance.get(PaymentCompletionUseCase::class.java)
    )
}
