/*
 * Stores layout ids as public static int fields of a class with a private constructor, so callers
 * read them by name without an instance, for example PayTicketLayoutIds.payticket_component_row.
 * The fields are listed in alphabetical order, and their values rise strictly in that same order.
 * They come in runs that grow by one per field, with gaps between the runs. No field is final, so
 * each one is an ordinary static variable assigned when the class is initialized, not a
 * compile-time constant, and none can serve as a switch case label.
 */
package com.quanerex.android.pay_ticket_on.payticket;

/**
 * This class is a layout Ids
 */
public final class PayTicketLayoutIds {
    /**
     * The first run has 28 fields, abc_action_bar_title_item through abc_tooltip, and rises by one
     * per field: it starts at 2131623936 here and ends at 2131623936 + 27 = 2131623963. Each field
     * is a separate static, so changing one value leaves the others as they are.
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

    /**
     * The four abc_list_menu_item_ fields hold 2131623950 to 2131623953 in the order checkbox,
     * icon, layout, radio, which follows the alphabetical listing.
     */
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
     * This is the last field of the first run. The next value, 2131624055, is 92 higher, so the 91
     * numbers between them belong to no field in this class.
     */
    public static int abc_tooltip = 2131623963;

    /**
     * activity_in_app_browser and activity_webkit_page are 55 apart, at 2131624055 and 2131624110,
     * so fields that are neighbours by name need not be neighbours by value.
     */
    public static int activity_in_app_browser = 2131624055;

    public static int activity_webkit_page = 2131624110;

    /**
     * The longest unbroken run starts here: from 2131624201 to
     * app_theme_core_activity_asimple_feature at 2131624282, exactly one field holds each integer
     * in between, 82 in all.
     */
    public static int amu_info_window = 2131624201;

    public static int amu_text_bubble = 2131624202;

    public static int amu_webview = 2131624203;

    /**
     * The andes_ fields alone span 78 values, 2131624204 through 2131624281. For example,
     * andes_layout_message is the 36th of them and holds 2131624204 + 35 = 2131624239.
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
     * andes_layout_datepicker and andes_layout_datepicker2 are separate fields holding 2131624222
     * and 2131624223; the trailing digit is part of the identifier.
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
     * Names containing test sit in the same sequence as the rest: the four andes_layout_test_
     * fields hold 2131624252 to 2131624255 with no gap.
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

    /**
     * The andes_modal_ group has twelve fields running from 2131624262 to 2131624273, and
     * andes_progress_bar_view follows directly at 2131624274.
     */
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

    public static int andes_walkthrough_container = 2131624275;

    public static int andes_walkthrough_message = 2131624276;

    public static int andes_walkthrough_scrolless_container = 2131624277;

    public static int andes_walkthrough_scrolless_message = 2131624278;

    /**
     * andesui_ sorts after every andes_ name because the underscore (95) is lower than 'u' (117).
     * That is why these three fields come last in the group, at 2131624279 to 2131624281.
     */
    public static int andesui_linearprogress_indicator_dot = 2131624279;

    public static int andesui_pageviewer_dot = 2131624280;

    public static int andesui_pageviewer_layout = 2131624281;

    public static int app_theme_core_activity_asimple_feature = 2131624282;

    /**
     * There is a gap of three here. The previous field ends at 2131624282 and this run starts at
     * 2131624286, so 2131624283 to 2131624285 appear nowhere. The seven atv_ fields then run
     * unbroken to 2131624292.
     */
    public static int atv_cell_default = 2131624286;

    public static int atv_cell_subtitle = 2131624287;

    public static int atv_cell_value1 = 2131624288;

    public static int atv_cell_value2 = 2131624289;

    public static int atv_grouped_footer = 2131624290;

    public static int atv_grouped_header = 2131624291;

    public static int atv_plain_header_footer = 2131624292;

    /**
     * This starts 8 above the end of the atv_ run (2131624300 - 2131624292), and the two
     * authentication_ fields are consecutive.
     */
    public static int authentication_activity_block_logout = 2131624300;

    public static int authentication_error = 2131624301;

