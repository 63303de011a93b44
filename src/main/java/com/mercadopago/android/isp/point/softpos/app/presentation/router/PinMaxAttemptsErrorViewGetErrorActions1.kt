/*
 * Wraps a PinMaxAttemptsErrorView as a no-argument function that forwards every invocation to the
 * view's firstAction.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class PinMaxAttemptsErrorViewGetErrorActions1(
    private val view: PinMaxAttemptsErrorView,
) : () -> Unit {
    override fun invoke() {
        view.firstAction()
    }
}
