/*
 * Holds color identifiers as static ints, each copied from the R.color member with the same name
 * when the class first initializes; the private constructor blocks instances.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsColors {

    /**
     * A field of the same name also exists in CardsComponentsDrawables but reads R.drawable
     * instead of R.color, so the two must not be swapped.
     */
    public static int cards_components_button_pulse = R.color.cards_components_button_pulse;

    public static int cards_components_error = R.color.cards_components_error;

    public static int cards_components_line_separator = R.color.cards_components_line_separator;

    public static int cards_components_meli_secondary_background_color = R.color.cards_components_meli_secondary_background_color;

    public static int cards_components_pending = R.color.cards_components_pending;

    public static int cards_components_shimmer = R.color.cards_components_shimmer;

    /**
     * The three status_bar fields run in parallel with the error, pending and success fields
     * below, each read from its own R.color member.
     */
    public static int cards_components_status_bar_error = R.color.cards_components_status_bar_error;

    public static int cards_components_status_bar_pending = R.color.cards_components_status_bar_pending;

    public static int cards_components_status_bar_success = R.color.cards_components_status_bar_success;

    public static int cards_components_subtitle = R.color.cards_components_subtitle;

    public static int cards_components_success = R.color.cards_components_success;

    public static int cards_components_title = R.color.cards_components_title;

    private CardsComponentsColors() {
        // no-op
    }
}
