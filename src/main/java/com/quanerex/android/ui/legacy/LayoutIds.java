/*
 * Gives names to int values through public static fields that other code reads by name, with a
 * private constructor so the class serves only as a namespace. The fields are not final, so they
 * are not compile-time constants: readers fetch the current value at run time, the fields cannot
 * serve as switch case labels, and an assignment anywhere changes the value for every later
 * reader. Names run alphabetically and values strictly increase down the list, so each value is
 * distinct.
 */
package com.quanerex.android.ui.legacy;

/**
 * Marked final and given no instance state, so it cannot be subclassed and exists only to hold the
 * static fields below.
 */
public final class LayoutIds {

    /**
     * The first 28 fields form one unbroken run from 2131623936 to 2131623963, each one greater
     * than the field above; a name inserted inside such a run would break either the alphabetical
     * order or the rising values, since no unused value lies between neighbours.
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
     * A gap comes before this entry: after 2131623963 the next value is 2131624286, so values are
     * ordered but not contiguous across the whole class.
     */
    public static int atv_cell_default = 2131624286;
    public static int atv_cell_subtitle = 2131624287;
    public static int atv_cell_value1 = 2131624288;
    public static int atv_cell_value2 = 2131624289;
    public static int atv_grouped_footer = 2131624290;
    public static int atv_grouped_header = 2131624291;
    public static int atv_plain_header_footer = 2131624292;
    /**
     * A lone entry between two runs; its neighbours are 2131624292 above and 2131625913 below.
     */
    public static int custom_dialog = 2131625643;
    /**
     * Fifteen consecutive values, 2131625913 through 2131625927; for example
     * design_navigation_item, the eighth field of the run, holds 2131625913 + 7 = 2131625920.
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
     * Single entries and one pair sit apart from their neighbours, so a value cannot be found by
     * counting on from the field above.
     */
    public static int hideable_layout = 2131626618;
    public static int item_carousel_more_items = 2131626875;
    public static int item_carousel_row = 2131626876;
    public static int list_preference_layout = 2131626919;
    public static int loading_row = 2131626930;
    /**
     * Fourteen consecutive values, 2131627054 through 2131627067.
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
    public static int mltable_row_single_line = 2131627135;
    /**
     * Twenty-eight unbroken values from 2131627569 to 2131627596, matching the length of the first
     * run.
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
     * This group holds three pairs with gaps between them: 2131627757 is followed by 2131627765,
     * and 2131627766 by 2131627770, so fields sharing a prefix need not be adjacent in value.
     */
    public static int notification_action = 2131627756;
    public static int notification_action_tombstone = 2131627757;
    public static int notification_template_custom_big = 2131627765;
    public static int notification_template_icon_group = 2131627766;
    public static int notification_template_part_chronometer = 2131627770;
    public static int notification_template_part_time = 2131627771;
    public static int preference_category = 2131627940;
    public static int select_dialog_item_material = 2131628935;
    public static int select_dialog_multichoice_material = 2131628936;
    public static int select_dialog_singlechoice_material = 2131628937;
    public static int seller_more_items = 2131628938;
    public static int support_simple_spinner_dropdown_item = 2131628983;
    /**
     * Five values run from 2131629006 to 2131629010, then 2131629011 is skipped before the entry
     * at 2131629012.
     */
    public static int test_action_chip = 2131629006;
    public static int test_chip_zero_corner_radius = 2131629007;
    public static int test_design_checkbox = 2131629008;
    public static int test_design_radiobutton = 2131629009;
    public static int test_mlimage_fragment = 2131629010;
    /**
     * Starts a run of ten consecutive values ending at 2131629021.
     */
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
     * Four consecutive values, 2131629157 to 2131629160; after them, entries at 2131629184,
     * 2131629195 and 2131629196 close the list with the highest values.
     */
    public static int ui_view_feedback = 2131629157;
    public static int ui_view_feedback_container = 2131629158;
    public static int ui_widget_banner_officialstore = 2131629159;
    public static int ui_widget_usermessage = 2131629160;
    public static int view_button_link = 2131629184;
    public static int view_mlprice = 2131629195;
    public static int view_mlpricewithdiscount_vip = 2131629196;

    /**
     * Private and empty, so no instance can be created from outside; every field is reached
     * through the class name, for example LayoutIds.loading_row, which yields 2131626930 unless
     * some code has reassigned it.
     */
    private LayoutIds() {
    }
}
