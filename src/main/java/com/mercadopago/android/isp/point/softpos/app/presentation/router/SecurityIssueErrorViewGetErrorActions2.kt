/*
 * Holds a SecurityIssueErrorView and, when invoked as a plain function, calls that view's
 * secondAction.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class SecurityIssueErrorViewGetErrorActions2(
    private val view: SecurityIssueErrorView,
) : () -> Unit {
    override fun invoke() {
        view.secondAction()
    }
}
