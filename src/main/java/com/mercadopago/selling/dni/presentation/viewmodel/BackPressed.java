/*
 * Stateless DniInputEvent; the private constructor makes INSTANCE the shared value.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class BackPressed implements DniInputEvent {
    public static final BackPressed INSTANCE = new BackPressed();

    private BackPressed() {
    }
}
