/*
 * Provides a lambda that builds CardPaymentUseCaseImpl over the located PaymentRepository, the
 * same repository type that Load1 and Load3 use.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.CardPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.CardPaymentUseCaseImpl

/**
 * The declared return type hides the implementation behind CardPaymentUseCase, which is the type
 * Load6 resolves.
 */
internal val PaymentUseCasesModuleLoad2: () -> CardPaymentUseCase = {
    CardPaymentUseCaseImpl(ServiceLocator.instance.get(PaymentRepository::class.java))
}
