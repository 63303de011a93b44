/*
 * Stateless card-read event with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public final class CardReadSuccess implements CardReadEvent {
    public static final CardReadSuccess INSTANCE = new CardReadSuccess();
    private CardReadSuccess() {}
}
