/*
 * Holds a large table of int identifiers, one per public static field, in a class that cannot be
 * instantiated. Fields are listed in ascending name order, and their values rise with that order.
 * The values come in consecutive runs that mostly follow a shared name prefix. Gaps separate the
 * runs, and no field in the class holds the skipped values. No field refers to another, so each
 * value stands on its own.
 */
package com.quanerex.android.cx.support.daisy;

/**
 * Final, with only static members, so there is nothing to subclass or construct, and the class
 * acts purely as a namespace for the ids.
 */
public final class DaisyLayoutIds {
    /**
     * Every field here is a non-final static int, so it is not a compile-time constant. Code in
     * other classes reads it at run time rather than inlining it, cannot use it as a switch case
     * label, and could overwrite it for every reader. The abc_ run is 28 consecutive values,
     * 2131623936 through 2131623963.
     */
    public static int abc_action_bar_title_item = 2131623936;

    public static int abc_action_bar_up_container = 2131623937;

    public static int abc_action_menu_item_layout = 2131623938;

    public static int abc_action_menu_layout = 2131623939;

    public static int abc_action_mode_bar = 2131623940;

    public static int abc_action_mode_close_item_material = 2131623941;

    public static int abc_activity_chooser_view = 2131623942;

    public static int abc_activity_chooser_view_list_item = 2131623943;

    public static int abc_alert_dialog_button_bar_material = 2131623944;

    public static int abc_alert_dialog_material = 2131623945;

    public static int abc_alert_dialog_title_material = 2131623946;

    /**
     * abc_cascading_menu_item_layout is 2131623947, 11 above the first abc_ value, which matches
     * its place as the twelfth field of the run.
     */
    public static int abc_cascading_menu_item_layout = 2131623947;

    public static int abc_dialog_title_material = 2131623948;

    public static int abc_expanded_menu_layout = 2131623949;

    public static int abc_list_menu_item_checkbox = 2131623950;

    public static int abc_list_menu_item_icon = 2131623951;

    public static int abc_list_menu_item_layout = 2131623952;

    public static int abc_list_menu_item_radio = 2131623953;

    public static int abc_popup_menu_header_item_layout = 2131623954;

    public static int abc_popup_menu_item_layout = 2131623955;

    public static int abc_screen_content_include = 2131623956;

    public static int abc_screen_simple = 2131623957;

    public static int abc_screen_simple_overlay_action_mode = 2131623958;

    public static int abc_screen_toolbar = 2131623959;

    public static int abc_search_dropdown_item_icons_2line = 2131623960;

    public static int abc_search_view = 2131623961;

    public static int abc_select_dialog_material = 2131623962;

    public static int abc_tooltip = 2131623963;

    /**
     * activity_webkit_page jumps 147 above the last abc_ value, from 2131623963 to 2131624110, and
     * the values between have no field in this class.
     */
    public static int activity_webkit_page = 2131624110;

    /**
     * The andes_ run is the longest: 71 fields holding every value from 2131624204 to 2131624274
     * with no gap. For example, andes_layout_datepicker2 is the 20th field of the run, so it is
     * 2131624204 + 19 = 2131624223.
     */
    public static int andes_bottom_sheet_header = 2131624204;

    public static int andes_calendar_month_item = 2131624205;

    public static int andes_floating_action_button = 2131624206;

    public static int andes_floating_action_button_group = 2131624207;

    public static int andes_floating_action_button_nested = 2131624208;

    public static int andes_inputstepper = 2131624209;

    public static int andes_internal_fab_group = 2131624210;

    public static int andes_layout_amountfield = 2131624211;

    public static int andes_layout_badge_dot = 2131624212;

    public static int andes_layout_badge_icon_pill = 2131624213;

    public static int andes_layout_badge_pill = 2131624214;

    public static int andes_layout_bottom_sheet = 2131624215;

    public static int andes_layout_box_selector = 2131624216;

    public static int andes_layout_button_group_exception = 2131624217;

    public static int andes_layout_button_group_exception_view = 2131624218;

    public static int andes_layout_carousel = 2131624219;

    public static int andes_layout_checkbox = 2131624220;

