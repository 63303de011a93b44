/*
 * A zero-argument factory that returns a new PaymentErrorFragment on each call, so no fragment
 * instance is reused between calls.
 */
package com.mercadopago.selling.payment.errors

import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment

/**
 * Creates a new [PaymentErrorFragment].
 */
internal object PaymentErrorSystemProviderGetBuilder1 : Function0<PaymentErrorFragment> {
    override fun invoke(): PaymentErrorFragment = PaymentErrorFragment()
}
