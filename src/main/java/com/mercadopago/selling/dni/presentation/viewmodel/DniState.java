/*
 * Empty marker interface for states; DniError implements it.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public interface DniState {
}
