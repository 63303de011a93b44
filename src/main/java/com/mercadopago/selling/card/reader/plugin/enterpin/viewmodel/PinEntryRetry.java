/*
 * Stateless pin-entry event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

public final class PinEntryRetry implements PinEntryEvent {
    public static final PinEntryRetry INSTANCE = new PinEntryRetry();
    private PinEntryRetry() {}
}
