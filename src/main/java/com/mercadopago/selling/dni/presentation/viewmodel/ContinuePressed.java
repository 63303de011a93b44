/*
 * Stateless DniKeyEvent; the private constructor means callers always use the shared INSTANCE.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class ContinuePressed implements DniKeyEvent {
    public static final ContinuePressed INSTANCE = new ContinuePressed();

    private ContinuePressed() {
    }
}
