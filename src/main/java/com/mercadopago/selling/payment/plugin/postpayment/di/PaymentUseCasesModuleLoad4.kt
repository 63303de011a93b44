/*
 * Provides a lambda that builds PaymentResultUseCase on the located PaymentFlowUseCase; Load6
 * resolves PaymentResultUseCase as its third argument.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentFlowUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentResultUseCase

internal val PaymentUseCasesModuleLoad4 = {
    PaymentResultUseCase(ServiceLocator.instance.get(PaymentFlowUseCase::class.java))
}
