/*
 * Runs the close callback when invoked, but only if executeDismiss was true at construction.
 */
package com.mercadopago.selling.dni.presentation

internal class DocumentAndesModalDismissAction(
    private val executeDismiss: Boolean,
    private val onCloseModal: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (executeDismiss) {
            onCloseModal()
        }
    }
}
