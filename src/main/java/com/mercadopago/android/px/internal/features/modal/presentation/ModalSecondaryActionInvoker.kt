/*
 * Runs the modal config's secondary action when invoked, or does nothing if it has none.
 */
package com.mercadopago.android.px.internal.features.modal.presentation

internal class ModalSecondaryActionInvoker(private val modal: ModalConfig) : () -> Unit {
    override fun invoke() {
        modal.secondaryAction?.invoke()
    }
}
