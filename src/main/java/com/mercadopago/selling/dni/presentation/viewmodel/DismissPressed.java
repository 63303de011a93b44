/*
 * Stateless DniKeyEvent; callers share INSTANCE because the constructor is private.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class DismissPressed implements DniKeyEvent {
    public static final DismissPressed INSTANCE = new DismissPressed();

    private DismissPressed() {
    }
}
