/*
 * Holds four layout resource ids; the skeleton and product card bindings pass two of them to
 * LayoutInflater in their inflate methods.
 */
package com.quanerex.android.horizontal_cards.components;

public final class HorizontalCardsLayouts {
    public static int horizontal_cards_components_horizontal_cards_skeleton = 2131626619;
    public static int horizontal_cards_components_horizontal_cards_view = 2131626620;
    public static int horizontal_cards_components_product_card_skeleton = 2131626621;
    public static int horizontal_cards_components_product_card_view = 2131626622;

    private HorizontalCardsLayouts() {
    }
}