    public static int andes_layout_code_textfield = 2131624221;

    public static int andes_layout_datepicker = 2131624222;

    public static int andes_layout_datepicker2 = 2131624223;

    public static int andes_layout_day_item_datepicker2 = 2131624224;

    public static int andes_layout_dropdown_bottom_sheet = 2131624225;

    public static int andes_layout_dropdown_form = 2131624226;

    public static int andes_layout_dropdown_standalone = 2131624227;

    public static int andes_layout_empty_state_icon = 2131624228;

    public static int andes_layout_empty_state_illustration = 2131624229;

    public static int andes_layout_feedback_screen = 2131624230;

    public static int andes_layout_feedback_screen_header_congrats = 2131624231;

    public static int andes_layout_feedback_screen_header_simple = 2131624232;

    public static int andes_layout_floatingmenu = 2131624233;

    public static int andes_layout_list = 2131624234;

    public static int andes_layout_list_item_check_box = 2131624235;

    public static int andes_layout_list_item_chevron = 2131624236;

    public static int andes_layout_list_item_radio_button = 2131624237;

    public static int andes_layout_list_item_simple = 2131624238;

    public static int andes_layout_message = 2131624239;

    public static int andes_layout_money_amount = 2131624240;

    public static int andes_layout_money_amount_combo = 2131624241;

    public static int andes_layout_month_item_datepicker2 = 2131624242;

    public static int andes_layout_radiobutton = 2131624243;

    public static int andes_layout_searchbox = 2131624244;

    public static int andes_layout_segment = 2131624245;

    public static int andes_layout_segmented_control = 2131624246;

    public static int andes_layout_simple_tag = 2131624247;

    public static int andes_layout_slider = 2131624248;

    public static int andes_layout_snackbar = 2131624249;

    public static int andes_layout_switch = 2131624250;

    public static int andes_layout_tabs = 2131624251;

    /**
     * The andes_layout_test_ fields sit inside the run like the others, at 2131624252 to
     * 2131624255, and nothing sets them apart by value.
     */
    public static int andes_layout_test_box_selector = 2131624252;

    public static int andes_layout_test_button_group = 2131624253;

    public static int andes_layout_test_carousel_item = 2131624254;

    public static int andes_layout_test_segmented_control = 2131624255;

    public static int andes_layout_textarea = 2131624256;

    public static int andes_layout_textfield = 2131624257;

    public static int andes_layout_thumbnail = 2131624258;

    public static int andes_layout_thumbnail_multiple = 2131624259;

    public static int andes_layout_timepicker = 2131624260;

    public static int andes_layout_tooltip = 2131624261;

    public static int andes_modal_base_full_layout = 2131624262;

    public static int andes_modal_card_custom_content = 2131624263;

    public static int andes_modal_carousel_card_layout = 2131624264;

    public static int andes_modal_carousel_full_fragment = 2131624265;

    public static int andes_modal_content = 2131624266;

    public static int andes_modal_custom_card_layout = 2131624267;

    public static int andes_modal_custom_full_layout = 2131624268;

    public static int andes_modal_default_card_layout = 2131624269;

    public static int andes_modal_full_default_layout = 2131624270;

    public static int andes_modal_header_dismissable = 2131624271;

    public static int andes_modal_image_header = 2131624272;

    public static int andes_modal_single_content_layout = 2131624273;

    /**
     * andes_progress_bar_view closes the andes_ run at 2131624274. The andesui_ fields follow at
     * 2131624279, after four values that have no field here.
     */
    public static int andes_progress_bar_view = 2131624274;

    public static int andesui_linearprogress_indicator_dot = 2131624279;

    public static int andesui_pageviewer_dot = 2131624280;

    public static int andesui_pageviewer_layout = 2131624281;

    /**
     * The atv_ run is seven consecutive values, 2131624286 to 2131624292, starting five above the
     * last andesui_ value, 2131624281.
     */
    public static int atv_cell_default = 2131624286;

    public static int atv_cell_subtitle = 2131624287;

    public static int atv_cell_value1 = 2131624288;

    public static int atv_cell_value2 = 2131624289;

