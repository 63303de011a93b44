/*
 * Receives the chosen modal action together with the modal item it came from.
 */
package com.mercadopago.android.px.internal.features.modal.presentation;

public interface ModalActionListener {
    void onActionSelected(ModalActionItem modalActionItem, PXModalItem pXModalItem);
}
