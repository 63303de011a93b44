package com.mercadopago.android.cardslist.list.core.instance;

/**
 * Singleton; the private constructor leaves INSTANCE as the only instance.
 */
public final class CardListFactory {
    public static final CardListFactory INSTANCE = new CardListFactory();

    private CardListFactory() {
    }
}
