/*
 * Stateless action singleton; the private constructor keeps INSTANCE the sole value.
 */
package com.mercadopago.selling.qr.presentation.viewmodel;

public final class ViewModelSecondaryAction implements QrViewModelAction {

    public static final ViewModelSecondaryAction INSTANCE = new ViewModelSecondaryAction();

    private ViewModelSecondaryAction() {
    }
}