    /**
     * The two browser_actions_ fields are consecutive, at 2131624709 and 2131624710, after a jump
     * of 408 from 2131624301.
     */
    public static int browser_actions_context_menu_page = 2131624709;

    public static int browser_actions_context_menu_row = 2131624710;

    /**
     * Three isolated fields follow, each far from its neighbours: 2131625237, 2131625643 and
     * 2131625856, which are steps of 527, 406 and 213.
     */
    public static int collaborators_shield_layout = 2131625237;

    public static int custom_dialog = 2131625643;

    public static int data_privacy_helper_libdataprivacy_loading = 2131625856;

    /**
     * Fifteen design_ fields hold the unbroken range 2131625913 to 2131625927. For example,
     * design_navigation_item is the eighth and holds 2131625913 + 7 = 2131625920.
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
     * error_handler_core_error_view comes before errorhandler_view because '_' (95) sorts below
     * 'h' (104). Their values, 2131626183 and 2131626186, differ by 3.
     */
    public static int error_handler_core_error_view = 2131626183;

    public static int errorhandler_view = 2131626186;

    /**
     * Both fragment_ fields end in webkit_page, yet their values are 12 apart, at 2131626290 and
     * 2131626302.
     */
    public static int fragment_qp_error_webkit_page = 2131626290;

    public static int fragment_webkit_page = 2131626302;

    public static int hideable_layout = 2131626618;

    /**
     * The two ime_ fields have adjacent values, 2131626632 and 2131626633, which are 14 above
     * hideable_layout.
     */
    public static int ime_base_split_test_activity = 2131626632;

    public static int ime_secondary_split_test_activity = 2131626633;

    public static int item_carousel_more_items = 2131626875;

    public static int item_carousel_row = 2131626876;

    /**
     * Six landing_ fields occupy 2131626899 through 2131626904 in name order, so
     * landing_fragment_webkit_landing, the last of them, holds 2131626899 + 5.
     */
    public static int landing_activity = 2131626899;

    public static int landing_activity_webkit_landing = 2131626900;

    public static int landing_activity_webkit_landing_error = 2131626901;

    public static int landing_fragment_webkit = 2131626902;

    public static int landing_fragment_webkit_error = 2131626903;

    public static int landing_fragment_webkit_landing = 2131626904;

    /**
     * list_preference_layout and loading_row are single fields 11 apart, at 2131626919 and
     * 2131626930.
     */
    public static int list_preference_layout = 2131626919;

    public static int loading_row = 2131626930;

    /**
     * Sixteen maps_ fields, from maps_filters_bottom_sheet to maps_no_results_view, take
     * 2131627032 to 2131627047 without a gap.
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

    /**
     * The sequence skips 2131627048 here: maps_no_results_view holds 2131627047 and
     * maps_search_bar holds 2131627049. From this field an unbroken run continues through the
     * material_ group to 2131627067, 19 values in all.
     */
    public static int maps_search_bar = 2131627049;

    public static int maps_search_bar_preview = 2131627050;

    public static int maps_search_bar_with_filters = 2131627051;

    public static int maps_search_dialog = 2131627052;

    public static int maps_search_result_row = 2131627053;

    /**
     * The fourteen material_ fields continue directly from maps_search_result_row at 2131627053,
     * so the last one, material_timepicker_textinput_display, holds 2131627054 + 13 = 2131627067.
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
     * Another single value is skipped: mltable_row_single_line holds 2131627135 and the
     * mobile_permissions_ run begins at 2131627137, so no field here holds 2131627136.
     */
    public static int mltable_row_single_line = 2131627135;

    public static int mobile_permissions_explanatory_requester_activity = 2131627137;

    public static int mobile_permissions_forced_requester_activity = 2131627138;

    public static int mobile_permissions_full_screen_requester_view = 2131627139;

