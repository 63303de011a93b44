/*
 * Creates a separate PaymentFragment each time it is invoked; no instance is cached or shared.
 */
package com.mercadopago.selling.unifiedpaymentv2

import com.mercadopago.selling.payment.presentation.PaymentFragment

internal object UnifiedPaymentV2FragmentFactory : () -> PaymentFragment {
    override fun invoke(): PaymentFragment = PaymentFragment()
}
