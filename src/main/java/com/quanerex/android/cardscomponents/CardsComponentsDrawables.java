/*
 * Holds drawable identifiers as static ints, each copied from the R.drawable member with the same
 * name when the class first initializes. The fields are public and not final, so an assignment
 * anywhere changes what every later reader sees.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsDrawables {

    public static int cards_components_activities_arrow = R.drawable.cards_components_activities_arrow;

    public static int cards_components_activities_ic_default_v2 = R.drawable.cards_components_activities_ic_default_v2;

    public static int cards_components_activities_shimmer_line = R.drawable.cards_components_activities_shimmer_line;

    public static int cards_components_activities_shimmer_oval = R.drawable.cards_components_activities_shimmer_oval;

    public static int cards_components_activities_status_border = R.drawable.cards_components_activities_status_border;

    public static int cards_components_border = R.drawable.cards_components_border;

    public static int cards_components_border_spending_card = R.drawable.cards_components_border_spending_card;

    /**
     * Shares its name with a field in CardsComponentsColors but reads R.drawable, so the two hold
     * identifiers from different groups.
     */
    public static int cards_components_button_pulse = R.drawable.cards_components_button_pulse;

    public static int cards_components_chevron = R.drawable.cards_components_chevron;

    public static int cards_components_circle_filter = R.drawable.cards_components_circle_filter;

    /**
     * The five congrats_ic fields each read their own R.drawable member; adding another one means
     * adding a field with a matching name.
     */
    public static int cards_components_congrats_ic_close = R.drawable.cards_components_congrats_ic_close;

    public static int cards_components_congrats_ic_error = R.drawable.cards_components_congrats_ic_error;

    public static int cards_components_congrats_ic_pending = R.drawable.cards_components_congrats_ic_pending;

    public static int cards_components_congrats_ic_success = R.drawable.cards_components_congrats_ic_success;

    public static int cards_components_congrats_ic_warning = R.drawable.cards_components_congrats_ic_warning;

    /**
     * oval_shimmer and activities_shimmer_oval are separate fields reading separate R.drawable
     * members.
     */
    public static int cards_components_oval_shimmer = R.drawable.cards_components_oval_shimmer;

    public static int cards_components_skeleton_linear_button = R.drawable.cards_components_skeleton_linear_button;

    public static int cards_components_spending_item_circle = R.drawable.cards_components_spending_item_circle;

    public static int cards_components_top_shadow_gradient = R.drawable.cards_components_top_shadow_gradient;

    public static int cards_components_view_rounded_corners = R.drawable.cards_components_view_rounded_corners;

    private CardsComponentsDrawables() {
        // no-op
    }
}
