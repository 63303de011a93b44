/*
 * Stateless pin-entry event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

public final class PinEntryCancelled implements PinEntryEvent {
    public static final PinEntryCancelled INSTANCE = new PinEntryCancelled();
    private PinEntryCancelled() {}
}
