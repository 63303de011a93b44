/*
 * Provides a lambda that builds PaymentCompletionUseCase from card payment, amount mapping,
 * result, session and post-payment collaborators, all resolved at invocation time.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentAmountMapper
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.CardPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentCompletionUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentResultUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentSessionUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase

/**
 * Three arguments are types that other loaders build: CardPaymentUseCase by Load2,
 * PaymentResultUseCase by Load4 and PaymentSessionUseCase by Load8; Load9 in turn resolves this
 * use case.
 */
internal val PaymentUseCasesModuleLoad6 = {
    PaymentCompletionUseCase(
        ServiceLocator.instance.get(CardPaymentUseCase::class.java),
        ServiceLocator.instance.get(PaymentAmountMapper::class.java),
        ServiceLocator.instance.get(PaymentResultUseCase::class.java),
        ServiceLocator.instance.get(PaymentSessionUseCase::class.java),
        ServiceLocator.instance.get(PostPaymentUseCase::class.java)
    )
}
