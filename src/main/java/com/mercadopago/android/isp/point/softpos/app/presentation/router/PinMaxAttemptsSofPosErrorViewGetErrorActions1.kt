/*
 * Adapts a PinMaxAttemptsSofPosErrorView into a () -> Unit that runs the view's secondAction on
 * each call.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class PinMaxAttemptsSofPosErrorViewGetErrorActions1(
    private val view: PinMaxAttemptsSofPosErrorView,
) : () -> Unit {
    override fun invoke() {
        view.secondAction()
    }
}
