/*
 * Stateless DniInputEvent; callers share INSTANCE because the constructor is private.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class ClearPressed implements DniInputEvent {
    public static final ClearPressed INSTANCE = new ClearPressed();

    private ClearPressed() {
    }
}
