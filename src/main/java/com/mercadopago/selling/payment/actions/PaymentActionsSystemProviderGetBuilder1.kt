/*
 * Returns a new PaymentActionsFragment on every invoke, acting as a no-argument factory function
 * object.
 */
package com.mercadopago.selling.payment.actions

import com.mercadopago.selling.payment.actions.presentation.PaymentActionsFragment

internal object PaymentActionsSystemProviderGetBuilder1 : () -> PaymentActionsFragment {
    override fun invoke(): PaymentActionsFragment {
        return PaymentActionsFragment()
    }
}
