/*
 * Zero-argument factory object that returns a new PaymentErrorFragment on every invocation.
 */
package com.mercadopago.selling.qr.presentation

import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment

@Suppress("FunctionName")
internal object QrPaymentErrorSystemGetBuilder1 : () -> PaymentErrorFragment {
    override fun invoke(): PaymentErrorFragment = PaymentErrorFragment()
}
