/*
 * Stateless DniInputEvent; the private constructor makes INSTANCE the shared value.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

public final class HelpPressed implements DniInputEvent {
    public static final HelpPressed INSTANCE = new HelpPressed();

    private HelpPressed() {
    }
}
