/*
 * Holds integer resource ids for the card animators as static fields on a class that cannot be
 * instantiated.
 */
package com.mercadopago.android.cardslist;

public final class CardsListAnimators {
    public static int cards_list_card_animator = 2130837509;
    public static int cards_list_card_animator_without_elevation = 2130837510;

    private CardsListAnimators() {
    }
}
