/*
 * Stateless DniKeyEvent; the private constructor leaves INSTANCE as the only public instance.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class ReloadPressed implements DniKeyEvent {
    public static final ReloadPressed INSTANCE = new ReloadPressed();

    private ReloadPressed() {
    }
}
