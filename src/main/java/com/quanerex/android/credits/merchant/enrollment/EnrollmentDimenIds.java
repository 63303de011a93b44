/*
 * Holds enrollment dimension identifiers as public static int fields in a class that cannot be
 * instantiated, so they are read as EnrollmentDimenIds.name. The fields are not final, so an
 * assignment anywhere changes the value every later reader sees. Several statements declare many
 * names at once, all of type int.
 */
package com.quanerex.android.credits.merchant.enrollment;

public final class EnrollmentDimenIds {

    /**
     * Toolbar top margin. Its value, 2131168138, is one below that of the side margin declared
     * next, 2131168139.
     */
    public static int enrollment_toolbar_margin_top = 2131168138;
    /**
     * One int declaration with five names: the toolbar side margin and three icon sizes, whose
     * values 2131168078, 2131168079 and 2131168077 are adjacent.
     */
    public static int enrollment_toolbar_side_margin = 2131168139, enrollment_common_icon_size = 2131168078,
            enrollment_common_large_icon_size = 2131168079,
            enrollment_common_extra_large_icon_size = 2131168077;
    /**
     * Four identifiers for the simulator options block: margin, elevation, horizontal padding and
     * a general dimension value.
     */
    public static int enrollment_simulator_options_margin = 2131168121, enrollment_simulator_options_elevation = 2131168120,
            enrollment_simulator_options_padding_horizontal = 2131168122, enrollment_simulator_options_dimens = 2131168119;
    /**
     * General simulator margins in five sizes. Their values lie between 2131168108 and 2131168114.
     */
    public static int enrollment_simulator_margin = 2131168108, enrollment_simulator_margin_x_small = 2131168113,
            enrollment_simulator_margin_small = 2131168110,
            enrollment_simulator_margin_xx_small = 2131168114, enrollment_simulator_margin_big = 2131168109;
    public static int enrollment_simulator_background_margin = 2131168105;
    /**
     * Seek bar container spacing: its top margin and its size.
     */
    public static int enrollment_simulator_margin_top_seek_bar_container = 2131168111,
            enrollment_simulator_seek_bar_container_size = 2131168126;
    /**
     * Corner radii for the requested amount background and the installment info background.
     */
    public static int enrollment_simulator_requested_amount_background_radius = 2131168124,
            enrollment_simulator_installment_info_background_radius = 2131168107;
    /**
     * Horizontal margins for the seek bar and for its container, kept as separate identifiers.
     */
    public static int enrollment_simulator_seek_bar_horizontal_margins = 2131168127,
            enrollment_simulator_seek_bar_container_horizontal_margins = 2131168125;
    public static int enrollment_simulator_footer_elevation = 2131168106,
            enrollment_simulator_padding_bottom_action_container = 2131168123;
    public static int enrollment_simulator_margin_vertical_regular_requested_amount = 2131168112;
    /**
     * Five amount input values: the text side margin, the button margin, the text margin beside a
     * footer, and two text sizes.
     */
    public static int enrollment_amount_input_text_horizontal_margin = 2131168073, enrollment_amount_input_button_margin = 2131168071,
            enrollment_amount_input_text_margin_with_footer = 2131168074, enrollment_amount_input_text_size = 2131168075,
            enrollment_amount_input_text_footer_size = 2131168072;
    /**
     * Seven onboarding values: top margin and text size for both primary and secondary text, the
     * button side margin, the dot separator and the text side padding.
     */
    public static int enrollment_onboarding_primary_text_margin_top = 2131168100, enrollment_onboarding_primary_text_size = 2131168101,
            enrollment_onboarding_secondary_text_margin_top = 2131168102, enrollment_onboarding_secondary_text_size = 2131168103,
            enrollment_onboarding_margin_button_horizontal = 2131168098,
            enrollment_onboarding_dot_separator = 2131168097, enrollment_onboarding_padding_text_horizontal = 2131168099;
    /**
     * Open market access spacing on top, bottom and sides, plus vertical padding for a simulator
     * option title.
     */
    public static int enrollment_simulator_open_market_margin_top = 2131168117,
            enrollment_simulator_open_market_margin_bottom = 2131168115,
            enrollment_simulator_open_market_margin_horizontal = 2131168116,
            enrollment_simulator_option_title_vertical_padding = 2131168118;
    /**
     * Nine summary holder values: side padding, four text sizes from big to extra small, and four
     * paddings.
     */
    public static int enrollment_summary_holder_side_padding = 2131168135, enrollment_summary_holder_big_text_size = 2131168129,
            enrollment_summary_holder_regular_text_size = 2131168134, enrollment_summary_holder_small_text_size = 2131168136,
            enrollment_summary_holder_x_small_text_size = 2131168137, enrollment_summary_holder_padding_x_big = 2131168132,
            enrollment_summary_holder_padding_big = 2131168130, enrollment_summary_holder_padding_small = 2131168131,
            enrollment_summary_holder_padding_x_small = 2131168133;
    public static int enrollment_summary_confirm_elevation = 2131168128;
    public static int enrollment_congrats_action_margin_sides = 2131168080;
    public static int enrollment_appbar_height = 2131168076;
    public static int enrollment_description_content_primary_text_size = 2131168086;
    public static int enrollment_primary_action_margin_vertical = 2131168104;
    public static int enrollment_main_action_margin_vertical = 2131168096;
    /**
     * Header spacing. The header image's top margin is declared on its own further down.
     */
    public static int enrollment_header_image_margin_bottom = 2131168087;
    public static int enrollment_header_padding_sides = 2131168089;
    public static int enrollment_header_title_margin_bottom = 2131168091;
    public static int enrollment_header_text_margin_bottom = 2131168090;
    /**
     * Description content item margins for the image, the top and bottom of the primary text, and
     * the main action.
     */
    public static int enrollment_description_content_item_image_margin_top = 2131168082;
    public static int enrollment_description_content_item_primary_text_margin_top = 2131168085;
    public static int enrollment_description_content_item_primary_text_margin_bottom = 2131168084;
    public static int enrollment_description_content_item_main_action_margin_bottom = 2131168083;
    /**
     * Info content item margins for the image, the bottom and top of the main action, and the
     * primary text.
     */
    public static int enrollment_info_content_item_image_margin_top = 2131168092;
    public static int enrollment_info_content_item_main_action_margin_bottom = 2131168093;
    public static int enrollment_info_content_item_main_action_margin_top = 2131168094;
    public static int enrollment_info_content_item_primary_text_margin_top = 2131168095;
    public static int enrollment_header_image_margin_top = 2131168088;
    public static int enrollment_content_detail_action_list_margin_button = 2131168081;

    /**
     * Private so that no instance is made; every member is static.
     */
    private EnrollmentDimenIds() {
        // Prevent instantiation
    }
}
