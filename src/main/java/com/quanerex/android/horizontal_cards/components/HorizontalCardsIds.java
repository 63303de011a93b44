package com.quanerex.android.horizontal_cards.components;

/**
 * View ids passed to ViewBindings.findChildViewById and, when a bind fails, to getResourceName, which throws if a
 * value has no resource entry.
 */
public final class HorizontalCardsIds {
    public static int horizontal_cards_shimmer = 2131434013;
    public static int horizontal_cards_shimmer_items = 2131434014;
    public static int product_card_badge = 2131437816;
    public static int product_card_skeleton = 2131437817;
    public static int product_card_thumbnail = 2131437818;
    public static int product_card_title = 2131437819;
    public static int product_card_view = 2131437820;
    public static int recycler_view = 2131438650;
    public static int skeleton_view = 2131439956;

    private HorizontalCardsIds() {
    }
}
