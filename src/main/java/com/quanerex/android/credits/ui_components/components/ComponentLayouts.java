/*
 * Holds 112 named public static int values, one per name, with no instance state or methods.
 * Values start at 2131625503 and rise by exactly one per field in name order, ending at
 * 2131625614. Because the fields are not final, every read sees whatever the field holds at run
 * time, and any code can assign a new value.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Being final, the class cannot be subclassed, so the field set is exactly what is listed here.
 */
public final class ComponentLayouts {
    /**
     * Each field's value is the previous field's plus one: this first entry is 2131625503 and the
     * next is 2131625504. Inserting a field in the middle without renumbering the rest would
     * either repeat a neighbour's value or break the one-step sequence.
     */
    public static int credits_ui_components_action_content_layout = 2131625503;
    public static int credits_ui_components_action_row_layout = 2131625504;
    public static int credits_ui_components_action_row_skeleton_layout = 2131625505;
    public static int credits_ui_components_action_view_layout = 2131625506;
    /**
     * Names ending in _skeleton_layout are separate fields with their own values. For example,
     * action_row_layout is 2131625504 and action_row_skeleton_layout is 2131625505, so code
     * choosing between the two must name the field explicitly.
     */
    public static int credits_ui_components_activities_row_skeleton_layout = 2131625507;
    public static int credits_ui_components_activities_skeleton_layout = 2131625508;
    public static int credits_ui_components_amount_input_layout = 2131625509;
    /**
     * Without final these are not compile-time constants, so they cannot appear as case labels in
     * a switch; compare them with equality checks instead.
     */
    public static int credits_ui_components_amount_row = 2131625510;
    public static int credits_ui_components_anchored_bottom_list_layout = 2131625511;
    public static int credits_ui_components_andes_badge_view = 2131625512;
    public static int credits_ui_components_available_limit_layout = 2131625513;
    /**
     * bar_chart (2131625514) and bar_chart_v2 (2131625518) are distinct values, and the three
     * bar_chart_*_skeleton fields that sort between them take 2131625515 through 2131625517.
     */
    public static int credits_ui_components_bar_chart = 2131625514;
    public static int credits_ui_components_bar_chart_graph_skeleton_layout = 2131625515;
    public static int credits_ui_components_bar_chart_navigation_skeleton_layout = 2131625516;
    public static int credits_ui_components_bar_chart_skeleton_layout = 2131625517;
    public static int credits_ui_components_bar_chart_v2 = 2131625518;
    public static int credits_ui_components_bar_view = 2131625519;
    public static int credits_ui_components_bar_view_v2 = 2131625520;
    public static int credits_ui_components_bomb_animation = 2131625521;
    public static int credits_ui_components_bottom_sheet = 2131625522;
    public static int credits_ui_components_bulleted_list_container = 2131625523;
    public static int credits_ui_components_bulleted_list_item = 2131625524;
    public static int credits_ui_components_button_bomb_animation = 2131625525;
    public static int credits_ui_components_button_row_layout = 2131625526;
    public static int credits_ui_components_card_banner_layout = 2131625527;
    public static int credits_ui_components_card_content_view = 2131625528;
    public static int credits_ui_components_card_row_view = 2131625529;
    public static int credits_ui_components_chart_legend_row = 2131625530;
    public static int credits_ui_components_chart_navigation_row = 2131625531;
    public static int credits_ui_components_chart_navigation_row_v2 = 2131625532;
    public static int credits_ui_components_charts_legend_compact_row = 2131625533;
    public static int credits_ui_components_checkbox = 2131625534;
    public static int credits_ui_components_circular_chart_layout = 2131625535;
    public static int credits_ui_components_congrats_footer_layout = 2131625536;
    public static int credits_ui_components_congrats_header_layout = 2131625537;
    public static int credits_ui_components_congrats_horizontal_header_layout = 2131625538;
    public static int credits_ui_components_congrats_layout = 2131625539;
    public static int credits_ui_components_container_item_carousel = 2131625540;
    public static int credits_ui_components_container_list = 2131625541;
    public static int credits_ui_components_control_state_layout = 2131625542;
    public static int credits_ui_components_custom_amount_textview = 2131625543;
    public static int credits_ui_components_custom_row_layout = 2131625544;
    public static int credits_ui_components_custom_text_list = 2131625545;
    public static int credits_ui_components_customizable_header = 2131625546;
    public static int credits_ui_components_expense_control_layout = 2131625547;
    public static int credits_ui_components_expense_control_state_view = 2131625548;
    /**
     * fixable_bottom_list_layout and fixed_bottom_list_layout differ by a few characters and by
     * one in value (2131625549 against 2131625550). Using the wrong one compiles without
     * complaint, since both are plain ints.
     */
    public static int credits_ui_components_fixable_bottom_list_layout = 2131625549;
    public static int credits_ui_components_fixed_bottom_list_layout = 2131625550;
    public static int credits_ui_components_gradient_background_container_layout = 2131625551;
    public static int credits_ui_components_header_layout = 2131625552;
    public static int credits_ui_components_header_row_view = 2131625553;
    public static int credits_ui_components_header_skeleton_layout = 2131625554;
    public static int credits_ui_components_image_container_view = 2131625555;
    public static int credits_ui_components_information_chart_layout = 2131625556;
    public static int credits_ui_components_information_chart_skeleton_layout = 2131625557;
    public static int credits_ui_components_information_layout = 2131625558;
    public static int credits_ui_components_informative_message = 2131625559;
    public static int credits_ui_components_installment_card_layout = 2131625560;
    public static int credits_ui_components_linear_bar_view = 2131625561;
    public static int credits_ui_components_message_card_layout = 2131625562;
    /**
     * The nine milestone_tracker fields run from 2131625563 to 2131625571. start, middle and end
     * appear in plain, _highlight or _off forms, but not every combination exists: there is no
     * plain end field and no start_off field.
     */
    public static int credits_ui_components_milestone_tracker_end_highlight = 2131625563;
    public static int credits_ui_components_milestone_tracker_end_off = 2131625564;
    public static int credits_ui_components_milestone_tracker_line = 2131625565;
    public static int credits_ui_components_milestone_tracker_middle = 2131625566;
    public static int credits_ui_components_milestone_tracker_middle_highlight = 2131625567;
    public static int credits_ui_components_milestone_tracker_middle_off = 2131625568;
    public static int credits_ui_components_milestone_tracker_start = 2131625569;
    public static int credits_ui_components_milestone_tracker_start_highlight = 2131625570;
    public static int credits_ui_components_milestone_tracker_status = 2131625571;
    /**
     * mini_bar_chart, mini_bar_chart_item and mini_bar_view are consecutive (2131625572 to
     * 2131625574). single_mini_bar_chart sorts much later at 2131625599, because ordering follows
     * the full name.
     */
    public static int credits_ui_components_mini_bar_chart = 2131625572;
    public static int credits_ui_components_mini_bar_chart_item = 2131625573;
    public static int credits_ui_components_mini_bar_view = 2131625574;
    public static int credits_ui_components_movements_header_skeleton_layout = 2131625575;
    public static int credits_ui_components_movements_row_layout = 2131625576;
    public static int credits_ui_components_movements_row_skeleton_layout = 2131625577;
    public static int credits_ui_components_movements_skeleton_layout = 2131625578;
    public static int credits_ui_components_multiple_linear_bar_layout = 2131625579;
    public static int credits_ui_components_offer_card = 2131625580;
    public static int credits_ui_components_onboarding_container = 2131625581;
    public static int credits_ui_components_onboarding_custom_page = 2131625582;
    public static int credits_ui_components_onboarding_page = 2131625583;
    public static int credits_ui_components_option_layout = 2131625584;
    public static int credits_ui_components_options_card_layout = 2131625585;
    public static int credits_ui_components_payment_contact_layout = 2131625586;
    public static int credits_ui_components_radio_button_group = 2131625587;
    public static int credits_ui_components_radio_row = 2131625588;
    public static int credits_ui_components_real_estate_layout = 2131625589;
    public static int credits_ui_components_row_skeleton_layout = 2131625590;
    public static int credits_ui_components_secure_field_layout = 2131625591;
    public static int credits_ui_components_self_management_card_layout = 2131625592;
    public static int credits_ui_components_separator_animation_page = 2131625593;
    public static int credits_ui_components_separator_container = 2131625594;
    public static int credits_ui_components_shortcut_layout = 2131625595;
    public static int credits_ui_components_shortcut_skeleton_layout = 2131625596;
    public static int credits_ui_components_simple_row = 2131625597;
    public static int credits_ui_components_single_button_card_layout = 2131625598;
    public static int credits_ui_components_single_mini_bar_chart = 2131625599;
    public static int credits_ui_components_status_bar_chart_layout = 2131625600;
    public static int credits_ui_components_status_chart_skeleton_layout = 2131625601;
    public static int credits_ui_components_status_circular_chart_layout = 2131625602;
    public static int credits_ui_components_status_detailed_circular_chart_layout = 2131625603;
    public static int credits_ui_components_sticky_list_layout = 2131625604;
    public static int credits_ui_components_store_card_layout = 2131625605;
    public static int credits_ui_components_summary_layout = 2131625606;
    public static int credits_ui_components_summary_row = 2131625607;
    public static int credits_ui_components_summary_skeleton_layout = 2131625608;
    public static int credits_ui_components_text_badge_action = 2131625609;
    public static int credits_ui_components_text_link = 2131625610;
    public static int credits_ui_components_text_view = 2131625611;
    public static int credits_ui_components_thumbnail_multiple = 2131625612;
    public static int credits_ui_components_title = 2131625613;
    /**
     * Last field, 2131625614. A new name that sorts after it would take 2131625615 to keep the
     * one-step sequence intact.
     */
    public static int credits_ui_components_title_row_list_skeleton_layout = 2131625614;

    /**
     * Declaring this private constructor stops the compiler from adding a public no-argument one,
     * so the class is never instantiated from outside.
     */
    private ComponentLayouts() {
    }
}
