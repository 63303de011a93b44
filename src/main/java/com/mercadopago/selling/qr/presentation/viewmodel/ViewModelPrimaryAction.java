/*
 * Stateless action singleton; INSTANCE is its only object.
 */
package com.mercadopago.selling.qr.presentation.viewmodel;

public final class ViewModelPrimaryAction implements QrViewModelAction {

    public static final ViewModelPrimaryAction INSTANCE = new ViewModelPrimaryAction();

    private ViewModelPrimaryAction() {
    }
}
