/*
 * DniInputEvent with a private constructor and no public field exposing an instance.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class ConfirmPressed implements DniInputEvent {
    private ConfirmPressed() {
    }

    static {
        new ConfirmPressed();
    }
}
