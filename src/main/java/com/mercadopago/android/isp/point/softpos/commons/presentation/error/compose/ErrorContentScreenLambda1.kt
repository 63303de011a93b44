package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

/**
 * Shared instance; calling it changes nothing.
 */
private object ErrorContentScreenLambda1 : () -> Unit {
    override fun invoke() {
        // Default no-op onDismiss implementation for ErrorContentScreen
    }
}
