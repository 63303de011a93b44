/*
 * Mirrors layout resource ids from R.layout into static int fields of the same name. Each value is
 * copied once, when the class is first initialized. Reassigning a field here changes only this
 * copy, never R.layout. For example, LayoutRes.abc_tooltip starts equal to R.layout.abc_tooltip.
 * The fields are not final, so they are not compile-time constants and cannot serve as switch case
 * labels. They are plain ints of the kind ActionBarConfigurator.getLayoutRes returns.
 */
package com.quanerex.android.action.bar;

public final class LayoutRes {
    /**
     * The whole list is sorted by name, and blank lines only split it into blocks. A new entry
     * should go in its sorted place and reuse the R.layout name exactly.
     */
    public static int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static int abc_screen_simple = R.layout.abc_screen_simple;
    public static int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static int abc_search_view = R.layout.abc_search_view;
    public static int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static int abc_tooltip = R.layout.abc_tooltip;
    /**
     * The andes_ block runs through andes_progress_bar_view. Its entries are sorted, with
     * andes_layout_ names after andes_internal_fab_group and andes_modal_ names after them.
     */
    public static int andes_bottom_sheet_header = R.layout.andes_bottom_sheet_header;
    public static int andes_calendar_month_item = R.layout.andes_calendar_month_item;
    public static int andes_floating_action_button = R.layout.andes_floating_action_button;
    public static int andes_floating_action_button_group = R.layout.andes_floating_action_button_group;
    public static int andes_floating_action_button_nested = R.layout.andes_floating_action_button_nested;
    public static int andes_inputstepper = R.layout.andes_inputstepper;
    public static int andes_internal_fab_group = R.layout.andes_internal_fab_group;
    public static int andes_layout_amountfield = R.layout.andes_layout_amountfield;
    public static int andes_layout_badge_dot = R.layout.andes_layout_badge_dot;
    public static int andes_layout_badge_icon_pill = R.layout.andes_layout_badge_icon_pill;
    public static int andes_layout_badge_pill = R.layout.andes_layout_badge_pill;
    public static int andes_layout_bottom_sheet = R.layout.andes_layout_bottom_sheet;
    public static int andes_layout_box_selector = R.layout.andes_layout_box_selector;
    public static int andes_layout_button_group_exception = R.layout.andes_layout_button_group_exception;
    public static int andes_layout_button_group_exception_view = R.layout.andes_layout_button_group_exception_view;
    public static int andes_layout_carousel = R.layout.andes_layout_carousel;
    public static int andes_layout_checkbox = R.layout.andes_layout_checkbox;
    public static int andes_layout_code_textfield = R.layout.andes_layout_code_textfield;
    public static int andes_layout_datepicker = R.layout.andes_layout_datepicker;
    public static int andes_layout_datepicker2 = R.layout.andes_layout_datepicker2;
    public static int andes_layout_day_item_datepicker2 = R.layout.andes_layout_day_item_datepicker2;
    public static int andes_layout_dropdown_bottom_sheet = R.layout.andes_layout_dropdown_bottom_sheet;
    public static int andes_layout_dropdown_form = R.layout.andes_layout_dropdown_form;
    public static int andes_layout_dropdown_standalone = R.layout.andes_layout_dropdown_standalone;
    public static int andes_layout_empty_state_icon = R.layout.andes_layout_empty_state_icon;
    public static int andes_layout_empty_state_illustration = R.layout.andes_layout_empty_state_illustration;
    public static int andes_layout_feedback_screen = R.layout.andes_layout_feedback_screen;
    public static int andes_layout_feedback_screen_header_congrats = R.layout.andes_layout_feedback_screen_header_congrats;
    public static int andes_layout_feedback_screen_header_simple = R.layout.andes_layout_feedback_screen_header_simple;
    public static int andes_layout_floatingmenu = R.layout.andes_layout_floatingmenu;
    public static int andes_layout_list = R.layout.andes_layout_list;
    public static int andes_layout_list_item_check_box = R.layout.andes_layout_list_item_check_box;
    public static int andes_layout_list_item_chevron = R.layout.andes_layout_list_item_chevron;
    public static int andes_layout_list_item_radio_button = R.layout.andes_layout_list_item_radio_button;
    public static int andes_layout_list_item_simple = R.layout.andes_layout_list_item_simple;
    public static int andes_layout_message = R.layout.andes_layout_message;
    public static int andes_layout_money_amount = R.layout.andes_layout_money_amount;
    public static int andes_layout_money_amount_combo = R.layout.andes_layout_money_amount_combo;
    public static int andes_layout_month_item_datepicker2 = R.layout.andes_layout_month_item_datepicker2;
    public static int andes_layout_radiobutton = R.layout.andes_layout_radiobutton;
    public static int andes_layout_searchbox = R.layout.andes_layout_searchbox;
    public static int andes_layout_segment = R.layout.andes_layout_segment;
    public static int andes_layout_segmented_control = R.layout.andes_layout_segmented_control;
    public static int andes_layout_simple_tag = R.layout.andes_layout_simple_tag;
    public static int andes_layout_slider = R.layout.andes_layout_slider;
    public static int andes_layout_snackbar = R.layout.andes_layout_snackbar;
    public static int andes_layout_switch = R.layout.andes_layout_switch;
    public static int andes_layout_tabs = R.layout.andes_layout_tabs;
    public static int andes_layout_test_box_selector = R.layout.andes_layout_test_box_selector;
    public static int andes_layout_test_button_group = R.layout.andes_layout_test_button_group;
    public static int andes_layout_test_carousel_item = R.layout.andes_layout_test_carousel_item;
    public static int andes_layout_test_segmented_control = R.layout.andes_layout_test_segmented_control;
    public static int andes_layout_textarea = R.layout.andes_layout_textarea;
    public static int andes_layout_textfield = R.layout.andes_layout_textfield;
    public static int andes_layout_thumbnail = R.layout.andes_layout_thumbnail;
    public static int andes_layout_thumbnail_multiple = R.layout.andes_layout_thumbnail_multiple;
    public static int andes_layout_timepicker = R.layout.andes_layout_timepicker;
    public static int andes_layout_tooltip = R.layout.andes_layout_tooltip;
    /**
     * The andes_modal_ entries sit together and end the andes_ block before
     * andes_progress_bar_view.
     */
    public static int andes_modal_base_full_layout = R.layout.andes_modal_base_full_layout;
    public static int andes_modal_card_custom_content = R.layout.andes_modal_card_custom_content;
    public static int andes_modal_carousel_card_layout = R.layout.andes_modal_carousel_card_layout;
    public static int andes_modal_carousel_full_fragment = R.layout.andes_modal_carousel_full_fragment;
    public static int andes_modal_content = R.layout.andes_modal_content;
    public static int andes_modal_custom_card_layout = R.layout.andes_modal_custom_card_layout;
    public static int andes_modal_custom_full_layout = R.layout.andes_modal_custom_full_layout;
    public static int andes_modal_default_card_layout = R.layout.andes_modal_default_card_layout;
    public static int andes_modal_full_default_layout = R.layout.andes_modal_full_default_layout;
    public static int andes_modal_header_dismissable = R.layout.andes_modal_header_dismissable;

