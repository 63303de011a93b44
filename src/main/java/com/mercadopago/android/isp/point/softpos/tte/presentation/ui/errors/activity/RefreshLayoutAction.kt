/*
 * Function object whose invoke calls the wrapped refreshLayout lambda exactly once.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.ui.errors.activity

internal class RefreshLayoutAction(val refreshLayout: () -> Unit) : () -> Unit {
    override fun invoke() {
        refreshLayout()
    }
}
