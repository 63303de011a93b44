/*
 * Creates a new PaymentErrorFragment each time it is invoked; the object itself keeps no state.
 */
package com.mercadopago.selling.payment.errors

import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment

internal object PaymentErrorFragmentFactory : () -> PaymentErrorFragment {
    override fun invoke(): PaymentErrorFragment = PaymentErrorFragment()
}
