package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

/**
 * Shared stateless instance, so every default caller gets the same object.
 */
internal object BaseErrorModalLambda1 : () -> Unit {
    override fun invoke() {
        // No-op default onDismiss for BaseErrorModal
    }
}
