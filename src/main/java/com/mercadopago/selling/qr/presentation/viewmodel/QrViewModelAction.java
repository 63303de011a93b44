/*
 * Empty marker type implemented by ViewModelPrimaryAction and ViewModelSecondaryAction.
 */
package com.mercadopago.selling.qr.presentation.viewmodel;

public interface QrViewModelAction {

}
