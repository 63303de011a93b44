/*
 * Passes each received Throwable straight to the selector listener's onError callback.
 */
package com.quanerex.android.px.pmselector.core

internal class PaymentMethodSelectorStartError(
    private val selector: PaymentMethodSelector
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        val error = p1
        selector.listener.onError(error)
    }

}
