/*
 * Holds layout identifiers as static ints, each copied from the R.layout member with the same name
 * when the class first initializes. The fields are public and not final, so an assignment anywhere
 * changes the value every later reader sees. Every field name must match its R.layout member
 * exactly, because the initializer refers to that member by name. The private constructor blocks
 * instances, so the class only serves as a holder.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsLayouts {

    /**
     * The eight activities fields from here on each read their own R.layout member; adding one
     * more needs a new field whose name matches.
     */
    public static int cards_components_activities_empty_view = R.layout.cards_components_activities_empty_view;

    public static int cards_components_activities_footer_view = R.layout.cards_components_activities_footer_view;

    public static int cards_components_activities_header_view = R.layout.cards_components_activities_header_view;

    public static int cards_components_activities_item_view = R.layout.cards_components_activities_item_view;

    public static int cards_components_activities_shimmer_view = R.layout.cards_components_activities_shimmer_view;

    public static int cards_components_activities_spending_item_view = R.layout.cards_components_activities_spending_item_view;

    public static int cards_components_activities_tabs_view = R.layout.cards_components_activities_tabs_view;

    public static int cards_components_activities_view = R.layout.cards_components_activities_view;

    /**
     * Fields ending in flox are separate from similarly named ones, such as feature_banner_flox
     * and feature_banner_view, and each reads its own layout member.
     */
    public static int cards_components_amount_info_flox = R.layout.cards_components_amount_info_flox;

    public static int cards_components_arranged_view_layout = R.layout.cards_components_arranged_view_layout;

    public static int cards_components_banner = R.layout.cards_components_banner;

    public static int cards_components_button_component = R.layout.cards_components_button_component;

    public static int cards_components_check_image_component = R.layout.cards_components_check_image_component;

    public static int cards_components_configurable_text_component = R.layout.cards_components_configurable_text_component;

    public static int cards_components_container_bricks = R.layout.cards_components_container_bricks;

    public static int cards_components_delayed_landing_layout = R.layout.cards_components_delayed_landing_layout;

    public static int cards_components_disclaimer_component = R.layout.cards_components_disclaimer_component;

    public static int cards_components_explose_bomb = R.layout.cards_components_explose_bomb;

    public static int cards_components_feature_banner_flox = R.layout.cards_components_feature_banner_flox;

    public static int cards_components_feature_banner_view = R.layout.cards_components_feature_banner_view;

    public static int cards_components_feature_component = R.layout.cards_components_feature_component;

    public static int cards_components_feedback_in_app_layout = R.layout.cards_components_feedback_in_app_layout;

    public static int cards_components_generic_landing_layout = R.layout.cards_components_generic_landing_layout;

    public static int cards_components_generic_text_view = R.layout.cards_components_generic_text_view;

    public static int cards_components_image_component = R.layout.cards_components_image_component;

    public static int cards_components_linear_buttons_container = R.layout.cards_components_linear_buttons_container;

    /**
     * linear_buttons_container and linear_buttons_row are separate members; swapping one for the
     * other changes which layout identifier a caller gets.
     */
    public static int cards_components_linear_buttons_row = R.layout.cards_components_linear_buttons_row;

    public static int cards_components_linear_container_layout = R.layout.cards_components_linear_container_layout;

    public static int cards_components_loading_component = R.layout.cards_components_loading_component;

    public static int cards_components_message_info = R.layout.cards_components_message_info;

    public static int cards_components_onboarding_modal = R.layout.cards_components_onboarding_modal;

    public static int cards_components_real_estate_layout = R.layout.cards_components_real_estate_layout;

    public static int cards_components_ripple_button = R.layout.cards_components_ripple_button;

    public static int cards_components_row_default = R.layout.cards_components_row_default;

    public static int cards_components_row_description = R.layout.cards_components_row_description;

    public static int cards_components_separator = R.layout.cards_components_separator;

    /**
     * Like every field here, this value is read only once, when the class first initializes.
     */
    public static int cards_components_simple_row_flox = R.layout.cards_components_simple_row_flox;

    private CardsComponentsLayouts() {
        // no-op
    }
}
