/*
 * Holds three drawable resource ids for skeleton shapes as public static int fields; the private
 * constructor keeps the class from being instantiated.
 */
package com.quanerex.android.horizontal_cards.components;

public final class HorizontalCardsDrawables {
    public static int horizontal_cards_components_skeleton_circle = 2131232234;
    public static int horizontal_cards_components_skeleton_rectangular = 2131232235;
    public static int horizontal_cards_components_skeleton_rectangular_border = 2131232236;

    private HorizontalCardsDrawables() {
    }
}
