/*
 * Runs the supplied refreshLayout callback each time this action is invoked.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.activity

internal class ShowRefreshErrorScreenAction(private val refreshLayout: () -> Unit) : () -> Unit {
    override fun invoke() = refreshLayout()
}
