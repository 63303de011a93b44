/*
 * Stateless pin-entry event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

public final class PinEntryTimedOut implements PinEntryEvent {
    public static final PinEntryTimedOut INSTANCE = new PinEntryTimedOut();
    private PinEntryTimedOut() {}
}
