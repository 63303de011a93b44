/*
 * Handles a click on a modal item by storing the action built from the actionable on the modal,
 * binding it to the modal view, and reporting a secondary click.
 */
package com.mercadopago.android.px.internal.features.modal.presentation

internal class SecondaryItemClick(
    private val pxModal: PXModal,
    private val actionable: Actionable,
    private val item: PXModalItem,
    private val onClickedCallback: (Actionable, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        pxModal.pxModalAction = pxModal.toModalAction(actionable)
        // Without a modal view, the action is still stored, but nothing is bound and the callback
        // is not called.
        pxModal.modalView?.let {
            it.bindAction(pxModal.pxModalAction, item)
            // false marks this as the secondary click.
            onClickedCallback(actionable, false)
        }
    }
}
