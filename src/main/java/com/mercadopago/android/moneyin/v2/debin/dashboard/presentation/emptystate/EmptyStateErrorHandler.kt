/*
 * A (Throwable, String) callback that sends each error to the view's reportError and ignores the
 * operation string.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.emptystate

internal class EmptyStateErrorHandler(private val view: DebinV2DashboardEmptyStateView) :
    (Throwable, String) -> Unit {
    override fun invoke(e: Throwable, op: String) {
        view.reportError(e)
    }
}
