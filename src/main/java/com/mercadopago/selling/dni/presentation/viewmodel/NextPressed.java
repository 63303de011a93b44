/*
 * Stateless DniInputEvent; callers share INSTANCE because the constructor is private.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class NextPressed implements DniInputEvent {
    public static final NextPressed INSTANCE = new NextPressed();

    private NextPressed() {
    }
}
