/*
 * Holds view ids as public static ints in one non-instantiable class, so code can look up views by
 * id. Fields are in alphabetical order, and values rise from each field to the next.
 */
package com.quanerex.android.remedies;

public final class RemediesIds {
    /**
     * actions and activity_header are the only fields without the iv_ prefix, and their values sit
     * well below the iv_ run, which starts at 2131434930.
     */
    public static int actions = 2131427959;
    public static int activity_header = 2131428015;
    /**
     * From here on values rise but skip some numbers: iv_activity_header_include is 2131434931 and
     * the next field, iv_back_image, is 2131434933, so no one-step pattern holds.
     */
    public static int iv_action_button = 2131434930;
    public static int iv_activity_header_include = 2131434931;
    public static int iv_back_image = 2131434933;
    public static int iv_bottom_sheet = 2131434935;
    public static int iv_bottom_sheet_button = 2131434936;
    public static int iv_bottom_sheet_radio_group = 2131434937;
    public static int iv_bottom_sheet_title = 2131434938;
    public static int iv_buttons_include = 2131434939;
    /**
     * These fields are not final, so they are not compile-time constants: a switch over view ids
     * cannot use them as case labels and needs if/else comparisons instead.
     */
    public static int iv_check_step_activity_root = 2131434941;
    public static int iv_check_step_spinner = 2131434942;
    public static int iv_congrats_activity_root = 2131434951;
    public static int iv_congrats_header = 2131434952;
    public static int iv_congrats_header_include = 2131434953;
    public static int iv_congrats_image = 2131434954;
    public static int iv_congrats_message_text_view = 2131434955;
    public static int iv_congrats_scroll_view = 2131434956;
    public static int iv_divider_container = 2131434965;
    public static int iv_documentation_number_activity_root = 2131434966;
    public static int iv_documentation_number_body_title = 2131434967;
    public static int iv_documentation_number_doc_type_field = 2131434968;
    public static int iv_documentation_number_first_combo = 2131434969;
    public static int iv_documentation_number_header = 2131434970;
    public static int iv_documentation_number_main_text_field = 2131434971;
    public static int iv_documentation_number_toolbar_title = 2131434972;
    public static int iv_first_progress_bar_spinner = 2131434976;
    public static int iv_first_progress_bar_text = 2131434977;
    public static int iv_front_image = 2131434978;
    /**
     * Several names come both with and without _include, such as iv_header and iv_header_include;
     * each pair holds two different ids, so the exact field matters.
     */
    public static int iv_header = 2131434979;
    public static int iv_header_collapsed = 2131434980;
    public static int iv_header_collapsed_image = 2131434981;
    public static int iv_header_collapsed_include = 2131434982;
    public static int iv_header_collapsed_title = 2131434983;
    public static int iv_header_congrats_image_container = 2131434984;
    public static int iv_header_image = 2131434985;
    public static int iv_header_include = 2131434986;
    public static int iv_header_secondary_title = 2131434988;
    public static int iv_header_title = 2131434989;
    public static int iv_landing_activity_root = 2131434991;
    public static int iv_landing_image = 2131434992;
    public static int iv_landing_image_container = 2131434993;
    public static int iv_landing_message_text_view = 2131434994;
    public static int iv_landing_primary_btn = 2131434995;
    public static int iv_landing_secondary_btn = 2131434996;
    public static int iv_liveness_polling_status_container = 2131434997;
    public static int iv_liveness_polling_status_message_text = 2131434998;
    public static int iv_liveness_result_activity_root = 2131434999;
    public static int iv_liveness_result_container = 2131435000;
    public static int iv_liveness_result_figure_container = 2131435001;
    public static int iv_liveness_result_message_text = 2131435002;
    public static int iv_liveness_result_title_text = 2131435003;
    public static int iv_loading_include = 2131435004;
    public static int iv_progress_bar = 2131435008;
    public static int iv_progress_bar_sub_container = 2131435009;
    public static int iv_scan_animation = 2131435013;
    public static int iv_scan_background = 2131435014;
    public static int iv_scan_bar = 2131435015;
    public static int iv_second_progress_bar_spinner = 2131435016;
    public static int iv_second_progress_bar_text = 2131435017;
    /**
     * iv_spinner and its _black, _default and _white variants are four distinct ids, 2131435018 to
     * 2131435021.
     */
    public static int iv_spinner = 2131435018;
    public static int iv_spinner_black = 2131435019;
    public static int iv_spinner_default = 2131435020;
    public static int iv_spinner_white = 2131435021;

    /**
     * The private constructor blocks instances; use the static fields directly.
     */
    private RemediesIds() {}
}
