/*
 * Pairs each attribute array with int constants giving positions in that array. The constant for
 * an attribute equals its index in the array, so icon_size is 4 and R.attr.icon_size sits at
 * position 4.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsStyleables {

    public static int LinearButtonsContainer_background_color = 0;

    public static int LinearButtonsContainer_background_pressed_color = 1;

    public static int LinearButtonsContainer_default_buttons = 2;

    public static int LinearButtonsContainer_default_margins = 3;

    public static int LinearButtonsContainer_icon_size = 4;

    public static int LinearButtonsContainer_label_color = 5;

    /**
     * The order of these entries must stay in step with the six index constants above; reordering
     * or inserting an entry makes each constant point at a different attribute.
     */
    public static int[] LinearButtonsContainer = {
            R.attr.background_color,
            R.attr.background_pressed_color,
            R.attr.default_buttons,
            R.attr.default_margins,
            R.attr.icon_size,
            R.attr.label_color
    };

    public static int SortActivitiesView_activities_elevation = 0;

    public static int SortActivitiesView_shimmer_count = 1;

    /**
     * shimmer_count sits at index 1, which matches SortActivitiesView_shimmer_count; keep the two
     * in step when editing.
     */
    public static int[] SortActivitiesView = {
            R.attr.activities_elevation,
            R.attr.shimmer_count
    };

    private CardsComponentsStyleables() {
        // no-op
    }
}