    public static int andes_modal_image_header = R.layout.andes_modal_image_header;
    public static int andes_modal_single_content_layout = R.layout.andes_modal_single_content_layout;
    public static int andes_progress_bar_view = R.layout.andes_progress_bar_view;

    /**
     * The andesui_ prefix sorts after andes_, so these three follow the blank line rather than
     * joining the block above.
     */
    public static int andesui_linearprogress_indicator_dot = R.layout.andesui_linearprogress_indicator_dot;
    public static int andesui_pageviewer_dot = R.layout.andesui_pageviewer_dot;
    public static int andesui_pageviewer_layout = R.layout.andesui_pageviewer_layout;
    /**
     * The atv_ entries are the cell and header/footer names with that prefix, kept together in
     * sorted order.
     */
    public static int atv_cell_default = R.layout.atv_cell_default;
    public static int atv_cell_subtitle = R.layout.atv_cell_subtitle;
    public static int atv_cell_value1 = R.layout.atv_cell_value1;
    public static int atv_cell_value2 = R.layout.atv_cell_value2;
    public static int atv_grouped_footer = R.layout.atv_grouped_footer;
    public static int atv_grouped_header = R.layout.atv_grouped_header;
    public static int atv_plain_header_footer = R.layout.atv_plain_header_footer;
    public static int custom_dialog = R.layout.custom_dialog;
    /**
     * The design_ entries run through design_text_input_start_icon, still in sorted order.
     */
    public static int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
    public static int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
    public static int design_layout_snackbar = R.layout.design_layout_snackbar;
    public static int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    public static int design_layout_tab_text = R.layout.design_layout_tab_text;
    public static int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    public static int design_navigation_item = R.layout.design_navigation_item;
    public static int design_navigation_item_header = R.layout.design_navigation_item_header;
    public static int design_navigation_item_separator = R.layout.design_navigation_item_separator;
    public static int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
    public static int design_navigation_menu = R.layout.design_navigation_menu;
    public static int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    public static int design_text_input_end_icon = R.layout.design_text_input_end_icon;
    public static int design_text_input_start_icon = R.layout.design_text_input_start_icon;
    /**
     * These single entries lie between the design_ and material_ blocks only because of sorting.
     */
    public static int hideable_layout = R.layout.hideable_layout;
    public static int item_carousel_more_items = R.layout.item_carousel_more_items;
    public static int item_carousel_row = R.layout.item_carousel_row;
    public static int list_preference_layout = R.layout.list_preference_layout;
    public static int loading_row = R.layout.loading_row;
    /**
     * The material_ entries run through material_timepicker_textinput_display; mltable_ sorts
     * after them and before mtrl_.
     */
    public static int material_chip_input_combo = R.layout.material_chip_input_combo;
    public static int material_clock_display = R.layout.material_clock_display;
    public static int material_clock_display_divider = R.layout.material_clock_display_divider;
    public static int material_clock_period_toggle = R.layout.material_clock_period_toggle;
    public static int material_clock_period_toggle_land = R.layout.material_clock_period_toggle_land;
    public static int material_clockface_textview = R.layout.material_clockface_textview;
    public static int material_clockface_view = R.layout.material_clockface_view;
    public static int material_radial_view_group = R.layout.material_radial_view_group;
    public static int material_textinput_timepicker = R.layout.material_textinput_timepicker;
    public static int material_time_chip = R.layout.material_time_chip;
    public static int material_time_input = R.layout.material_time_input;
    public static int material_timepicker = R.layout.material_timepicker;
    public static int material_timepicker_dialog = R.layout.material_timepicker_dialog;
    public static int material_timepicker_textinput_display = R.layout.material_timepicker_textinput_display;
    public static int mltable_row_single_line = R.layout.mltable_row_single_line;
    /**
     * The mtrl_ block is the largest prefix group after andes_, covering alert dialog, calendar,
     * snackbar and picker names.
     */
    public static int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;
    public static int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;
    public static int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;
    public static int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;
    public static int mtrl_alert_select_dialog_multichoice = R.layout.mtrl_alert_select_dialog_multichoice;
    public static int mtrl_alert_select_dialog_singlechoice = R.layout.mtrl_alert_select_dialog_singlechoice;
    public static int mtrl_calendar_day = R.layout.mtrl_calendar_day;
    public static int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
    public static int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;
    public static int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;
    public static int mtrl_calendar_month = R.layout.mtrl_calendar_month;
    public static int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;
    public static int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;
    public static int mtrl_calendar_months = R.layout.mtrl_calendar_months;
    public static int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;
    public static int mtrl_calendar_year = R.layout.mtrl_calendar_year;
    public static int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
    public static int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    public static int mtrl_picker_actions = R.layout.mtrl_picker_actions;
    public static int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;
    public static int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;
    public static int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;
    public static int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;
    public static int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;
    public static int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;
    public static int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;
    public static int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;
    public static int mtrl_picker_text_input_date_range = R.layout.mtrl_picker_text_input_date_range;
    /**
     * The notification_ entries are followed by single names that fall between notification_ and
     * test_ in sort order.
     */
    public static int notification_action = R.layout.notification_action;
    public static int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static int notification_template_part_time = R.layout.notification_template_part_time;
    public static int preference_category = R.layout.preference_category;
    public static int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static int seller_more_items = R.layout.seller_more_items;
    public static int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    /**
     * The test_ entries, and then the text_view_ names, sort before the ui_ block that follows the
     * blank line.
     */
    public static int test_action_chip = R.layout.test_action_chip;
    public static int test_chip_zero_corner_radius = R.layout.test_chip_zero_corner_radius;
    public static int test_design_checkbox = R.layout.test_design_checkbox;
    public static int test_design_radiobutton = R.layout.test_design_radiobutton;
    public static int test_mlimage_fragment = R.layout.test_mlimage_fragment;
    public static int test_reflow_chipgroup = R.layout.test_reflow_chipgroup;
    public static int test_toolbar = R.layout.test_toolbar;
    public static int test_toolbar_custom_background = R.layout.test_toolbar_custom_background;
    public static int test_toolbar_elevation = R.layout.test_toolbar_elevation;
    public static int test_toolbar_surface = R.layout.test_toolbar_surface;
    public static int text_view_with_line_height_from_appearance = R.layout.text_view_with_line_height_from_appearance;
    public static int text_view_with_line_height_from_layout = R.layout.text_view_with_line_height_from_layout;
    public static int text_view_with_line_height_from_style = R.layout.text_view_with_line_height_from_style;
    public static int text_view_with_theme_line_height = R.layout.text_view_with_theme_line_height;
    public static int text_view_without_line_height = R.layout.text_view_without_line_height;

