/*
 * Holds named int values, one static field per layout, which the security UI code reads directly
 * by name; the class has no methods and cannot be instantiated. Declaration order follows the
 * field names alphabetically, and the values rise strictly with it, from 2131623936 in the first
 * field to 2131629327 in the last, with no two fields equal. The numbers do not form one
 * continuous run: they come in contiguous blocks separated by gaps. Since the fields are static
 * and not final, they are class-wide state shared by every reader in the process.
 */
package com.quanerex.android.security.security_ui;

/**
 * Layout resource ids available to the security UI module.
 */
public final class SecurityUiLayoutIds {

    /**
     * The fields are public static but not final, so none of them is a compile-time constant.
     * Callers read the current value from this class at run time instead of having it copied into
     * their own code, any code can assign a new value that every later reader then sees, and none
     * of them can serve as a case label in a switch, which requires a constant expression. The 28
     * abc_ entries run without gaps from 2131623936 to 2131623963, one apart: 2131623963 minus
     * 2131623936 is 27, plus one gives 28.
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
    /**
     * abc_tooltip, at 2131623963, is the highest value in the opening abc_ block. The next field
     * jumps to 2131624055, a gap of 92.
     */
    public static int abc_tooltip = 2131623963;
    /**
     * From here the values stop being consecutive. activity_in_app_browser is 92 above
     * abc_tooltip, and the next two fields step by 48 and then 7. A check that accepts any number
     * between the smallest and largest value here would therefore accept numbers that no field
     * holds. To test whether an int is one of these ids, compare it against the named fields
     * themselves rather than against a bound.
     */
    public static int activity_in_app_browser = 2131624055;
    public static int activity_tab_bar_loading = 2131624103;
    public static int activity_webkit_page = 2131624110;
    /**
     * The addresses_ block covers 2131624113 to 2131624116, skips 2131624117, and resumes at
     * 2131624118 through 2131624126. That gives thirteen fields in total, not the fourteen a span
     * from 2131624113 to 2131624126 would suggest.
     */
    public static int addresses_flox_activity = 2131624113;
    public static int addresses_flox_fragment_collapsed = 2131624114;
    public static int addresses_flox_fragment_expanded = 2131624115;
    public static int addresses_flox_modal_dialog = 2131624116;
    public static int addresses_scrollable_view = 2131624118;
    public static int addresses_view_body_match_parent = 2131624119;
    public static int addresses_view_body_wrap_content = 2131624120;
    public static int addresses_view_map = 2131624121;
    public static int addresses_view_radio_group = 2131624122;
    public static int addresses_view_row_one = 2131624123;
    public static int addresses_view_row_three = 2131624124;
    public static int addresses_view_row_two = 2131624125;
    public static int addresses_view_tooltip = 2131624126;
    /**
     * The three amu_ entries, 2131624201 to 2131624203, lead straight into the andes_ block with
     * no gap. 2131624204 follows at once.
     */
    public static int amu_info_window = 2131624201;
    public static int amu_text_bubble = 2131624202;
    public static int amu_webview = 2131624203;
    /**
     * The andes_ entries form one unbroken run of 71 values, from 2131624204 through 2131624274.
     * Adding a field between two existing ones here has no free number to take without shifting
     * the ones after it.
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
    /**
     * andes_layout_datepicker and andes_layout_datepicker2 differ only by the trailing digit, yet
     * hold different values, 2131624222 and 2131624223. Picking the wrong one selects a different
     * layout without any error, since both are valid ints.
     */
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
     * Several andes_layout_test_ entries sit inside the same contiguous andes_ run as the others,
     * from 2131624252 to 2131624255. Nothing in their values sets them apart from the neighbouring
     * entries.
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
    public static int andes_progress_bar_view = 2131624274;
    /**
     * The andesui_ entries resume at 2131624279, four past the last andes_ value of 2131624274.
     * The three fields then run consecutively to 2131624281.
     */
    public static int andesui_linearprogress_indicator_dot = 2131624279;
    public static int andesui_pageviewer_dot = 2131624280;
    public static int andesui_pageviewer_layout = 2131624281;
    /**
     * app_theme_core_activity_asimple_feature takes 2131624282, directly after the andesui_ block.
     * A gap of three follows before the atv_ entries.
     */
    public static int app_theme_core_activity_asimple_feature = 2131624282;
    /**
     * The seven atv_ cell, header and footer entries are consecutive, from 2131624286 through
     * 2131624292. That is seven lines for a span of 292 minus 286 plus one.
     */
    public static int atv_cell_default = 2131624286;
    public static int atv_cell_subtitle = 2131624287;
    public static int atv_cell_value1 = 2131624288;
    public static int atv_cell_value2 = 2131624289;
    public static int atv_grouped_footer = 2131624290;
    public static int atv_grouped_header = 2131624291;
    public static int atv_plain_header_footer = 2131624292;
    /**
     * The two authentication_ entries are adjacent at 2131624300 and 2131624301, eight above the
     * last atv_ value.
     */
    public static int authentication_activity_block_logout = 2131624300;
    public static int authentication_error = 2131624301;
    /**
     * The browser_actions_ pair sits at 2131624709 and 2131624710. canvas_animation_view follows
     * at 2131624715, leaving four unnamed numbers between them.
     */
    public static int browser_actions_context_menu_page = 2131624709;
    public static int browser_actions_context_menu_row = 2131624710;
    public static int canvas_animation_view = 2131624715;
    /**
     * The collaborators_shield_ pair at 2131625236 and 2131625237 is followed by crop_image_ at
     * 2131625615 and 2131625616. Alphabetical order and rising values still agree across this jump
     * of 378.
     */
    public static int collaborators_shield_customizable_layout = 2131625236;
    public static int collaborators_shield_layout = 2131625237;
    public static int crop_image_activity = 2131625615;
    public static int crop_image_view = 2131625616;
    public static int custom_dialog = 2131625643;
    public static int data_privacy_helper_libdataprivacy_loading = 2131625856;
    /**
     * The design_ entries run without a break from 2131625913 to 2131625927. That is fifteen
     * values, matching the fifteen declarations.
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
    /**
     * drawer_base_layout, at 2131626141, is followed by six consecutive error_handler_core_
     * entries from 2131626180 to 2131626185.
     */
    public static int drawer_base_layout = 2131626141;
    public static int error_handler_core_activity_custom_screen_deeplink = 2131626180;
    public static int error_handler_core_activity_error_ux_deep_link = 2131626181;
    public static int error_handler_core_andes_x_view = 2131626182;
    public static int error_handler_core_error_view = 2131626183;
    public static int error_handler_core_failure_screen_simple_header = 2131626184;
    public static int error_handler_core_full_experience_waiting_screen_header = 2131626185;
    /**
     * fingerprint_dialog_layout, at 2131626235, is two below
     * flow_orchestrator_core_activity_asimple_feature at 2131626237. No field here holds
     * 2131626236.
     */
    public static int fingerprint_dialog_layout = 2131626235;
    public static int flow_orchestrator_core_activity_asimple_feature = 2131626237;
    /**
     * The flox_ entries are one contiguous block of nineteen values, 2131626238 through
     * 2131626256, so each flox_ field is exactly one above the previous.
     */
    public static int flox_activity_collapsable = 2131626238;
    public static int flox_activity_collapsable_andes_header = 2131626239;
    public static int flox_activity_melitoolbar = 2131626240;
    public static int flox_activity_no_collapsable = 2131626241;
    public static int flox_container_item_carousel = 2131626242;
    public static int flox_divider = 2131626243;
    public static int flox_flow_activity = 2131626244;
    public static int flox_flow_collapsed_header_fragment = 2131626245;
    public static int flox_flow_expanded_header_fragment = 2131626246;
    public static int flox_flow_fragment_container = 2131626247;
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
     * These webkit-related and dialog fragment entries are scattered: 2131626280, 2131626290 and
     * 2131626302. A reader cannot infer one from another by adding a fixed step.
     */
    public static int fragment_dialogable = 2131626280;
    public static int fragment_qp_error_webkit_page = 2131626290;
    public static int fragment_webkit_page = 2131626302;
    public static int hideable_layout = 2131626618;
    /**
     * The two ime_ split test activity entries are adjacent at 2131626632 and 2131626633. The
     * carousel item entries that follow are 2131626875 and 2131626876.
     */
    public static int ime_base_split_test_activity = 2131626632;
    public static int ime_secondary_split_test_activity = 2131626633;
    public static int item_carousel_more_items = 2131626875;
    public static int item_carousel_row = 2131626876;
    /**
     * The six landing_ entries are consecutive, 2131626899 to 2131626904. The activity variants
     * occupy the lower three values and the fragment variants the upper three, following the name
     * order.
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
     * The maps_ entries run from 2131627032 to 2131627047, skip 2131627048, and continue from
     * 2131627049 to 2131627053. maps_search_bar is therefore two above maps_no_results_view, not
     * one.
     */
    public static int maps_filters_bottom_sheet = 2131627032;
    public static int maps_filters_list = 2131627033;
    public static int maps_item_action = 2131627034;
    public static int maps_item_filter = 2131627035;
    public static int maps_item_filter_screen_section_row = 2131627036;
    public static int maps_item_filter_screen_section_title = 2131627037;
    public static int maps_item_filter_screen_title = 2131627038;
    public static int maps_item_selectable_card_additional_info_view = 2131627039;
    public static int maps_item_selectable_card_options_container_view = 2131627040;
    public static int maps_item_selectable_card_options_title_view = 2131627041;
    public static int maps_item_selectable_card_options_view = 2131627042;
    public static int maps_item_selectable_card_selection_view = 2131627043;
    public static int maps_item_selectable_card_view = 2131627044;
    public static int maps_item_selectable_divisor = 2131627045;
    public static int maps_map_view = 2131627046;
    public static int maps_no_results_view = 2131627047;
    public static int maps_search_bar = 2131627049;
    public static int maps_search_bar_preview = 2131627050;
    public static int maps_search_bar_with_filters = 2131627051;
    public static int maps_search_dialog = 2131627052;
    public static int maps_search_result_row = 2131627053;
    /**
     * The fourteen material_ entries continue the maps_ run without a gap, from 2131627054 through
     * 2131627067.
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
     * The nine milestone_tracker_ entries are consecutive, 2131627108 to 2131627116. The highlight
     * and off variants sit next to their base names because of the alphabetical order.
     */
    public static int milestone_tracker_end = 2131627108;
    public static int milestone_tracker_end_highlight = 2131627109;
    public static int milestone_tracker_line = 2131627110;
    public static int milestone_tracker_middle = 2131627111;
    public static int milestone_tracker_middle_highlight = 2131627112;
    public static int milestone_tracker_middle_off = 2131627113;
    public static int milestone_tracker_start = 2131627114;
    public static int milestone_tracker_start_highlight = 2131627115;
    public static int milestone_tracker_status = 2131627116;
    /**
     * mltable_row_single_line, at 2131627135, is followed directly by the mobile_ entries at
     * 2131627136 through 2131627139.
     */
    public static int mltable_row_single_line = 2131627135;
    public static int mobile_actions_core_async_action_executor_activity = 2131627136;
    public static int mobile_permissions_explanatory_requester_activity = 2131627137;
    public static int mobile_permissions_forced_requester_activity = 2131627138;
    public static int mobile_permissions_full_screen_requester_view = 2131627139;
    /**
     * The mtrl_ entries form the longest single block in this part of the table: 28 consecutive
     * values from 2131627569 to 2131627596. Alert dialog, calendar, snackbar and picker layouts
     * are interleaved by name rather than grouped by kind.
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
     * native_reauth_fullscreen_loading_indicator takes 2131627666. It is followed by the
     * navigation_manager_tabbar_ entries, which start three higher at 2131627669.
     */
    public static int native_reauth_fullscreen_loading_indicator = 2131627666;
    /**
     * The navigation_manager_tabbar_ entries are not contiguous. They hold 2131627669 to
     * 2131627671, skip 2131627672, hold 2131627673 to 2131627677, then skip two more before
     * 2131627680.
     */
    public static int navigation_manager_tabbar_awareness_red_dot = 2131627669;
    public static int navigation_manager_tabbar_badge = 2131627670;
    public static int navigation_manager_tabbar_bottombar_badge = 2131627671;
    public static int navigation_manager_tabbar_bottombar_default_tab = 2131627673;
    public static int navigation_manager_tabbar_bottombar_fab = 2131627674;
    public static int navigation_manager_tabbar_bottombar_highlight_cart = 2131627675;
    public static int navigation_manager_tabbar_bottombar_highlight_cart_constraint = 2131627676;
    public static int navigation_manager_tabbar_bottombar_highlight_qr = 2131627677;
    public static int navigation_manager_tabbar_top_divider = 2131627680;
    /**
     * The notification_ entries hold 2131627756 and 2131627757, skip 2131627758, then run from
     * 2131627759 to 2131627771. That is fifteen fields over a span of sixteen numbers.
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
     * preference_category, at 2131627940, stands alone between the notification_ block and the
     * remedy_ block.
     */
    public static int preference_category = 2131627940;
    /**
     * The remedy_ entries are split by one gap. The first ten run from 2131628291 to 2131628300,
     * then four numbers are skipped, and the remaining entries run without a break from 2131628305
     * to 2131628370.
     */
    public static int remedy_action_link_bottom_sheet = 2131628291;
    public static int remedy_action_list_item = 2131628292;
    public static int remedy_actions_bottom_sheet_item = 2131628293;
    public static int remedy_activity_base = 2131628294;
    public static int remedy_activity_challenge = 2131628295;
    public static int remedy_activity_dialog = 2131628296;
    public static int remedy_activity_dialog_ou_search = 2131628297;
    public static int remedy_activity_kyc_landing = 2131628298;
    public static int remedy_blank_modal_item = 2131628299;
    public static int remedy_bullet_item = 2131628300;
    public static int remedy_checkbox_list_item = 2131628305;
    public static int remedy_component_kyc_text_field = 2131628306;
    public static int remedy_component_text_field = 2131628307;
    public static int remedy_component_text_field_with_prefix = 2131628308;
    public static int remedy_congrats_no_style = 2131628309;
    public static int remedy_dropdown_row = 2131628310;
    public static int remedy_dropdown_selected_row = 2131628311;
    public static int remedy_feedback_fragment_container = 2131628312;
    public static int remedy_footer = 2131628313;
    public static int remedy_fragment_blankmodal = 2131628314;
    public static int remedy_fragment_blocker = 2131628315;
    public static int remedy_fragment_blocker_legacy = 2131628316;
    public static int remedy_fragment_cardlist_challenge = 2131628317;
    public static int remedy_fragment_confirmation_dialog = 2131628318;
    public static int remedy_fragment_dialog_input_form = 2131628319;
    public static int remedy_fragment_empty_challenge = 2131628320;
    public static int remedy_fragment_grouplist = 2131628321;
    public static int remedy_fragment_input_form = 2131628322;
    public static int remedy_fragment_input_list_form = 2131628323;
    public static int remedy_fragment_item_manual_input = 2131628324;
    public static int remedy_fragment_kyc_option_list = 2131628325;
    public static int remedy_fragment_manual_input = 2131628326;
    public static int remedy_fragment_multi_list = 2131628327;
    public static int remedy_fragment_multiple_options = 2131628328;
    public static int remedy_fragment_option = 2131628329;
    public static int remedy_fragment_option_list = 2131628330;
    public static int remedy_fragment_option_ranked = 2131628331;
    public static int remedy_fragment_review_and_confirm = 2131628332;
    public static int remedy_fragment_review_data = 2131628333;
    public static int remedy_fragment_review_info = 2131628334;
    public static int remedy_fragment_rrn_dialog = 2131628335;
    public static int remedy_fragment_select_flow_level = 2131628336;
    public static int remedy_fragment_tyc_v2 = 2131628337;
    public static int remedy_fragment_upload_file = 2131628338;
    public static int remedy_header = 2131628339;
    public static int remedy_icon_item = 2131628340;
    public static int remedy_input_form_action_link = 2131628341;
    public static int remedy_input_form_dropdown = 2131628342;
    public static int remedy_item_andes_icon_button = 2131628343;
    public static int remedy_item_checkbox_action = 2131628344;
    public static int remedy_item_divider = 2131628345;
    public static int remedy_item_fileupload = 2131628346;
    public static int remedy_item_footer_checkbox = 2131628347;
    public static int remedy_item_footer_linkable = 2131628348;
    public static int remedy_item_footer_spinner = 2131628349;
    public static int remedy_item_footer_text = 2131628350;
    public static int remedy_item_groupitem_primary = 2131628351;
    public static int remedy_item_groupitem_secondary = 2131628352;
    public static int remedy_item_input_form_list = 2131628353;
    public static int remedy_item_kyc_option_update = 2131628354;
    public static int remedy_item_linktext = 2131628355;
    public static int remedy_item_list = 2131628356;
    public static int remedy_item_melibutton = 2131628357;
    public static int remedy_item_multiple_options_check = 2131628358;
    public static int remedy_item_multiple_options_header = 2131628359;
    public static int remedy_item_option = 2131628360;
    public static int remedy_item_option_melibutton = 2131628361;
    public static int remedy_item_option_update = 2131628362;
    public static int remedy_multiple_options_action_list_item = 2131628363;
    public static int remedy_progress_button = 2131628364;
    public static int remedy_radiobutton_list_item = 2131628365;
    public static int remedy_row_text_item = 2131628366;
    public static int remedy_subtitle_item = 2131628367;
    public static int remedy_view_text_field_options = 2131628368;
    public static int remedy_widget_page_circle_indicator = 2131628369;
    public static int remedy_widget_page_indicator = 2131628370;
    /**
     * The four sections_menu_ entries are consecutive at 2131628892 to 2131628895.
     * security_preferences_challenge_activity follows at 2131628902.
     */
    public static int sections_menu_header_avatar = 2131628892;
    public static int sections_menu_header_loyalty_avatar = 2131628893;
    public static int sections_menu_header_loyalty_pill = 2131628894;
    public static int sections_menu_profile_row = 2131628895;
    public static int security_preferences_challenge_activity = 2131628902;
    /**
     * The sixteen security_ui_ entries are consecutive, from 2131628919 through 2131628934.
     * Inserting a new security_ui_ field in this block means choosing a value that does not
     * collide with select_dialog_item_material at 2131628935.
     */
    public static int security_ui_activity_app_lock = 2131628919;
    public static int security_ui_activity_ml_security_screen_lock_settings = 2131628920;
    public static int security_ui_activity_mp_security_screen_lock_settings = 2131628921;
    public static int security_ui_activity_multiple_sessions_shield = 2131628922;
    public static int security_ui_activity_reauth_shield = 2131628923;
    public static int security_ui_activity_recommendations_ppp = 2131628924;
    public static int security_ui_activity_security_blocker_autoenroll = 2131628925;
    public static int security_ui_activity_security_blocker_congrats = 2131628926;
    public static int security_ui_activity_security_blocker_mixed_use_ask = 2131628927;
    public static int security_ui_activity_security_blocker_mixed_use_survey = 2131628928;
    public static int security_ui_activity_security_blocker_no_security = 2131628929;
    public static int security_ui_activity_security_blocker_suggest_enroll_fingerprint = 2131628930;
    public static int security_ui_app_lock_animation = 2131628931;
    public static int security_ui_fullscreen_loading_indicator = 2131628932;
    public static int security_ui_logout_view = 2131628933;
    public static int security_ui_reveal = 2131628934;
    /**
     * The three select_dialog_ entries continue the security_ui_ run without a gap, through
     * 2131628937. seller_more_items takes the next value, 2131628938.
     */
    public static int select_dialog_item_material = 2131628935;
    public static int select_dialog_multichoice_material = 2131628936;
    public static int select_dialog_singlechoice_material = 2131628937;
    public static int seller_more_items = 2131628938;
    /**
     * support_simple_spinner_dropdown_item, at 2131628983, is 45 above seller_more_items. That is
     * another break in the sequence.
     */
    public static int support_simple_spinner_dropdown_item = 2131628983;
    /**
     * The test_ entries run 2131629006 to 2131629010, skip 2131629011, and continue 2131629012 to
     * 2131629016. The five text_view_ entries then follow without a gap up to 2131629021.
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
     * The ui_components_ entries hold 2131629110 to 2131629113, then 2131629121, then 2131629126
     * to 2131629128. After that, ui_layout_, ui_sections_, ui_view_ and ui_widget_ continue as one
     * unbroken run up to 2131629160.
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
     * The nineteen ui_sections_ entries are consecutive, from 2131629138 through 2131629156,
     * sitting between the ui_layout_ and ui_view_ blocks with no gap on either side.
     */
    public static int ui_sections_badge_layout = 2131629138;
    public static int ui_sections_brick_toolbar = 2131629139;
    public static int ui_sections_color_separator = 2131629140;
    public static int ui_sections_menu_container_flox = 2131629141;
    public static int ui_sections_menu_row_badge = 2131629142;
    public static int ui_sections_menu_row_crossselling = 2131629143;
    public static int ui_sections_menu_row_default = 2131629144;
    public static int ui_sections_menu_row_header_account = 2131629145;
    public static int ui_sections_menu_row_mercado_coin = 2131629146;
    public static int ui_sections_menu_row_mercado_coin_card_coin = 2131629147;
    public static int ui_sections_menu_row_mercado_coin_footer = 2131629148;
    public static int ui_sections_menu_row_mercado_coin_header = 2131629149;
    public static int ui_sections_menu_row_tag = 2131629150;
    public static int ui_sections_nav_menu = 2131629151;
    public static int ui_sections_padding_row = 2131629152;
    public static int ui_sections_sc_orders_secondary_action_row = 2131629153;
    public static int ui_sections_separator_row = 2131629154;
    public static int ui_sections_single_selection_row = 2131629155;
    public static int ui_sections_view_header_navigation = 2131629156;
    public static int ui_view_feedback = 2131629157;
    public static int ui_view_feedback_container = 2131629158;
    public static int ui_widget_banner_officialstore = 2131629159;
    public static int ui_widget_usermessage = 2131629160;
    /**
     * The user_blocker_ entries take 2131629164 to 2131629166, and
     * userbiometrics_core_view_bottom_sheet takes the next value, 2131629167.
     */
    public static int user_blocker_base_activity = 2131629164;
    public static int user_blocker_item_link = 2131629165;
    public static int user_blocker_shield_activity = 2131629166;
    public static int userbiometrics_core_view_bottom_sheet = 2131629167;
    /**
     * The view_ entries are sparse: 2131629184, 2131629192, 2131629195, 2131629196 and 2131629199.
     * No two neighbours can be assumed to differ by one.
     */
    public static int view_button_link = 2131629184;
    public static int view_error_feedback_webkit_page = 2131629192;
    public static int view_mlprice = 2131629195;
    public static int view_mlpricewithdiscount_vip = 2131629196;
    public static int view_qp_info_container = 2131629199;
    /**
     * webkit_activity_web_view, at 2131629327, holds the largest value in the table, 128 above
     * view_qp_info_container. Any new field placed after it alphabetically would need a higher
     * value to keep the ordering.
     */
    public static int webkit_activity_web_view = 2131629327;

    /**
     * The private constructor stops code outside this class from creating instances. Together with
     * the final class modifier, this leaves the static fields as the only way to use the class.
     */
    private SecurityUiLayoutIds() {
    }
}
