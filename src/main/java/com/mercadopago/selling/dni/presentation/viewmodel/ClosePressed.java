/*
 * Stateless DniKeyEvent; the private constructor leaves INSTANCE as the only public instance.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class ClosePressed implements DniKeyEvent {
    public static final ClosePressed INSTANCE = new ClosePressed();

    private ClosePressed() {
    }
}
