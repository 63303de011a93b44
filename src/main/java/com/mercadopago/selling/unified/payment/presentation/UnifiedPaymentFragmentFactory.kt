/*
 * Returns a new PaymentFragment on every invoke, so each caller gets its own instance.
 */
package com.mercadopago.selling.unified.payment.presentation

import com.mercadopago.selling.payment.presentation.PaymentFragment

internal object UnifiedPaymentFragmentFactory : () -> PaymentFragment {
    override fun invoke(): PaymentFragment = PaymentFragment()
}
