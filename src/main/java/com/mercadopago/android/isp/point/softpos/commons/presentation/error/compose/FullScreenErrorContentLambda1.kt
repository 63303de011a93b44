package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

/**
 * Shared stateless instance; invoking it leaves all state untouched.
 */
private object FullScreenErrorContentLambda1 : () -> Unit {
    override fun invoke() {
        // Default no-op onDismiss for FullScreenErrorContent
    }
}
