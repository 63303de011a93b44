/*
 * Empty marker interface implemented by input events such as ValueEntered and NextPressed.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public interface DniInputEvent {
}
