/*
 * Returns a new PaymentErrors instance on every invoke, taking no arguments and sharing no state.
 */
package com.mercadopago.selling.payment.errors.di

import com.mercadopago.selling.payment.errors.PaymentErrors

internal object PaymentErrorsFactory : () -> PaymentErrors {
    override fun invoke(): PaymentErrors = PaymentErrors()
}
