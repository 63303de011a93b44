package com.mercadopago.android.isp.point.softpos.tte.presentation.view

/** No-op retry callback used before any error is displayed. */
internal object OnRetryNoOp : () -> Unit {
    /**
     * Does nothing, so refreshLayout can invoke onRetry before showError runs.
     */
    override fun invoke() {
        // intentionally empty — replaced by the caller's retry lambda on showError()
    }
}
