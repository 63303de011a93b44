/*
 * A factory object that constructs a new PaymentErrorSystem each time it is invoked and takes no
 * inputs.
 */
package com.mercadopago.selling.payment.errors.di

import com.mercadopago.selling.payment.errors.PaymentErrorSystem

/**
 * Creates a new [PaymentErrorSystem].
 */
internal object PaymentErrorsSystemModuleLoad1 : Function0<PaymentErrorSystem> {
    override fun invoke(): PaymentErrorSystem = PaymentErrorSystem()
}
