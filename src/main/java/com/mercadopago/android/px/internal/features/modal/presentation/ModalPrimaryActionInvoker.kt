/*
 * Runs the modal config's primary action when invoked, or does nothing if it has none.
 */
package com.mercadopago.android.px.internal.features.modal.presentation

internal class ModalPrimaryActionInvoker(private val modal: ModalConfig) : () -> Unit {
    override fun invoke() {
        modal.primaryAction?.invoke()
    }
}
