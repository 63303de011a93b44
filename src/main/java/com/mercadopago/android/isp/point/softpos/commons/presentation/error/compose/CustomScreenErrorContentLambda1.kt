package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

/**
 * Singleton no-op; invoking it changes neither visibility nor any error state.
 */
internal object CustomScreenErrorContentLambda1 : () -> Unit {
    override fun invoke() {
        // No-op default onDismiss for CustomScreenErrorContent
    }
}
