package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

/**
 * Stateless pin-entry state with one shared instance; the private constructor blocks others.
 */
public final class PinEntryReset implements PinEntryState {
    public static final PinEntryReset INSTANCE = new PinEntryReset();
    private PinEntryReset() {}
}
