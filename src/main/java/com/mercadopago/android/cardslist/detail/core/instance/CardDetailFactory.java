/*
 * A singleton with no members other than its eagerly created INSTANCE.
 */
package com.mercadopago.android.cardslist.detail.core.instance;

public final class CardDetailFactory {
    public static final CardDetailFactory INSTANCE = new CardDetailFactory();

    private CardDetailFactory() {
    }
}