    public static int atv_grouped_footer = 2131624290;

    public static int atv_grouped_header = 2131624291;

    public static int atv_plain_header_footer = 2131624292;

    /**
     * The two authentication_ fields, 2131624300 and 2131624301, are adjacent, and the
     * browser_actions_ pair below starts 408 higher.
     */
    public static int authentication_activity_block_logout = 2131624300;

    public static int authentication_error = 2131624301;

    public static int browser_actions_context_menu_page = 2131624709;

    public static int browser_actions_context_menu_row = 2131624710;

    /**
     * collaborators_shield_layout, 2131625237, stands alone, with no field one above or one below
     * it in this class.
     */
    public static int collaborators_shield_layout = 2131625237;

    /**
     * custom_dialog is 2131625643 and cx_support_daisy_component is 2131625645, so the one value
     * between them has no field here, and the two cx_support_daisy_ fields are then consecutive.
     */
    public static int custom_dialog = 2131625643;

    public static int cx_support_daisy_component = 2131625645;

    public static int cx_support_daisy_flox_component = 2131625646;

    public static int data_privacy_helper_libdataprivacy_loading = 2131625856;

    /**
     * The design_ run holds 15 consecutive values, 2131625913 to 2131625927.
     */
    public static int design_bottom_navigation_item = 2131625913;

    public static int design_bottom_sheet_dialog = 2131625914;

    public static int design_layout_snackbar = 2131625915;

    public static int design_layout_snackbar_include = 2131625916;

    public static int design_layout_tab_icon = 2131625917;

    public static int design_layout_tab_text = 2131625918;

    public static int design_menu_item_action_area = 2131625919;

    public static int design_navigation_item = 2131625920;

    public static int design_navigation_item_header = 2131625921;

    public static int design_navigation_item_separator = 2131625922;

    public static int design_navigation_item_subheader = 2131625923;

    public static int design_navigation_menu = 2131625924;

    public static int design_navigation_menu_item = 2131625925;

    public static int design_text_input_end_icon = 2131625926;

    public static int design_text_input_start_icon = 2131625927;

    public static int error_handler_core_error_view = 2131626183;

    /**
     * The flox_ fields are not one run. The four flox_activity_ fields take 2131626238 to
     * 2131626241. flox_divider follows at 2131626243 after one skipped value, and flox_fragment
     * comes at 2131626248 after four more. From there the values are consecutive up to 2131626256.
     */
    public static int flox_activity_collapsable = 2131626238;

    public static int flox_activity_collapsable_andes_header = 2131626239;

    public static int flox_activity_melitoolbar = 2131626240;

    public static int flox_activity_no_collapsable = 2131626241;

    public static int flox_divider = 2131626243;

    public static int flox_fragment = 2131626248;

    public static int flox_header_view = 2131626249;

    public static int flox_modal_content_view = 2131626250;

    public static int flox_paginated_list_container = 2131626251;

    public static int flox_paginated_list_loading = 2131626252;

    public static int flox_scrollable_container = 2131626253;

    public static int flox_search_activity = 2131626254;

    public static int flox_search_view = 2131626255;

    public static int flox_swipeable_container = 2131626256;

    /**
     * The two fragment_ fields are 12 apart, at 2131626290 and 2131626302.
     */
    public static int fragment_qp_error_webkit_page = 2131626290;

    public static int fragment_webkit_page = 2131626302;

    /**
     * hideable_layout at 2131626618 and the item_carousel_ pair at 2131626875 and 2131626876 are
     * isolated values, with wide gaps on both sides.
     */
    public static int hideable_layout = 2131626618;

    public static int item_carousel_more_items = 2131626875;

    public static int item_carousel_row = 2131626876;

    /**
     * The landing_ run is six consecutive values, 2131626899 to 2131626904.
     */
    public static int landing_activity = 2131626899;

    public static int landing_activity_webkit_landing = 2131626900;

    public static int landing_activity_webkit_landing_error = 2131626901;

    public static int landing_fragment_webkit = 2131626902;

    public static int landing_fragment_webkit_error = 2131626903;

    public static int landing_fragment_webkit_landing = 2131626904;

