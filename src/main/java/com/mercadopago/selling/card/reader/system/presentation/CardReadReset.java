/*
 * Stateless card-read state with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public final class CardReadReset implements CardReadState {
    public static final CardReadReset INSTANCE = new CardReadReset();
    private CardReadReset() {}
}
