/*
 * Callback pair for a modal, one for confirmation and one for dismissal.
 */
package com.mercadopago.withdraw.components;

public interface ModalListener {
    void onConfirm();

    void onDismiss();
}