    /**
     * The ui_components_action_bar_ entries share their prefix with
     * MenuRes.ui_components_action_bar_search_icon_menu.
     */
    public static int ui_components_action_bar_header_view = R.layout.ui_components_action_bar_header_view;
    public static int ui_components_action_bar_search_view = R.layout.ui_components_action_bar_search_view;
    public static int ui_components_action_bar_shadow = R.layout.ui_components_action_bar_shadow;
    public static int ui_components_action_bar_view = R.layout.ui_components_action_bar_view;
    /**
     * The ui_layout_, ui_view_ and ui_widget_ entries follow the ui_components_ names in sorted
     * order.
     */
    public static int ui_layout_contextual_menu_icon = R.layout.ui_layout_contextual_menu_icon;
    public static int ui_layout_errorview = R.layout.ui_layout_errorview;
    public static int ui_layout_fullscreenmodal = R.layout.ui_layout_fullscreenmodal;
    public static int ui_layout_melidialog = R.layout.ui_layout_melidialog;
    public static int ui_layout_melidialog_test = R.layout.ui_layout_melidialog_test;
    public static int ui_layout_progress_bar = R.layout.ui_layout_progress_bar;
    public static int ui_layout_spinner = R.layout.ui_layout_spinner;
    public static int ui_layout_tag = R.layout.ui_layout_tag;
    public static int ui_layout_textfield = R.layout.ui_layout_textfield;
    public static int ui_view_feedback = R.layout.ui_view_feedback;
    public static int ui_view_feedback_container = R.layout.ui_view_feedback_container;
    public static int ui_widget_banner_officialstore = R.layout.ui_widget_banner_officialstore;
    public static int ui_widget_usermessage = R.layout.ui_widget_usermessage;

    /**
     * The view_ entries close the list because view_ sorts last among all prefixes here.
     */
    public static int view_button_link = R.layout.view_button_link;
    public static int view_mlprice = R.layout.view_mlprice;
    public static int view_mlpricewithdiscount_vip = R.layout.view_mlpricewithdiscount_vip;

    /**
     * A private constructor keeps the class from being instantiated; only the static fields are
     * used.
     */
    private LayoutRes() {
    }
}
