/*
 * Holds a flat table of named integer layout identifiers, one public static int field per name, in
 * a class that cannot be instantiated or subclassed. Nothing inside the class reads or writes
 * these fields; other code reads a field by name to get the number stored in it. The field names
 * follow alphabetical order, and the values rise strictly from the first field to the last, so no
 * two fields hold the same number. The values do not form one unbroken range, so no identifier can
 * be computed from another by adding an offset.
 */
package com.quanerex.android.instore.home.sections;

/**
 * The class is final and its only constructor is private, so it works purely as a namespace for
 * static fields. The fields are not final, which means they are not constant expressions. Each use
 * reads the field at run time, the fields cannot be used as switch case labels, and an assignment
 * made anywhere in the program changes what every later read in that thread sees. The compiler
 * does not check that the values are unique, so a new field with a repeated number would still
 * compile.
 */
public final class LayoutIds {
    /**
     * The abc_ fields from here through abc_tooltip hold 28 consecutive values, 2131623936 up to
     * 2131623963, each one more than the field above it. This run and its start value make
     * 2131623936 the smallest number in the table.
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
    public static int abc_tooltip = 2131623963;
    /**
     * The steady step of one breaks here. abc_tooltip holds 2131623963, and this field holds
     * 2131624055, which is 92 higher. Adding 1 to abc_tooltip gives a number that no field in this
     * class holds, so callers must look identifiers up by name, never by position or arithmetic.
     */
    public static int activity_in_app_browser = 2131624055;
    public static int activity_tab_bar_loading = 2131624103;
    public static int activity_webkit_page = 2131624110;
    /**
     * From here through andes_progress_bar_view, 71 fields run without a gap from 2131624204 to
     * 2131624274. That is the longest unbroken run with a single name prefix in the table.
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
     * The andesui_ fields resume at 2131624279, five above andes_progress_bar_view's 2131624274. A
     * shared name stem therefore does not promise adjacent numbers. These four fields, through
     * app_theme_core_activity_asimple_feature, are again consecutive, ending at 2131624282.
     */
    public static int andesui_linearprogress_indicator_dot = 2131624279;
    public static int andesui_pageviewer_dot = 2131624280;
    public static int andesui_pageviewer_layout = 2131624281;
    public static int app_theme_core_activity_asimple_feature = 2131624282;
    /**
     * Seven atv_ fields take 2131624286 through 2131624292, one apart, after a skip of three from
     * the field above.
     */
    public static int atv_cell_default = 2131624286;
    public static int atv_cell_subtitle = 2131624287;
    public static int atv_cell_value1 = 2131624288;
    public static int atv_cell_value2 = 2131624289;
    public static int atv_grouped_footer = 2131624290;
    public static int atv_grouped_header = 2131624291;
    public static int atv_plain_header_footer = 2131624292;
    public static int authentication_activity_block_logout = 2131624300;
    public static int authentication_error = 2131624301;
    /**
     * Several fields from here on stand alone with wide gaps on both sides. bottom_right_info_view
     * is 198 above authentication_error, and the next field is 210 above it. Nothing in the table
     * marks where such gaps fall, so they can only be found by reading the values.
     */
    public static int bottom_right_info_view = 2131624499;
    public static int browser_actions_context_menu_page = 2131624709;
    public static int browser_actions_context_menu_row = 2131624710;
    public static int collaborators_shield_layout = 2131625237;
    public static int custom_dialog = 2131625643;
    public static int data_privacy_helper_libdataprivacy_loading = 2131625856;
    /**
     * The two description_labels_ fields, 2131625911 and 2131625912, run straight into the design_
     * block below. Together they form 17 consecutive values up to design_text_input_start_icon at
     * 2131625927, showing that an unbroken run can span different name prefixes.
     */
    public static int description_labels_icon = 2131625911;
    public static int description_labels_text = 2131625912;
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
     * Even inside one prefix the flox_ values skip. flox_activity_collapsable is 2131626238,
     * flox_activity_no_collapsable is 2131626241, flox_divider is 2131626243 and flox_fragment is
     * 2131626248, steps of 3, 2 and 5. From flox_fragment onward, eight fields run one apart up to
     * 2131626256.
     */
    public static int flox_activity_collapsable = 2131626238;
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
    public static int fragment_qp_error_webkit_page = 2131626290;
    public static int fragment_webkit_page = 2131626302;
    public static int hideable_layout = 2131626618;
    public static int ime_base_split_test_activity = 2131626632;
    public static int ime_secondary_split_test_activity = 2131626633;
    /**
     * These six instore_home_sections_ fields share this class's package segment name. They hold
     * consecutive values from 2131626704 to 2131626709.
     */
    public static int instore_home_sections_card_skeleton = 2131626704;
    public static int instore_home_sections_discounts_center = 2131626705;
    public static int instore_home_sections_discounts_center_skeleton = 2131626706;
    public static int instore_home_sections_order_status = 2131626707;
    public static int instore_home_sections_promotion_card = 2131626708;
    public static int instore_home_sections_promotion_shimmer = 2131626709;
    /**
     * The instore_ui_components_core_ block runs from 2131626741 to 2131626826 with single skips.
     * It jumps 2131626748→2131626751 at this block's carousel_corridor_item_row,
     * 2131626753→2131626755, 2131626810→2131626812 and 2131626822→2131626824. A number inside the
     * block, such as 2131626754, has no field here, so code must not assume every value between
     * two fields is present.
     */
    public static int instore_ui_components_core_actions_carousel_view = 2131626741;
    public static int instore_ui_components_core_amount_market_view = 2131626742;
    public static int instore_ui_components_core_amount_view = 2131626743;
    public static int instore_ui_components_core_banner_tooltip_view = 2131626744;
    public static int instore_ui_components_core_bottom_right_info_view = 2131626745;
    public static int instore_ui_components_core_bottom_sheet_item = 2131626746;
    public static int instore_ui_components_core_bottom_sheet_view = 2131626747;
    public static int instore_ui_components_core_card_layout = 2131626748;
    public static int instore_ui_components_core_carousel_corridor_item_row = 2131626751;
    public static int instore_ui_components_core_carousel_item_big_row = 2131626752;
    public static int instore_ui_components_core_carousel_item_default_view = 2131626753;
    public static int instore_ui_components_core_carousel_item_large_row = 2131626755;
    public static int instore_ui_components_core_carousel_item_row = 2131626756;
    public static int instore_ui_components_core_carousel_item_stores_row = 2131626757;
    public static int instore_ui_components_core_carousel_layout = 2131626758;
    public static int instore_ui_components_core_carousel_market_item_row = 2131626759;
    public static int instore_ui_components_core_carousel_section = 2131626760;
    public static int instore_ui_components_core_carousel_view = 2131626761;
    public static int instore_ui_components_core_chip_icon_view = 2131626762;
    public static int instore_ui_components_core_chip_tag_view = 2131626763;
    public static int instore_ui_components_core_custom_button_view = 2131626764;
    public static int instore_ui_components_core_description_labels_text = 2131626765;
    public static int instore_ui_components_core_discount_grouper_view = 2131626766;
    public static int instore_ui_components_core_filter_bar = 2131626767;
    public static int instore_ui_components_core_filter_cell_box_layout = 2131626768;
    public static int instore_ui_components_core_filter_cell_box_view = 2131626769;
    public static int instore_ui_components_core_filter_cell_component_layout = 2131626770;
    public static int instore_ui_components_core_filter_cell_fragment_layout = 2131626771;
    public static int instore_ui_components_core_filter_cell_large_box_layout = 2131626772;
    public static int instore_ui_components_core_filter_cell_large_box_view = 2131626773;
    public static int instore_ui_components_core_filter_cell_rounded_layout = 2131626774;
    public static int instore_ui_components_core_filter_cell_small_box_layout = 2131626775;
    public static int instore_ui_components_core_filter_cell_small_box_view = 2131626776;
    public static int instore_ui_components_core_filter_cell_small_view_more_layout = 2131626777;
    public static int instore_ui_components_core_filter_cell_small_view_more_view = 2131626778;
    public static int instore_ui_components_core_filter_cell_switch_layout = 2131626779;
    public static int instore_ui_components_core_filter_cell_switch_view = 2131626780;
    public static int instore_ui_components_core_filter_cell_view = 2131626781;
    public static int instore_ui_components_core_filter_cell_view_more_layout = 2131626782;
    public static int instore_ui_components_core_filter_cell_view_more_modal = 2131626783;
    public static int instore_ui_components_core_filter_cell_view_more_modal_view = 2131626784;
    public static int instore_ui_components_core_filter_cell_view_more_view = 2131626785;
    public static int instore_ui_components_core_filter_modal_fragment_layout = 2131626786;
    public static int instore_ui_components_core_filter_modal_header_view_holder_layout = 2131626787;
    public static int instore_ui_components_core_filter_modal_switch_item = 2131626788;
    public static int instore_ui_components_core_filter_modal_view = 2131626789;
    public static int instore_ui_components_core_footer_view = 2131626790;
    public static int instore_ui_components_core_header_section_skeleton_view = 2131626791;
    public static int instore_ui_components_core_header_section_view = 2131626792;
    public static int instore_ui_components_core_header_view = 2131626793;
    public static int instore_ui_components_core_horizontal_item_filter_cell_view = 2131626794;
    public static int instore_ui_components_core_hybrid_carousel_default_card_container = 2131626795;
    public static int instore_ui_components_core_hybrid_carousel_default_card_view = 2131626796;
    public static int instore_ui_components_core_hybrid_carousel_view = 2131626797;
    public static int instore_ui_components_core_hybrid_carousel_view_more_card = 2131626798;
    public static int instore_ui_components_core_hybrid_carousel_view_more_card_container = 2131626799;
    public static int instore_ui_components_core_hybrid_galley_view = 2131626800;
    public static int instore_ui_components_core_item_tag_container_view = 2131626801;
    public static int instore_ui_components_core_item_tag_view = 2131626802;
    public static int instore_ui_components_core_last_whim = 2131626803;
    public static int instore_ui_components_core_main_description = 2131626804;
    public static int instore_ui_components_core_modal_grid_view_holder_layout = 2131626805;
    public static int instore_ui_components_core_modal_selection_group = 2131626806;
    public static int instore_ui_components_core_modal_selection_layout = 2131626807;
    public static int instore_ui_components_core_modal_selection_view = 2131626808;
    public static int instore_ui_components_core_modal_switch_view_holder_layout = 2131626809;
    public static int instore_ui_components_core_order_status_card_layout = 2131626810;
    public static int instore_ui_components_core_purchase_status_card_layout = 2131626812;
    public static int instore_ui_components_core_rating_large_view = 2131626813;
    public static int instore_ui_components_core_rating_view = 2131626814;
    public static int instore_ui_components_core_row_description_labels_icon = 2131626815;
    public static int instore_ui_components_core_row_description_labels_text = 2131626816;
    public static int instore_ui_components_core_row_pickup_view = 2131626817;
    public static int instore_ui_components_core_row_pill_view = 2131626818;
    public static int instore_ui_components_core_row_skeleton = 2131626819;
    public static int instore_ui_components_core_row_view = 2131626820;
    public static int instore_ui_components_core_stepper_view = 2131626821;
    public static int instore_ui_components_core_stepper_view_collapsable = 2131626822;
    public static int instore_ui_components_core_stepper_view_small = 2131626824;
    public static int instore_ui_components_core_timer_small_view = 2131626825;
    public static int instore_ui_components_core_timer_view = 2131626826;
    /**
     * The two item_carousel_ fields are adjacent, 2131626875 and 2131626876. They sit 49 above the
     * last instore_ui_components_core_ value.
     */
    public static int item_carousel_more_items = 2131626875;
    public static int item_carousel_row = 2131626876;
    /**
     * The six landing_ fields run 2131626899 to 2131626904 one apart. They are followed by two
     * lone values, 2131626919 and 2131626930.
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
     * Fourteen material_ fields fill 2131627054 through 2131627067 without a gap.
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
     * Nine milestone_tracker_ fields run one apart from 2131627108 to 2131627116.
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
     * From ml_view_action_card to mobile_permissions_full_screen_requester_view, 16 fields hold
     * 2131627124 through 2131627139 in order. The run crosses four name prefixes without a break.
     */
    public static int ml_view_action_card = 2131627124;
    public static int ml_view_business_discount_box = 2131627125;
    public static int ml_view_business_discount_box_item = 2131627126;
    public static int ml_view_business_info = 2131627127;
    public static int ml_view_business_loyalty_congrats_card = 2131627128;
    public static int ml_view_business_loyalty_congrats_header = 2131627129;
    public static int ml_view_business_loyalty_header = 2131627130;
    public static int ml_view_business_loyalty_ring = 2131627131;
    public static int ml_view_business_offer_gradient = 2131627132;
    public static int ml_view_crossselling = 2131627133;
    public static int ml_view_download = 2131627134;
    public static int mltable_row_single_line = 2131627135;
    public static int mobile_actions_core_async_action_executor_activity = 2131627136;
    public static int mobile_permissions_explanatory_requester_activity = 2131627137;
    public static int mobile_permissions_forced_requester_activity = 2131627138;
    public static int mobile_permissions_full_screen_requester_view = 2131627139;
    /**
     * Twenty-eight mtrl_ fields fill 2131627569 to 2131627596. That is 430 above the previous
     * field, 2131627139.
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
    public static int navigation_manager_tabbar_awareness_red_dot = 2131627669;
    public static int navigation_manager_tabbar_badge = 2131627670;
    public static int navigation_manager_tabbar_bottombar_fab = 2131627674;
    /**
     * The notification_ fields skip a single number. notification_action_tombstone is 2131627757
     * and notification_media_action is 2131627759. After that, 13 fields run unbroken to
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
     * preference_category, 2131627940, is followed by row_pill_view at 2131628878. The difference
     * of 938 is the widest gap between neighbouring fields anywhere in the table.
     */
    public static int preference_category = 2131627940;
    public static int row_pill_view = 2131628878;
    public static int sections_menu_header_loyalty_avatar = 2131628893;
    public static int sections_menu_profile_row = 2131628895;
    /**
     * The three select_dialog_ fields and seller_more_items form four consecutive values,
     * 2131628935 to 2131628938.
     */
    public static int select_dialog_item_material = 2131628935;
    public static int select_dialog_multichoice_material = 2131628936;
    public static int select_dialog_singlechoice_material = 2131628937;
    public static int seller_more_items = 2131628938;
    public static int support_simple_spinner_dropdown_item = 2131628983;
    /**
     * The test_ fields run 2131629006 to 2131629010, skip 2131629011, and continue from
     * test_reflow_chipgroup at 2131629012. The text_view_ fields carry that run on to 2131629021.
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
     * Twenty-seven touchpoint_ fields occupy 2131629030 through 2131629056 without a gap.
     */
    public static int touchpoint_carousel_card_full_view = 2131629030;
    public static int touchpoint_carousel_card_full_view_container = 2131629031;
    public static int touchpoint_carousel_card_view = 2131629032;
    public static int touchpoint_carousel_card_view_container = 2131629033;
    public static int touchpoint_carousel_view = 2131629034;
    public static int touchpoint_cover_carousel_card_view = 2131629035;
    public static int touchpoint_cover_carousel_skeleton = 2131629036;
    public static int touchpoint_cover_carousel_view = 2131629037;
    public static int touchpoint_dynamic_cover_carousel_card_view = 2131629038;
    public static int touchpoint_dynamic_cover_carousel_card_view_extended = 2131629039;
    public static int touchpoint_dynamic_cover_carousel_card_view_shortened = 2131629040;
    public static int touchpoint_dynamic_cover_carousel_card_view_super = 2131629041;
    public static int touchpoint_dynamic_cover_carousel_skeleton = 2131629042;
    public static int touchpoint_dynamic_cover_carousel_view = 2131629043;
    public static int touchpoint_dynamic_pill_view = 2131629044;
    public static int touchpoint_flex_cover_carousel_card_view = 2131629045;
    public static int touchpoint_flex_cover_carousel_skeleton = 2131629046;
    public static int touchpoint_flex_cover_carousel_view = 2131629047;
    public static int touchpoint_grid_view = 2131629048;
    public static int touchpoint_hybrid_carousel_default_card_container = 2131629049;
    public static int touchpoint_hybrid_carousel_default_card_view = 2131629050;
    public static int touchpoint_hybrid_carousel_view = 2131629051;
    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131629052;
    public static int touchpoint_hybrid_carousel_view_more_card_view = 2131629053;
    public static int touchpoint_pick_up_view = 2131629054;
    public static int touchpoint_row_skeleton = 2131629055;
    public static int touchpoint_row_view = 2131629056;
    /**
     * The four ui_components_action_bar_ fields hold 2131629110 to 2131629113.
     * ui_components_errorhandler_error_view then stands alone at 2131629121.
     */
    public static int ui_components_action_bar_header_view = 2131629110;
    public static int ui_components_action_bar_search_view = 2131629111;
    public static int ui_components_action_bar_shadow = 2131629112;
    public static int ui_components_action_bar_view = 2131629113;
    public static int ui_components_errorhandler_error_view = 2131629121;
    /**
     * From here through ui_widget_usermessage, 35 fields run one apart, from 2131629126 to
     * 2131629160. The run spans the ui_components_, ui_layout_, ui_sections_, ui_view_ and
     * ui_widget_ prefixes.
     */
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
     * The view_ fields step unevenly, by 2, 6, 3, 1 and 3, from 2131629184 up to
     * view_qp_info_container at 2131629199.
     */
    public static int view_button_link = 2131629184;
    public static int view_color_options = 2131629186;
    public static int view_error_feedback_webkit_page = 2131629192;
    public static int view_mlprice = 2131629195;
    public static int view_mlpricewithdiscount_vip = 2131629196;
    public static int view_qp_info_container = 2131629199;
    /**
     * The three wallet_api_ fields end the table at 2131629204, its largest value. The table spans
     * the 5269 numbers from 2131623936 to 2131629204 but declares only 438 fields. Most numbers in
     * that span therefore have no name here.
     */
    public static int wallet_api_card_with_background_preview = 2131629202;
    public static int wallet_api_generic_carousel = 2131629203;
    public static int wallet_api_sections_badge_pill_view = 2131629204;

    /**
     * This empty private constructor blocks new LayoutIds() from outside the class. Because the
     * class is final and declares no other constructor, and its own code never calls this one, no
     * instance is ever created. Every field is reached through the class name instead.
     */
    private LayoutIds() {
    }
}
