/*
 * DniKeyEvent with a private constructor and no public field exposing an instance.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class RetryPressed implements DniKeyEvent {
    private RetryPressed() {
    }

    static {
        new RetryPressed();
    }
}
