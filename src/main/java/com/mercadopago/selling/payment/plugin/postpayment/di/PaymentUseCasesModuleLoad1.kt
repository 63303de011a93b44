/*
 * Provides a lambda that builds the payment status use case from the PaymentRepository held by the
 * shared service locator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentStatusUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PaymentUseCaseContract

/**
 * The declared type is PaymentUseCaseContract, so callers see only that contract and not
 * PaymentStatusUseCase itself.
 */
internal val PaymentUseCasesModuleLoad1: () -> PaymentUseCaseContract = {
    PaymentStatusUseCase(ServiceLocator.instance.get(PaymentRepository::class.java))
}
