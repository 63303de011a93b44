/*
 * Provides a lambda that builds PaymentFlowUseCaseImpl over the located PaymentRepository and
 * exposes it to callers as PaymentFlowUseCase.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentFlowUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentFlowUseCaseImpl

/**
 * Load4 resolves PaymentFlowUseCase by that declared type to build PaymentResultUseCase.
 */
internal val PaymentUseCasesModuleLoad3: () -> PaymentFlowUseCase = {
    PaymentFlowUseCaseImpl(ServiceLocator.instance.get(PaymentRepository::class.java))
}
