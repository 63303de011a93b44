/*
 * Singleton function value whose invoke body is empty, so calling it changes no state.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

private object ModalErrorContentLambda1 : () -> Unit {
    override fun invoke() {
        // Default no-op onDismiss implementation
    }
}
