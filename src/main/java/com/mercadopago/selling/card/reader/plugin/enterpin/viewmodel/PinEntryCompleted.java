/*
 * Stateless pin-entry event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

public final class PinEntryCompleted implements PinEntryEvent {
    public static final PinEntryCompleted INSTANCE = new PinEntryCompleted();
    private PinEntryCompleted() {}
}
