/*
 * Stateless DniInputEvent; callers share INSTANCE because the constructor is private.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class ScanPressed implements DniInputEvent {
    public static final ScanPressed INSTANCE = new ScanPressed();

    private ScanPressed() {
    }
}
