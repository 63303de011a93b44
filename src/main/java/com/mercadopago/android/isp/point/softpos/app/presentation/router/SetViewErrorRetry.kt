/*
 * A no-argument callback that asks the given activity's presenter to retry.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

internal class SetViewErrorRetry(val activity: SoftPosRouterActivity) : () -> Unit {

    override fun invoke() {
        activity.presenter.tryAgain()
    }
}
