/*
 * Passes a PaymentMethodResult straight to the selector listener's onResult, in the same way as
 * the sibling handlers forward errors and dismissal.
 */
package com.quanerex.android.px.pmselector.core

import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult

internal class PaymentMethodSelectorStartResult(
    private val selector: PaymentMethodSelector
) : Function1<PaymentMethodResult, Unit> {

    override fun invoke(p1: PaymentMethodResult) {
        val result = p1
        selector.listener.onResult(result)
    }

}
