/*
 * Adapts a PinMaxAttemptsSofPosErrorView into a () -> Unit that runs the view's thirdAction, not
 * its secondAction.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class PinMaxAttemptsSofPosErrorViewGetErrorActions2(
    private val view: PinMaxAttemptsSofPosErrorView,
) : () -> Unit {
    override fun invoke() {
        view.thirdAction()
    }
}
