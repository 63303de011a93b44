/*
 * Holds the drawable resource ids used by the card list as static int fields on a class with no
 * instances.
 */
package com.mercadopago.android.cardslist;

public final class CardsListDrawables {
    /**
     * The ids run consecutively from 2131231553 to 2131231559, one per field in name order.
     */
    public static int cards_list_arrows = 2131231553;
    public static int cards_list_background_rounded = 2131231554;
    public static int cards_list_banner_background_rounded = 2131231555;
    public static int cards_list_banner_empty_cards = 2131231556;
    public static int cards_list_card_view_selector = 2131231557;
    public static int cards_list_item_option_decorator_divider = 2131231558;
    public static int cards_list_shimmer_components = 2131231559;

    private CardsListDrawables() {
    }
}
