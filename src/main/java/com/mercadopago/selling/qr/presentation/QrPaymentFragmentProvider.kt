/*
 * Singleton factory function that returns a fresh QrPaymentFragment on each invoke.
 */
package com.mercadopago.selling.qr.presentation

object QrPaymentFragmentProvider : () -> QrPaymentFragment {
    override fun invoke(): QrPaymentFragment =
        QrPaymentFragment()
}
