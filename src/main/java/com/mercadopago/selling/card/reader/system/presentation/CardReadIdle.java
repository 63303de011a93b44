/*
 * Stateless card-read event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public final class CardReadIdle implements CardReadEvent {
    public static final CardReadIdle INSTANCE = new CardReadIdle();
    private CardReadIdle() {}
}
