/*
 * Calls the selector listener's onDismiss when invoked, ignoring its Unit argument.
 */
package com.quanerex.android.px.pmselector.core

internal class PaymentMethodSelectorStartDone(
    private val selector: PaymentMethodSelector
) : Function1<Unit, Unit> {

    override operator fun invoke(p1: Unit) {
        selector.listener.onDismiss()
    }
}