    public static int list_preference_layout = 2131626919;

    public static int loading_row = 2131626930;

    /**
     * The material_ run holds 14 consecutive values, 2131627054 to 2131627067.
     */
    public static int material_chip_input_combo = 2131627054;

    public static int material_clock_display = 2131627055;

    public static int material_clock_display_divider = 2131627056;

    public static int material_clock_period_toggle = 2131627057;

    public static int material_clock_period_toggle_land = 2131627058;

    public static int material_clockface_textview = 2131627059;

    public static int material_clockface_view = 2131627060;

    public static int material_radial_view_group = 2131627061;

    public static int material_textinput_timepicker = 2131627062;

    public static int material_time_chip = 2131627063;

    public static int material_time_input = 2131627064;

    public static int material_timepicker = 2131627065;

    public static int material_timepicker_dialog = 2131627066;

    public static int material_timepicker_textinput_display = 2131627067;

    /**
     * mltable_row_single_line is 2131627135 and the mobile_permissions_ fields start at
     * 2131627137, so 2131627136 has no field here. Those three fields then run to 2131627139.
     */
    public static int mltable_row_single_line = 2131627135;

    public static int mobile_permissions_explanatory_requester_activity = 2131627137;

    public static int mobile_permissions_forced_requester_activity = 2131627138;

    public static int mobile_permissions_full_screen_requester_view = 2131627139;

    /**
     * The mtrl_ run has 28 consecutive values, 2131627569 to 2131627596. For example,
     * mtrl_calendar_day is its seventh field, so it is 2131627569 + 6 = 2131627575.
     */
    public static int mtrl_alert_dialog = 2131627569;

    public static int mtrl_alert_dialog_actions = 2131627570;

    public static int mtrl_alert_dialog_title = 2131627571;

    public static int mtrl_alert_select_dialog_item = 2131627572;

    public static int mtrl_alert_select_dialog_multichoice = 2131627573;

    public static int mtrl_alert_select_dialog_singlechoice = 2131627574;

    public static int mtrl_calendar_day = 2131627575;

    public static int mtrl_calendar_day_of_week = 2131627576;

    public static int mtrl_calendar_days_of_week = 2131627577;

    public static int mtrl_calendar_horizontal = 2131627578;

    public static int mtrl_calendar_month = 2131627579;

    public static int mtrl_calendar_month_labeled = 2131627580;

    public static int mtrl_calendar_month_navigation = 2131627581;

    public static int mtrl_calendar_months = 2131627582;

    public static int mtrl_calendar_vertical = 2131627583;

    public static int mtrl_calendar_year = 2131627584;

    public static int mtrl_layout_snackbar = 2131627585;

    public static int mtrl_layout_snackbar_include = 2131627586;

    public static int mtrl_picker_actions = 2131627587;

    public static int mtrl_picker_dialog = 2131627588;

    public static int mtrl_picker_fullscreen = 2131627589;

    public static int mtrl_picker_header_dialog = 2131627590;

    public static int mtrl_picker_header_fullscreen = 2131627591;

    public static int mtrl_picker_header_selection_text = 2131627592;

    public static int mtrl_picker_header_title_text = 2131627593;

    public static int mtrl_picker_header_toggle = 2131627594;

    public static int mtrl_picker_text_input_date = 2131627595;

    public static int mtrl_picker_text_input_date_range = 2131627596;

    /**
     * The notification_ fields span 2131627756 to 2131627771, but 2131627758 is skipped between
     * notification_action_tombstone and notification_media_action, so those 16 values give 15
     * fields.
     */
    public static int notification_action = 2131627756;

    public static int notification_action_tombstone = 2131627757;

    public static int notification_media_action = 2131627759;

    public static int notification_media_cancel_action = 2131627760;

    public static int notification_template_big_media = 2131627761;

    public static int notification_template_big_media_custom = 2131627762;

    public static int notification_template_big_media_narrow = 2131627763;

    public static int notification_template_big_media_narrow_custom = 2131627764;

    public static int notification_template_custom_big = 2131627765;

    public static int notification_template_icon_group = 2131627766;

