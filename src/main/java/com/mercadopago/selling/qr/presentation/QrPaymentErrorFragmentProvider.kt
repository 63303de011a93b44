/*
 * Singleton no-argument factory that builds a new PaymentErrorFragment every time it is invoked.
 */
package com.mercadopago.selling.qr.presentation

import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment

object QrPaymentErrorFragmentProvider : () -> PaymentErrorFragment {
    override fun invoke(): PaymentErrorFragment =
        PaymentErrorFragment()
}