    /**
     * The 28 mtrl_ fields fill 2131627569 to 2131627596. mtrl_calendar_day_of_week (2131627576)
     * comes before mtrl_calendar_days_of_week (2131627577) because '_' sorts below 's'.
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

    /**
     * mtrl_calendar_month, _month_labeled, _month_navigation and mtrl_calendar_months hold
     * 2131627579 to 2131627582, because a name sorts first when it is a prefix of a longer one.
     */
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
     * The notification_ group skips 2131627758: notification_action_tombstone holds 2131627757 and
     * notification_media_action holds 2131627759. After that the values rise by one through
     * 2131627771.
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
     * The four payticket_ fields are consecutive, 2131627823 to 2131627826, and follow
     * notification_template_part_time (2131627771) after a jump of 52.
     */
    public static int payticket_activity_review_and_confirm = 2131627823;

    public static int payticket_component_row = 2131627824;

    public static int payticket_view_skeleton = 2131627825;

    public static int payticket_viewholder_row = 2131627826;

    /**
     * This field stands alone at 2131627940. The next field, select_dialog_item_material, is 995
     * higher at 2131628935.
     */
    public static int preference_category = 2131627940;

    /**
     * The select_dialog_ fields hold 2131628935 to 2131628937, and seller_more_items continues at
     * 2131628938 because "sele" followed by 'c' sorts before 'l'.
     */
    public static int select_dialog_item_material = 2131628935;

    public static int select_dialog_multichoice_material = 2131628936;

    public static int select_dialog_singlechoice_material = 2131628937;

    public static int seller_more_items = 2131628938;

    public static int support_simple_spinner_dropdown_item = 2131628983;

    /**
     * The test_ fields skip 2131629011: test_mlimage_fragment holds 2131629010 and
     * test_reflow_chipgroup holds 2131629012.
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

    /**
     * The five text_view_ fields run from 2131629017 to 2131629021, continuing from
     * test_toolbar_surface at 2131629016. "test" sorts before "text" because 's' is below 'x'.
     */
    public static int text_view_with_line_height_from_appearance = 2131629017;

    public static int text_view_with_line_height_from_layout = 2131629018;

    public static int text_view_with_line_height_from_style = 2131629019;

    public static int text_view_with_theme_line_height = 2131629020;

    public static int text_view_without_line_height = 2131629021;

    /**
     * The first four ui_components_ fields hold 2131629110 to 2131629113.
     * ui_components_errorhandler_error_view then jumps to 2131629121, leaving seven values out.
     */
    public static int ui_components_action_bar_header_view = 2131629110;

    public static int ui_components_action_bar_search_view = 2131629111;

    public static int ui_components_action_bar_shadow = 2131629112;

    public static int ui_components_action_bar_view = 2131629113;

    public static int ui_components_errorhandler_error_view = 2131629121;

    /**
     * Every value from 2131629124 here to ui_layout_textfield at 2131629137 is taken, by 14 fields
     * in order.
     */
    public static int ui_components_pdf_viewer_activity_pdf_viewer = 2131629124;

    public static int ui_components_pdf_viewer_standard_dialog = 2131629125;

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
     * The ui_view_ and ui_widget_ fields form one run, 2131629157 to 2131629160, which starts 20
     * above ui_layout_textfield.
     */
    public static int ui_view_feedback = 2131629157;

    public static int ui_view_feedback_container = 2131629158;

    public static int ui_widget_banner_officialstore = 2131629159;

    public static int ui_widget_usermessage = 2131629160;

    /**
     * The view_ fields are spaced apart at 2131629184, 2131629192, 2131629195, 2131629196 and
     * 2131629199, which are steps of 8, 3, 1 and 3.
     */
    public static int view_button_link = 2131629184;

    public static int view_error_feedback_webkit_page = 2131629192;

    public static int view_mlprice = 2131629195;

    public static int view_mlpricewithdiscount_vip = 2131629196;

    /**
     * This is the largest value in the class, because values rise with the listing. It is
     * 2131629199 - 2131623936 = 5263 above the first field.
     */
    public static int view_qp_info_container = 2131629199;

    /**
     * The constructor is private and empty, so no instance can be created from outside. Every
     * field is static, so callers read them through the class name without an instance.
     */
    private PayTicketLayoutIds() {
    }
}