    public static int notification_template_lines_media = 2131627767;

    public static int notification_template_media = 2131627768;

    public static int notification_template_media_custom = 2131627769;

    public static int notification_template_part_chronometer = 2131627770;

    public static int notification_template_part_time = 2131627771;

    /**
     * preference_category, 2131627940, is another single value with no adjacent field.
     */
    public static int preference_category = 2131627940;

    /**
     * The select_dialog_ fields take 2131628935 to 2131628937, and seller_more_items continues at
     * 2131628938, so this run crosses a name prefix.
     */
    public static int select_dialog_item_material = 2131628935;

    public static int select_dialog_multichoice_material = 2131628936;

    public static int select_dialog_singlechoice_material = 2131628937;

    public static int seller_more_items = 2131628938;

    public static int support_simple_spinner_dropdown_item = 2131628983;

    /**
     * The test_ fields count up from 2131629006, skip 2131629011 between test_mlimage_fragment and
     * test_reflow_chipgroup, then reach 2131629016. The text_view_ run continues with no gap, from
     * 2131629017 to 2131629021.
     */
    public static int test_action_chip = 2131629006;

    public static int test_chip_zero_corner_radius = 2131629007;

    public static int test_design_checkbox = 2131629008;

    public static int test_design_radiobutton = 2131629009;

    public static int test_mlimage_fragment = 2131629010;

    public static int test_reflow_chipgroup = 2131629012;

    public static int test_toolbar = 2131629013;

    public static int test_toolbar_custom_background = 2131629014;

    public static int test_toolbar_elevation = 2131629015;

    public static int test_toolbar_surface = 2131629016;

    public static int text_view_with_line_height_from_appearance = 2131629017;

    public static int text_view_with_line_height_from_layout = 2131629018;

    public static int text_view_with_line_height_from_style = 2131629019;

    public static int text_view_with_theme_line_height = 2131629020;

    public static int text_view_without_line_height = 2131629021;

    /**
     * The ui_components_ values are 2131629110 to 2131629113, then 2131629121, then 2131629126 to
     * 2131629128. The ui_layout_ run picks up straight after at 2131629129 and ends at 2131629137.
     */
    public static int ui_components_action_bar_header_view = 2131629110;

    public static int ui_components_action_bar_search_view = 2131629111;

    public static int ui_components_action_bar_shadow = 2131629112;

    public static int ui_components_action_bar_view = 2131629113;

    public static int ui_components_errorhandler_error_view = 2131629121;

    public static int ui_components_permissions_dialog_permissions_extended = 2131629126;

    public static int ui_components_permissions_loading = 2131629127;

    public static int ui_components_toolbar_search = 2131629128;

    public static int ui_layout_contextual_menu_icon = 2131629129;

    public static int ui_layout_errorview = 2131629130;

    public static int ui_layout_fullscreenmodal = 2131629131;

    public static int ui_layout_melidialog = 2131629132;

    public static int ui_layout_melidialog_test = 2131629133;

    public static int ui_layout_progress_bar = 2131629134;

    public static int ui_layout_spinner = 2131629135;

    public static int ui_layout_tag = 2131629136;

    public static int ui_layout_textfield = 2131629137;

    /**
     * The ui_view_feedback fields and the ui_widget_ fields share one run, 2131629157 to
     * 2131629160.
     */
    public static int ui_view_feedback = 2131629157;

    public static int ui_view_feedback_container = 2131629158;

    public static int ui_widget_banner_officialstore = 2131629159;

    public static int ui_widget_usermessage = 2131629160;

    /**
     * The view_ fields are spread apart, at 2131629184, 2131629192, 2131629195, 2131629196 and
     * 2131629199, the last being the largest value in the class.
     */
    public static int view_button_link = 2131629184;

    public static int view_error_feedback_webkit_page = 2131629192;

    public static int view_mlprice = 2131629195;

    public static int view_mlpricewithdiscount_vip = 2131629196;

    public static int view_qp_info_container = 2131629199;

    /**
     * A private constructor means no instances can be made outside the class, which carries only
     * the static id fields.
     */
    private DaisyLayoutIds() { }
}
