/*
 * Stateless card-read state with one shared instance; the private constructor blocks others.
 */
package com.mercadopago.selling.card.reader.system.presentation;

public final class CardReadCancelled implements CardReadState {
    public static final CardReadCancelled INSTANCE = new CardReadCancelled();
    private CardReadCancelled() {}
}
