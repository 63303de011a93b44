/*
 * Empty marker interface implemented by key events such as OnErasePressed and ClosePressed.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public interface DniKeyEvent {
}
