/*
 * Holds a flat table of named int values in a class that can't be instantiated, so callers read
 * them only as static fields such as LayoutIds.abc_tooltip. Every value shares the same upper
 * half, 0x7f0e, while the lower halves rise strictly from 0x0000 to 0x150f in the same order as
 * the alphabetically sorted names, so no two fields hold the same value. The fields are static but
 * not final, so each one is assigned when the class is initialized, and every read fetches the
 * field's current value rather than a copy folded into the caller.
 */
package com.quanerex.android.mylibrary.core;

/**
 * The annotation tells the compiler and IDE inspections not to report unused members anywhere in
 * this class, so a field with no reader raises no warning; it has no effect on the values or on
 * how the class runs.
 */
@SuppressWarnings("unused")
public final class LayoutIds {
/**
 * As the only constructor, and a private one, it stops code outside the class from creating
 * instances. The class is also final, so it can't be subclassed either, and the fields are reached
 * only through the class name.
 */
private LayoutIds() {
/*no op*/
}

/**
 * As a decimal int this first value is 0x7f0e0000 = 127 × 16777216 + 14 × 65536 = 2131623936, and
 * every other field is that base plus its lower half: abc_tooltip is 2131623936 + 0x1b =
 * 2131623963. Even the largest value, 0x7f0e150f = 2131629327, stays below Integer.MAX_VALUE
 * (2147483647), so every literal here is a positive int and none wraps to a negative number.
 */
static public int abc_action_bar_title_item = 0x7f0e0000;
/**
 * In this first run the values rise by exactly one per field, from 0x0000 to 0x001b, which gives
 * 28 values for the 28 names from abc_action_bar_title_item down to abc_tooltip.
 */
static public int abc_action_bar_up_container = 0x7f0e0001;
/**
 * These fields are not final, so they are not compile-time constants. They can't serve as case
 * labels in a switch, and an assignment to one anywhere in the program changes what every later
 * read returns, because reading classes hold no inlined copy.
 */
static public int abc_action_menu_item_layout = 0x7f0e0002;
static public int abc_action_menu_layout = 0x7f0e0003;
static public int abc_action_mode_bar = 0x7f0e0004;
static public int abc_action_mode_close_item_material = 0x7f0e0005;
static public int abc_activity_chooser_view = 0x7f0e0006;
static public int abc_activity_chooser_view_list_item = 0x7f0e0007;
static public int abc_alert_dialog_button_bar_material = 0x7f0e0008;
static public int abc_alert_dialog_material = 0x7f0e0009;
static public int abc_alert_dialog_title_material = 0x7f0e000a;
static public int abc_cascading_menu_item_layout = 0x7f0e000b;
static public int abc_dialog_title_material = 0x7f0e000c;
static public int abc_expanded_menu_layout = 0x7f0e000d;
static public int abc_list_menu_item_checkbox = 0x7f0e000e;
static public int abc_list_menu_item_icon = 0x7f0e000f;
static public int abc_list_menu_item_layout = 0x7f0e0010;
static public int abc_list_menu_item_radio = 0x7f0e0011;
static public int abc_popup_menu_header_item_layout = 0x7f0e0012;
static public int abc_popup_menu_item_layout = 0x7f0e0013;
static public int abc_screen_content_include = 0x7f0e0014;
static public int abc_screen_simple = 0x7f0e0015;
static public int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
static public int abc_screen_toolbar = 0x7f0e0017;
static public int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
static public int abc_search_view = 0x7f0e0019;
static public int abc_select_dialog_material = 0x7f0e001a;
static public int abc_tooltip = 0x7f0e001b;
/**
 * Here the sequence jumps from 0x001b to 0x0077, passing over the 91 values 0x001c to 0x0076.
 * Because of jumps like this, subtracting the first value does not yield a dense index, and the
 * number of fields can't be worked out from the spread of the values. Comparing values for
 * equality or for order still works.
 */
static public int activity_in_app_browser = 0x7f0e0077;
static public int activity_tab_bar_loading = 0x7f0e00a7;
static public int activity_webkit_page = 0x7f0e00ae;
/**
 * The run 0x00b1 to 0x00b4 stops at addresses_flox_modal_dialog and starts again at 0x00b6 with
 * addresses_scrollable_view, so even names sharing a prefix can have a gap of one value between
 * them.
 */
static public int addresses_flox_activity = 0x7f0e00b1;
static public int addresses_flox_fragment_collapsed = 0x7f0e00b2;
static public int addresses_flox_fragment_expanded = 0x7f0e00b3;
static public int addresses_flox_modal_dialog = 0x7f0e00b4;
static public int addresses_scrollable_view = 0x7f0e00b6;
static public int addresses_view_body_match_parent = 0x7f0e00b7;
static public int addresses_view_body_wrap_content = 0x7f0e00b8;
static public int addresses_view_map = 0x7f0e00b9;
static public int addresses_view_radio_group = 0x7f0e00ba;
static public int addresses_view_row_one = 0x7f0e00bb;
static public int addresses_view_row_three = 0x7f0e00bc;
static public int addresses_view_row_two = 0x7f0e00bd;
static public int addresses_view_tooltip = 0x7f0e00be;
/**
 * The names keep alphabetical order across prefixes, so amu_ sorts after addresses_ and before
 * andes_, and the values follow that order: 0x0109 here is above the 0x00be of
 * addresses_view_tooltip.
 */
static public int amu_info_window = 0x7f0e0109;
static public int amu_text_bubble = 0x7f0e010a;
static public int amu_webview = 0x7f0e010b;
/**
 * This run is contiguous from 0x010c to 0x0152, that is 2131624204 to 2131624274, which is 71
 * values for the 71 names from andes_bottom_sheet_header through andes_progress_bar_view.
 */
static public int andes_bottom_sheet_header = 0x7f0e010c;
static public int andes_calendar_month_item = 0x7f0e010d;
static public int andes_floating_action_button = 0x7f0e010e;
static public int andes_floating_action_button_group = 0x7f0e010f;
static public int andes_floating_action_button_nested = 0x7f0e0110;
static public int andes_inputstepper = 0x7f0e0111;
static public int andes_internal_fab_group = 0x7f0e0112;
static public int andes_layout_amountfield = 0x7f0e0113;
static public int andes_layout_badge_dot = 0x7f0e0114;
static public int andes_layout_badge_icon_pill = 0x7f0e0115;
static public int andes_layout_badge_pill = 0x7f0e0116;
static public int andes_layout_bottom_sheet = 0x7f0e0117;
static public int andes_layout_box_selector = 0x7f0e0118;
static public int andes_layout_button_group_exception = 0x7f0e0119;
static public int andes_layout_button_group_exception_view = 0x7f0e011a;
static public int andes_layout_carousel = 0x7f0e011b;
static public int andes_layout_checkbox = 0x7f0e011c;
static public int andes_layout_code_textfield = 0x7f0e011d;
static public int andes_layout_datepicker = 0x7f0e011e;
static public int andes_layout_datepicker2 = 0x7f0e011f;
static public int andes_layout_day_item_datepicker2 = 0x7f0e0120;
static public int andes_layout_dropdown_bottom_sheet = 0x7f0e0121;
static public int andes_layout_dropdown_form = 0x7f0e0122;
static public int andes_layout_dropdown_standalone = 0x7f0e0123;
static public int andes_layout_empty_state_icon = 0x7f0e0124;
static public int andes_layout_empty_state_illustration = 0x7f0e0125;
static public int andes_layout_feedback_screen = 0x7f0e0126;
static public int andes_layout_feedback_screen_header_congrats = 0x7f0e0127;
static public int andes_layout_feedback_screen_header_simple = 0x7f0e0128;
static public int andes_layout_floatingmenu = 0x7f0e0129;
static public int andes_layout_list = 0x7f0e012a;
static public int andes_layout_list_item_check_box = 0x7f0e012b;
static public int andes_layout_list_item_chevron = 0x7f0e012c;
static public int andes_layout_list_item_radio_button = 0x7f0e012d;
static public int andes_layout_list_item_simple = 0x7f0e012e;
static public int andes_layout_message = 0x7f0e012f;
static public int andes_layout_money_amount = 0x7f0e0130;
static public int andes_layout_money_amount_combo = 0x7f0e0131;
static public int andes_layout_month_item_datepicker2 = 0x7f0e0132;
static public int andes_layout_radiobutton = 0x7f0e0133;
static public int andes_layout_searchbox = 0x7f0e0134;
static public int andes_layout_segment = 0x7f0e0135;
static public int andes_layout_segmented_control = 0x7f0e0136;
/**
 * Since the values are strictly rising, no value repeats. Matching an int against these fields
 * therefore finds at most one name; andes_layout_simple_tag, for instance, is the only field equal
 * to 0x7f0e0137.
 */
static public int andes_layout_simple_tag = 0x7f0e0137;
static public int andes_layout_slider = 0x7f0e0138;
static public int andes_layout_snackbar = 0x7f0e0139;
static public int andes_layout_switch = 0x7f0e013a;
static public int andes_layout_tabs = 0x7f0e013b;
static public int andes_layout_test_box_selector = 0x7f0e013c;
static public int andes_layout_test_button_group = 0x7f0e013d;
static public int andes_layout_test_carousel_item = 0x7f0e013e;
static public int andes_layout_test_segmented_control = 0x7f0e013f;
static public int andes_layout_textarea = 0x7f0e0140;
static public int andes_layout_textfield = 0x7f0e0141;
static public int andes_layout_thumbnail = 0x7f0e0142;
static public int andes_layout_thumbnail_multiple = 0x7f0e0143;
static public int andes_layout_timepicker = 0x7f0e0144;
static public int andes_layout_tooltip = 0x7f0e0145;
static public int andes_modal_base_full_layout = 0x7f0e0146;
static public int andes_modal_card_custom_content = 0x7f0e0147;
static public int andes_modal_carousel_card_layout = 0x7f0e0148;
static public int andes_modal_carousel_full_fragment = 0x7f0e0149;
static public int andes_modal_content = 0x7f0e014a;
static public int andes_modal_custom_card_layout = 0x7f0e014b;
static public int andes_modal_custom_full_layout = 0x7f0e014c;
static public int andes_modal_default_card_layout = 0x7f0e014d;
static public int andes_modal_full_default_layout = 0x7f0e014e;
static public int andes_modal_header_dismissable = 0x7f0e014f;
static public int andes_modal_image_header = 0x7f0e0150;
static public int andes_modal_single_content_layout = 0x7f0e0151;
static public int andes_progress_bar_view = 0x7f0e0152;
/**
 * andesui_ sorts after every andes_ name because '_' (0x5F) comes before 'u' (0x75). That agrees
 * with the value rising from the 0x0152 of andes_progress_bar_view to 0x0157 here, with four
 * values passed over between them.
 */
static public int andesui_linearprogress_indicator_dot = 0x7f0e0157;
static public int andesui_pageviewer_dot = 0x7f0e0158;
static public int andesui_pageviewer_layout = 0x7f0e0159;
static public int app_theme_core_activity_asimple_feature = 0x7f0e015a;
/**
 * The atv_ names take the contiguous values 0x015e to 0x0164, seven fields. The three values
 * 0x015b to 0x015d that come after app_theme_core_activity_asimple_feature are not used.
 */
static public int atv_cell_default = 0x7f0e015e;
static public int atv_cell_subtitle = 0x7f0e015f;
static public int atv_cell_value1 = 0x7f0e0160;
static public int atv_cell_value2 = 0x7f0e0161;
static public int atv_grouped_footer = 0x7f0e0162;
static public int atv_grouped_header = 0x7f0e0163;
static public int atv_plain_header_footer = 0x7f0e0164;
static public int authentication_activity_block_logout = 0x7f0e016c;
static public int authentication_error = 0x7f0e016d;
/**
 * The step from the 0x016d of authentication_error to 0x0305 is 773 − 365 = 408, one of the widest
 * jumps in the table.
 */
static public int browser_actions_context_menu_page = 0x7f0e0305;
static public int browser_actions_context_menu_row = 0x7f0e0306;
static public int canvas_animation_view = 0x7f0e030b;
static public int collaborators_shield_customizable_layout = 0x7f0e0514;
static public int collaborators_shield_layout = 0x7f0e0515;
/**
 * The two crop_image_ names take the adjacent values 0x068f and 0x0690, and custom_dialog follows
 * at 0x06ab. Runs of one or two fields between wide jumps are common here.
 */
static public int crop_image_activity = 0x7f0e068f;
static public int crop_image_view = 0x7f0e0690;
static public int custom_dialog = 0x7f0e06ab;
static public int data_privacy_helper_libdataprivacy_loading = 0x7f0e0780;
/**
 * The design_ names form one contiguous run from 0x07b9 to 0x07c7, which is 0x7c7 − 0x7b9 + 1 = 15
 * values for 15 names.
 */
static public int design_bottom_navigation_item = 0x7f0e07b9;
static public int design_bottom_sheet_dialog = 0x7f0e07ba;
static public int design_layout_snackbar = 0x7f0e07bb;
static public int design_layout_snackbar_include = 0x7f0e07bc;
static public int design_layout_tab_icon = 0x7f0e07bd;
static public int design_layout_tab_text = 0x7f0e07be;
static public int design_menu_item_action_area = 0x7f0e07bf;
static public int design_navigation_item = 0x7f0e07c0;
static public int design_navigation_item_header = 0x7f0e07c1;
static public int design_navigation_item_separator = 0x7f0e07c2;
static public int design_navigation_item_subheader = 0x7f0e07c3;
static public int design_navigation_menu = 0x7f0e07c4;
static public int design_navigation_menu_item = 0x7f0e07c5;
static public int design_text_input_end_icon = 0x7f0e07c6;
static public int design_text_input_start_icon = 0x7f0e07c7;
static public int drawer_base_layout = 0x7f0e089d;
/**
 * The six error_handler_core_ names fill 0x08c4 through 0x08c9 with no gap.
 */
static public int error_handler_core_activity_custom_screen_deeplink = 0x7f0e08c4;
static public int error_handler_core_activity_error_ux_deep_link = 0x7f0e08c5;
static public int error_handler_core_andes_x_view = 0x7f0e08c6;
static public int error_handler_core_error_view = 0x7f0e08c7;
static public int error_handler_core_failure_screen_simple_header = 0x7f0e08c8;
static public int error_handler_core_full_experience_waiting_screen_header = 0x7f0e08c9;
static public int fingerprint_dialog_layout = 0x7f0e08fb;
/**
 * The flox_ names fill 0x08fe through 0x0910, which is 2320 − 2302 + 1 = 19 values.
 * fragment_dialogable then resumes at 0x0928.
 */
static public int flox_activity_collapsable = 0x7f0e08fe;
static public int flox_activity_collapsable_andes_header = 0x7f0e08ff;
static public int flox_activity_melitoolbar = 0x7f0e0900;
static public int flox_activity_no_collapsable = 0x7f0e0901;
static public int flox_container_item_carousel = 0x7f0e0902;
static public int flox_divider = 0x7f0e0903;
static public int flox_flow_activity = 0x7f0e0904;
static public int flox_flow_collapsed_header_fragment = 0x7f0e0905;
static public int flox_flow_expanded_header_fragment = 0x7f0e0906;
static public int flox_flow_fragment_container = 0x7f0e0907;
static public int flox_fragment = 0x7f0e0908;
static public int flox_header_view = 0x7f0e0909;
static public int flox_modal_content_view = 0x7f0e090a;
static public int flox_paginated_list_container = 0x7f0e090b;
static public int flox_paginated_list_loading = 0x7f0e090c;
static public int flox_scrollable_container = 0x7f0e090d;
static public int flox_search_activity = 0x7f0e090e;
static public int flox_search_view = 0x7f0e090f;
static public int flox_swipeable_container = 0x7f0e0910;
static public int fragment_dialogable = 0x7f0e0928;
static public int fragment_qp_error_webkit_page = 0x7f0e0932;
static public int fragment_webkit_page = 0x7f0e093e;
static public int hideable_layout = 0x7f0e0a7a;
static public int ime_base_split_test_activity = 0x7f0e0a88;
static public int ime_secondary_split_test_activity = 0x7f0e0a89;
static public int item_carousel_more_items = 0x7f0e0b7b;
static public int item_carousel_row = 0x7f0e0b7c;
static public int landing_activity = 0x7f0e0b93;
/**
 * The landing_ names take 0x0b93 to 0x0b98 in alphabetical order, so
 * landing_activity_webkit_landing (0x0b94) sorts before landing_activity_webkit_landing_error
 * (0x0b95), the shorter name first.
 */
static public int landing_activity_webkit_landing = 0x7f0e0b94;
static public int landing_activity_webkit_landing_error = 0x7f0e0b95;
static public int landing_fragment_webkit = 0x7f0e0b96;
static public int landing_fragment_webkit_error = 0x7f0e0b97;
static public int landing_fragment_webkit_landing = 0x7f0e0b98;
static public int list_preference_layout = 0x7f0e0ba7;
static public int loading_row = 0x7f0e0bb2;
/**
 * The first maps_ run is 0x0c18 to 0x0c27, 16 fields ending at maps_no_results_view.
 */
static public int maps_filters_bottom_sheet = 0x7f0e0c18;
static public int maps_filters_list = 0x7f0e0c19;
static public int maps_item_action = 0x7f0e0c1a;
static public int maps_item_filter = 0x7f0e0c1b;
static public int maps_item_filter_screen_section_row = 0x7f0e0c1c;
static public int maps_item_filter_screen_section_title = 0x7f0e0c1d;
static public int maps_item_filter_screen_title = 0x7f0e0c1e;
static public int maps_item_selectable_card_additional_info_view = 0x7f0e0c1f;
static public int maps_item_selectable_card_options_container_view = 0x7f0e0c20;
static public int maps_item_selectable_card_options_title_view = 0x7f0e0c21;
static public int maps_item_selectable_card_options_view = 0x7f0e0c22;
static public int maps_item_selectable_card_selection_view = 0x7f0e0c23;
static public int maps_item_selectable_card_view = 0x7f0e0c24;
static public int maps_item_selectable_divisor = 0x7f0e0c25;
static public int maps_map_view = 0x7f0e0c26;
static public int maps_no_results_view = 0x7f0e0c27;
/**
 * The value 0x0c28 is passed over, so maps_search_bar starts a second run at 0x0c29.
 */
static public int maps_search_bar = 0x7f0e0c29;
static public int maps_search_bar_preview = 0x7f0e0c2a;
static public int maps_search_bar_with_filters = 0x7f0e0c2b;
static public int maps_search_dialog = 0x7f0e0c2c;
static public int maps_search_result_row = 0x7f0e0c2d;
/**
 * material_clock_display takes 0x0c2e right after the 0x0c2d of maps_search_result_row, so a
 * change of prefix is not always marked by a gap. Where one group of names ends can't be read from
 * the values alone.
 */
static public int material_chip_input_combo = 0x7f0e0c2e;
static public int material_clock_display = 0x7f0e0c2f;
static public int material_clock_display_divider = 0x7f0e0c30;
static public int material_clock_period_toggle = 0x7f0e0c31;
static public int material_clock_period_toggle_land = 0x7f0e0c32;
static public int material_clockface_textview = 0x7f0e0c33;
static public int material_clockface_view = 0x7f0e0c34;
static public int material_radial_view_group = 0x7f0e0c35;
static public int material_textinput_timepicker = 0x7f0e0c36;
static public int material_time_chip = 0x7f0e0c37;
static public int material_time_input = 0x7f0e0c38;
static public int material_timepicker = 0x7f0e0c39;
static public int material_timepicker_dialog = 0x7f0e0c3a;
static public int material_timepicker_textinput_display = 0x7f0e0c3b;
/**
 * The milestone_tracker_ names are contiguous from 0x0c64 to 0x0c6c, which is nine values.
 */
static public int milestone_tracker_end = 0x7f0e0c64;
static public int milestone_tracker_end_highlight = 0x7f0e0c65;
static public int milestone_tracker_line = 0x7f0e0c66;
static public int milestone_tracker_middle = 0x7f0e0c67;
static public int milestone_tracker_middle_highlight = 0x7f0e0c68;
static public int milestone_tracker_middle_off = 0x7f0e0c69;
static public int milestone_tracker_start = 0x7f0e0c6a;
static public int milestone_tracker_start_highlight = 0x7f0e0c6b;
static public int milestone_tracker_status = 0x7f0e0c6c;
static public int mltable_row_single_line = 0x7f0e0c7f;
static public int mobile_permissions_explanatory_requester_activity = 0x7f0e0c81;
static public int mobile_permissions_forced_requester_activity = 0x7f0e0c82;
static public int mobile_permissions_full_screen_requester_view = 0x7f0e0c83;
/**
 * After a jump of 3633 − 3203 = 430 from the 0x0c83 of the previous field, the mtrl_ names fill
 * 0x0e31 to 0x0e4c, which is 28 values.
 */
static public int mtrl_alert_dialog = 0x7f0e0e31;
static public int mtrl_alert_dialog_actions = 0x7f0e0e32;
static public int mtrl_alert_dialog_title = 0x7f0e0e33;
static public int mtrl_alert_select_dialog_item = 0x7f0e0e34;
static public int mtrl_alert_select_dialog_multichoice = 0x7f0e0e35;
static public int mtrl_alert_select_dialog_singlechoice = 0x7f0e0e36;
static public int mtrl_calendar_day = 0x7f0e0e37;
static public int mtrl_calendar_day_of_week = 0x7f0e0e38;
static public int mtrl_calendar_days_of_week = 0x7f0e0e39;
static public int mtrl_calendar_horizontal = 0x7f0e0e3a;
static public int mtrl_calendar_month = 0x7f0e0e3b;
static public int mtrl_calendar_month_labeled = 0x7f0e0e3c;
static public int mtrl_calendar_month_navigation = 0x7f0e0e3d;
static public int mtrl_calendar_months = 0x7f0e0e3e;
static public int mtrl_calendar_vertical = 0x7f0e0e3f;
static public int mtrl_calendar_year = 0x7f0e0e40;
static public int mtrl_layout_snackbar = 0x7f0e0e41;
static public int mtrl_layout_snackbar_include = 0x7f0e0e42;
static public int mtrl_picker_actions = 0x7f0e0e43;
static public int mtrl_picker_dialog = 0x7f0e0e44;
static public int mtrl_picker_fullscreen = 0x7f0e0e45;
static public int mtrl_picker_header_dialog = 0x7f0e0e46;
static public int mtrl_picker_header_fullscreen = 0x7f0e0e47;
static public int mtrl_picker_header_selection_text = 0x7f0e0e48;
static public int mtrl_picker_header_title_text = 0x7f0e0e49;
static public int mtrl_picker_header_toggle = 0x7f0e0e4a;
static public int mtrl_picker_text_input_date = 0x7f0e0e4b;
static public int mtrl_picker_text_input_date_range = 0x7f0e0e4c;
static public int navigation_manager_tabbar_awareness_red_dot = 0x7f0e0e95;
static public int navigation_manager_tabbar_badge = 0x7f0e0e96;
static public int navigation_manager_tabbar_bottombar_badge = 0x7f0e0e97;
/**
 * 0x0e98 is passed over between navigation_manager_tabbar_bottombar_badge and this field. The run
 * then continues to 0x0e9d and jumps again to 0x0ea0.
 */
static public int navigation_manager_tabbar_bottombar_default_tab = 0x7f0e0e99;
static public int navigation_manager_tabbar_bottombar_fab = 0x7f0e0e9a;
static public int navigation_manager_tabbar_bottombar_highlight_cart = 0x7f0e0e9b;
static public int navigation_manager_tabbar_bottombar_highlight_cart_constraint = 0x7f0e0e9c;
static public int navigation_manager_tabbar_bottombar_highlight_qr = 0x7f0e0e9d;
static public int navigation_manager_tabbar_top_divider = 0x7f0e0ea0;
static public int notification_action = 0x7f0e0eec;
static public int notification_action_tombstone = 0x7f0e0eed;
/**
 * The notification_ values pass over 0x0eee. From here to notification_template_part_time they are
 * contiguous, 0x0eef to 0x0efb, which is 13 fields.
 */
static public int notification_media_action = 0x7f0e0eef;
static public int notification_media_cancel_action = 0x7f0e0ef0;
static public int notification_template_big_media = 0x7f0e0ef1;
static public int notification_template_big_media_custom = 0x7f0e0ef2;
static public int notification_template_big_media_narrow = 0x7f0e0ef3;
static public int notification_template_big_media_narrow_custom = 0x7f0e0ef4;
static public int notification_template_custom_big = 0x7f0e0ef5;
static public int notification_template_icon_group = 0x7f0e0ef6;
static public int notification_template_lines_media = 0x7f0e0ef7;
static public int notification_template_media = 0x7f0e0ef8;
static public int notification_template_media_custom = 0x7f0e0ef9;
static public int notification_template_part_chronometer = 0x7f0e0efa;
static public int notification_template_part_time = 0x7f0e0efb;
static public int preference_category = 0x7f0e0fa4;
static public int remedy_action_link_bottom_sheet = 0x7f0e1103;
static public int remedy_action_list_item = 0x7f0e1104;
static public int remedy_actions_bottom_sheet_item = 0x7f0e1105;
static public int remedy_activity_base = 0x7f0e1106;
static public int remedy_activity_challenge = 0x7f0e1107;
static public int remedy_activity_dialog = 0x7f0e1108;
static public int remedy_activity_dialog_ou_search = 0x7f0e1109;
static public int remedy_activity_kyc_landing = 0x7f0e110a;
static public int remedy_blank_modal_item = 0x7f0e110b;
static public int remedy_bullet_item = 0x7f0e110c;
/**
 * After remedy_bullet_item at 0x110c the values pass over 0x110d to 0x1110. From here a single run
 * of 66 values, 0x1111 to 0x1152, covers every remedy_ name through remedy_widget_page_indicator.
 */
static public int remedy_checkbox_list_item = 0x7f0e1111;
static public int remedy_component_kyc_text_field = 0x7f0e1112;
static public int remedy_component_text_field = 0x7f0e1113;
static public int remedy_component_text_field_with_prefix = 0x7f0e1114;
static public int remedy_congrats_no_style = 0x7f0e1115;
static public int remedy_dropdown_row = 0x7f0e1116;
static public int remedy_dropdown_selected_row = 0x7f0e1117;
static public int remedy_feedback_fragment_container = 0x7f0e1118;
static public int remedy_footer = 0x7f0e1119;
static public int remedy_fragment_blankmodal = 0x7f0e111a;
static public int remedy_fragment_blocker = 0x7f0e111b;
static public int remedy_fragment_blocker_legacy = 0x7f0e111c;
static public int remedy_fragment_cardlist_challenge = 0x7f0e111d;
static public int remedy_fragment_confirmation_dialog = 0x7f0e111e;
static public int remedy_fragment_dialog_input_form = 0x7f0e111f;
static public int remedy_fragment_empty_challenge = 0x7f0e1120;
static public int remedy_fragment_grouplist = 0x7f0e1121;
static public int remedy_fragment_input_form = 0x7f0e1122;
static public int remedy_fragment_input_list_form = 0x7f0e1123;
static public int remedy_fragment_item_manual_input = 0x7f0e1124;
static public int remedy_fragment_kyc_option_list = 0x7f0e1125;
static public int remedy_fragment_manual_input = 0x7f0e1126;
static public int remedy_fragment_multi_list = 0x7f0e1127;
static public int remedy_fragment_multiple_options = 0x7f0e1128;
static public int remedy_fragment_option = 0x7f0e1129;
static public int remedy_fragment_option_list = 0x7f0e112a;
static public int remedy_fragment_option_ranked = 0x7f0e112b;
static public int remedy_fragment_review_and_confirm = 0x7f0e112c;
static public int remedy_fragment_review_data = 0x7f0e112d;
static public int remedy_fragment_review_info = 0x7f0e112e;
static public int remedy_fragment_rrn_dialog = 0x7f0e112f;
static public int remedy_fragment_select_flow_level = 0x7f0e1130;
static public int remedy_fragment_tyc_v2 = 0x7f0e1131;
static public int remedy_fragment_upload_file = 0x7f0e1132;
static public int remedy_header = 0x7f0e1133;
static public int remedy_icon_item = 0x7f0e1134;
static public int remedy_input_form_action_link = 0x7f0e1135;
static public int remedy_input_form_dropdown = 0x7f0e1136;
static public int remedy_item_andes_icon_button = 0x7f0e1137;
static public int remedy_item_checkbox_action = 0x7f0e1138;
static public int remedy_item_divider = 0x7f0e1139;
static public int remedy_item_fileupload = 0x7f0e113a;
static public int remedy_item_footer_checkbox = 0x7f0e113b;
static public int remedy_item_footer_linkable = 0x7f0e113c;
static public int remedy_item_footer_spinner = 0x7f0e113d;
static public int remedy_item_footer_text = 0x7f0e113e;
static public int remedy_item_groupitem_primary = 0x7f0e113f;
static public int remedy_item_groupitem_secondary = 0x7f0e1140;
static public int remedy_item_input_form_list = 0x7f0e1141;
static public int remedy_item_kyc_option_update = 0x7f0e1142;
static public int remedy_item_linktext = 0x7f0e1143;
static public int remedy_item_list = 0x7f0e1144;
static public int remedy_item_melibutton = 0x7f0e1145;
static public int remedy_item_multiple_options_check = 0x7f0e1146;
static public int remedy_item_multiple_options_header = 0x7f0e1147;
static public int remedy_item_option = 0x7f0e1148;
static public int remedy_item_option_melibutton = 0x7f0e1149;
static public int remedy_item_option_update = 0x7f0e114a;
static public int remedy_multiple_options_action_list_item = 0x7f0e114b;
static public int remedy_progress_button = 0x7f0e114c;
static public int remedy_radiobutton_list_item = 0x7f0e114d;
static public int remedy_row_text_item = 0x7f0e114e;
static public int remedy_subtitle_item = 0x7f0e114f;
static public int remedy_view_text_field_options = 0x7f0e1150;
static public int remedy_widget_page_circle_indicator = 0x7f0e1151;
static public int remedy_widget_page_indicator = 0x7f0e1152;
static public int sections_menu_header_avatar = 0x7f0e135c;
static public int sections_menu_header_loyalty_avatar = 0x7f0e135d;
static public int sections_menu_header_loyalty_pill = 0x7f0e135e;
static public int sections_menu_profile_row = 0x7f0e135f;
static public int security_preferences_challenge_activity = 0x7f0e1366;
static public int select_dialog_item_material = 0x7f0e1387;
static public int select_dialog_multichoice_material = 0x7f0e1388;
static public int select_dialog_singlechoice_material = 0x7f0e1389;
static public int seller_more_items = 0x7f0e138a;
static public int support_simple_spinner_dropdown_item = 0x7f0e13b7;
static public int test_action_chip = 0x7f0e13ce;
static public int test_chip_zero_corner_radius = 0x7f0e13cf;
static public int test_design_checkbox = 0x7f0e13d0;
static public int test_design_radiobutton = 0x7f0e13d1;
static public int test_mlimage_fragment = 0x7f0e13d2;
/**
 * 0x13d3 is passed over between test_mlimage_fragment and test_reflow_chipgroup. The run then
 * continues unbroken to 0x13dd at text_view_without_line_height.
 */
static public int test_reflow_chipgroup = 0x7f0e13d4;
static public int test_toolbar = 0x7f0e13d5;
static public int test_toolbar_custom_background = 0x7f0e13d6;
static public int test_toolbar_elevation = 0x7f0e13d7;
static public int test_toolbar_surface = 0x7f0e13d8;
static public int text_view_with_line_height_from_appearance = 0x7f0e13d9;
static public int text_view_with_line_height_from_layout = 0x7f0e13da;
static public int text_view_with_line_height_from_style = 0x7f0e13db;
static public int text_view_with_theme_line_height = 0x7f0e13dc;
static public int text_view_without_line_height = 0x7f0e13dd;
static public int ui_components_action_bar_header_view = 0x7f0e1436;
static public int ui_components_action_bar_search_view = 0x7f0e1437;
static public int ui_components_action_bar_shadow = 0x7f0e1438;
static public int ui_components_action_bar_view = 0x7f0e1439;
static public int ui_components_errorhandler_error_view = 0x7f0e1441;
/**
 * From here to ui_widget_usermessage the values run unbroken from 0x1446 to 0x1468, 35 fields,
 * even though the names switch between the ui_components_, ui_layout_, ui_sections_, ui_view_ and
 * ui_widget_ prefixes.
 */
static public int ui_components_permissions_dialog_permissions_extended = 0x7f0e1446;
static public int ui_components_permissions_loading = 0x7f0e1447;
static public int ui_components_toolbar_search = 0x7f0e1448;
static public int ui_layout_contextual_menu_icon = 0x7f0e1449;
static public int ui_layout_errorview = 0x7f0e144a;
static public int ui_layout_fullscreenmodal = 0x7f0e144b;
static public int ui_layout_melidialog = 0x7f0e144c;
static public int ui_layout_melidialog_test = 0x7f0e144d;
static public int ui_layout_progress_bar = 0x7f0e144e;
static public int ui_layout_spinner = 0x7f0e144f;
static public int ui_layout_tag = 0x7f0e1450;
static public int ui_layout_textfield = 0x7f0e1451;
static public int ui_sections_badge_layout = 0x7f0e1452;
static public int ui_sections_brick_toolbar = 0x7f0e1453;
static public int ui_sections_color_separator = 0x7f0e1454;
static public int ui_sections_menu_container_flox = 0x7f0e1455;
static public int ui_sections_menu_row_badge = 0x7f0e1456;
static public int ui_sections_menu_row_crossselling = 0x7f0e1457;
static public int ui_sections_menu_row_default = 0x7f0e1458;
static public int ui_sections_menu_row_header_account = 0x7f0e1459;
static public int ui_sections_menu_row_mercado_coin = 0x7f0e145a;
static public int ui_sections_menu_row_mercado_coin_card_coin = 0x7f0e145b;
static public int ui_sections_menu_row_mercado_coin_footer = 0x7f0e145c;
static public int ui_sections_menu_row_mercado_coin_header = 0x7f0e145d;
static public int ui_sections_menu_row_tag = 0x7f0e145e;
static public int ui_sections_nav_menu = 0x7f0e145f;
static public int ui_sections_padding_row = 0x7f0e1460;
static public int ui_sections_sc_orders_secondary_action_row = 0x7f0e1461;
static public int ui_sections_separator_row = 0x7f0e1462;
static public int ui_sections_single_selection_row = 0x7f0e1463;
static public int ui_sections_view_header_navigation = 0x7f0e1464;
static public int ui_view_feedback = 0x7f0e1465;
static public int ui_view_feedback_container = 0x7f0e1466;
static public int ui_widget_banner_officialstore = 0x7f0e1467;
static public int ui_widget_usermessage = 0x7f0e1468;
/**
 * The user_blocker_ names and userbiometrics_core_view_bottom_sheet share the run 0x146c to
 * 0x146f. "user_blocker" sorts before "userbiometrics" because '_' (0x5F) comes before 'b' (0x62).
 */
static public int user_blocker_base_activity = 0x7f0e146c;
static public int user_blocker_item_link = 0x7f0e146d;
static public int user_blocker_shield_activity = 0x7f0e146e;
static public int userbiometrics_core_view_bottom_sheet = 0x7f0e146f;
static public int view_button_link = 0x7f0e1480;
static public int view_error_feedback_webkit_page = 0x7f0e1488;
static public int view_mlprice = 0x7f0e148b;
static public int view_mlpricewithdiscount_vip = 0x7f0e148c;
static public int view_qp_info_container = 0x7f0e148f;
/**
 * This last and largest value, 0x7f0e150f (2131629327), is 0x80 = 128 above the 0x7f0e148f of
 * view_qp_info_container. A field whose name sorts after webkit_activity_web_view keeps the rising
 * order only if its value is above this one.
 */
static public int webkit_activity_web_view = 0x7f0e150f;

}
