/*
 * Wraps a PaymentDeclinedSofPosErrorView as a no-argument function that calls its firstAction each
 * time it is invoked.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class PaymentDeclinedSofPosErrorViewGetErrorActions1(
    private val view: PaymentDeclinedSofPosErrorView,
) : () -> Unit {
    override fun invoke() {
        view.firstAction()
    }
}
