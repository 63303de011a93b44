/*
 * Stateless card-read event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public final class CardReadFailed implements CardReadEvent {
    public static final CardReadFailed INSTANCE = new CardReadFailed();
    private CardReadFailed() {}
}
