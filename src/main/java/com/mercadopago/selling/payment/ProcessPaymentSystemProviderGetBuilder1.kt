/*
 * Factory function that returns a new PaymentFragment on every invocation, never a shared one.
 */
package com.mercadopago.selling.payment

import com.mercadopago.selling.payment.presentation.PaymentFragment

internal class `ProcessPaymentSystemProviderGetBuilder$1` : () -> PaymentFragment {
    override operator fun invoke(): PaymentFragment = PaymentFragment()
}
