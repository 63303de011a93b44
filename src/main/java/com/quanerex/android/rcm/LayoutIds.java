/*
 * Holds a flat table of public static int fields, each set from a hexadecimal literal, in a final
 * class whose only constructor is private, so callers read them as LayoutIds.name and never create
 * or extend it. There are no methods, no call order to respect and no logic beyond the stored
 * values. Every value starts with 0x7f0e, and reading down the listing the values rise strictly as
 * the names run in alphabetical order, so no two fields hold the same number. As the fields are
 * not final they are not compile-time constants: each read fetches the field's current value, and
 * any code can assign a new one.
 */
package com.quanerex.android.rcm;

/**
 * This class aggregates the IDs of every Layout in the current app/library,
 *  and also every other imported library that has a Layout.
 */
public final class LayoutIds
{
    /**
     * The fields from here to abc_tooltip form the one run that starts at the base value
     * 0x7f0e0000 and climbs by one per field with no holes, so the twenty-eighth, abc_tooltip, is
     * 0x7f0e0000 + 0x1b, that is base + 27. The base is 2,131,623,936 in decimal, and the leading
     * byte 0x7f keeps the int sign bit clear, so this and every later value in the class is
     * positive.
     */
    public static int abc_action_bar_title_item = 0x7f0e0000;

    /**
     * Because these are plain static fields rather than constants, a switch over one of these ids
     * cannot use them as case labels; comparisons have to be written with if and ==, which read
     * each field's current value at that moment.
     */
    public static int abc_action_bar_up_container = 0x7f0e0001;

    public static int abc_action_menu_item_layout = 0x7f0e0002;

    public static int abc_action_menu_layout = 0x7f0e0003;

    public static int abc_action_mode_bar = 0x7f0e0004;

    public static int abc_action_mode_close_item_material = 0x7f0e0005;

    public static int abc_activity_chooser_view = 0x7f0e0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0e0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0e0008;

    public static int abc_alert_dialog_material = 0x7f0e0009;

    /**
     * The values are hexadecimal, so after 0x7f0e0009 the next step is 0x7f0e000a, not 0x7f0e0010;
     * reading the digits as decimal would place an inserted field at the wrong number.
     */
    public static int abc_alert_dialog_title_material = 0x7f0e000a;

    public static int abc_cascading_menu_item_layout = 0x7f0e000b;

    public static int abc_dialog_title_material = 0x7f0e000c;

    public static int abc_expanded_menu_layout = 0x7f0e000d;

    public static int abc_list_menu_item_checkbox = 0x7f0e000e;

    public static int abc_list_menu_item_icon = 0x7f0e000f;

    public static int abc_list_menu_item_layout = 0x7f0e0010;

    public static int abc_list_menu_item_radio = 0x7f0e0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0e0012;

    public static int abc_popup_menu_item_layout = 0x7f0e0013;

    public static int abc_screen_content_include = 0x7f0e0014;

    public static int abc_screen_simple = 0x7f0e0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

    public static int abc_screen_toolbar = 0x7f0e0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

    public static int abc_search_view = 0x7f0e0019;

    public static int abc_select_dialog_material = 0x7f0e001a;

    public static int abc_tooltip = 0x7f0e001b;

    /**
     * Here the sequence leaves the consecutive run: the previous field ends at 0x7f0e001b and this
     * one is 0x7f0e0077, so the 91 values 0x7f0e001c to 0x7f0e0076 belong to no field in this
     * class. Such holes recur throughout, so a value one above a field's value does not
     * necessarily name the next field.
     */
    public static int activity_in_app_browser = 0x7f0e0077;

    /**
     * 0x00ae minus 0x0077 is 0x37, a step of 55 between two alphabetically adjacent names, which
     * shows that neighbouring fields are ordered but not evenly spaced.
     */
    public static int activity_webkit_page = 0x7f0e00ae;

    /**
     * The addresses_ fields span 0x7f0e00b1 to 0x7f0e00be, fourteen values for thirteen fields,
     * because addresses_flox_modal_dialog ends at 0x00b4 and addresses_scrollable_view resumes at
     * 0x00b6, leaving 0x00b5 unheld.
     */
    public static int addresses_flox_activity = 0x7f0e00b1;

    public static int addresses_flox_fragment_collapsed = 0x7f0e00b2;

    public static int addresses_flox_fragment_expanded = 0x7f0e00b3;

    public static int addresses_flox_modal_dialog = 0x7f0e00b4;

    public static int addresses_scrollable_view = 0x7f0e00b6;

    public static int addresses_view_body_match_parent = 0x7f0e00b7;

    public static int addresses_view_body_wrap_content = 0x7f0e00b8;

    public static int addresses_view_map = 0x7f0e00b9;

    public static int addresses_view_radio_group = 0x7f0e00ba;

    public static int addresses_view_row_one = 0x7f0e00bb;

    public static int addresses_view_row_three = 0x7f0e00bc;

    public static int addresses_view_row_two = 0x7f0e00bd;

    public static int addresses_view_tooltip = 0x7f0e00be;

    /**
     * The three amu_ fields take 0x0109 to 0x010b consecutively, and the andes_ run that follows
     * picks up at 0x010c with no hole between the two prefixes.
     */
    public static int amu_info_window = 0x7f0e0109;

    public static int amu_text_bubble = 0x7f0e010a;

    public static int amu_webview = 0x7f0e010b;

    /**
     * From andes_bottom_sheet_header through andes_progress_bar_view the values run without a hole
     * from 0x7f0e010c to 0x7f0e0152, 0x47 or 71 values for 71 fields; for instance
     * andes_layout_checkbox sits 16 places in, at 0x010c + 0x10 = 0x011c.
     */
    public static int andes_bottom_sheet_header = 0x7f0e010c;

    public static int andes_calendar_month_item = 0x7f0e010d;

    public static int andes_floating_action_button = 0x7f0e010e;

    public static int andes_floating_action_button_group = 0x7f0e010f;

    public static int andes_floating_action_button_nested = 0x7f0e0110;

    public static int andes_inputstepper = 0x7f0e0111;

    public static int andes_internal_fab_group = 0x7f0e0112;

    public static int andes_layout_amountfield = 0x7f0e0113;

    public static int andes_layout_badge_dot = 0x7f0e0114;

    public static int andes_layout_badge_icon_pill = 0x7f0e0115;

    public static int andes_layout_badge_pill = 0x7f0e0116;

    public static int andes_layout_bottom_sheet = 0x7f0e0117;

    public static int andes_layout_box_selector = 0x7f0e0118;

    public static int andes_layout_button_group_exception = 0x7f0e0119;

    public static int andes_layout_button_group_exception_view = 0x7f0e011a;

    public static int andes_layout_carousel = 0x7f0e011b;

    public static int andes_layout_checkbox = 0x7f0e011c;

    public static int andes_layout_code_textfield = 0x7f0e011d;

    public static int andes_layout_datepicker = 0x7f0e011e;

    /**
     * Order here follows plain character comparison: andes_layout_datepicker2 precedes
     * andes_layout_day_item_datepicker2 because t sorts before y, and the values agree, 0x011f
     * then 0x0120.
     */
    public static int andes_layout_datepicker2 = 0x7f0e011f;

    public static int andes_layout_day_item_datepicker2 = 0x7f0e0120;

    public static int andes_layout_dropdown_bottom_sheet = 0x7f0e0121;

    public static int andes_layout_dropdown_form = 0x7f0e0122;

    public static int andes_layout_dropdown_standalone = 0x7f0e0123;

    public static int andes_layout_empty_state_icon = 0x7f0e0124;

    public static int andes_layout_empty_state_illustration = 0x7f0e0125;

    public static int andes_layout_feedback_screen = 0x7f0e0126;

    public static int andes_layout_feedback_screen_header_congrats = 0x7f0e0127;

    public static int andes_layout_feedback_screen_header_simple = 0x7f0e0128;

    public static int andes_layout_floatingmenu = 0x7f0e0129;

    public static int andes_layout_list = 0x7f0e012a;

    public static int andes_layout_list_item_check_box = 0x7f0e012b;

    public static int andes_layout_list_item_chevron = 0x7f0e012c;

    public static int andes_layout_list_item_radio_button = 0x7f0e012d;

    public static int andes_layout_list_item_simple = 0x7f0e012e;

    public static int andes_layout_message = 0x7f0e012f;

    public static int andes_layout_money_amount = 0x7f0e0130;

    public static int andes_layout_money_amount_combo = 0x7f0e0131;

    public static int andes_layout_month_item_datepicker2 = 0x7f0e0132;

    public static int andes_layout_radiobutton = 0x7f0e0133;

    public static int andes_layout_searchbox = 0x7f0e0134;

    public static int andes_layout_segment = 0x7f0e0135;

    public static int andes_layout_segmented_control = 0x7f0e0136;

    public static int andes_layout_simple_tag = 0x7f0e0137;

    public static int andes_layout_slider = 0x7f0e0138;

    public static int andes_layout_snackbar = 0x7f0e0139;

    public static int andes_layout_switch = 0x7f0e013a;

    public static int andes_layout_tabs = 0x7f0e013b;

    public static int andes_layout_test_box_selector = 0x7f0e013c;

    public static int andes_layout_test_button_group = 0x7f0e013d;

    public static int andes_layout_test_carousel_item = 0x7f0e013e;

    public static int andes_layout_test_segmented_control = 0x7f0e013f;

    public static int andes_layout_textarea = 0x7f0e0140;

    public static int andes_layout_textfield = 0x7f0e0141;

    public static int andes_layout_thumbnail = 0x7f0e0142;

    public static int andes_layout_thumbnail_multiple = 0x7f0e0143;

    public static int andes_layout_timepicker = 0x7f0e0144;

    public static int andes_layout_tooltip = 0x7f0e0145;

    public static int andes_modal_base_full_layout = 0x7f0e0146;

    public static int andes_modal_card_custom_content = 0x7f0e0147;

    public static int andes_modal_carousel_card_layout = 0x7f0e0148;

    public static int andes_modal_carousel_full_fragment = 0x7f0e0149;

    public static int andes_modal_content = 0x7f0e014a;

    public static int andes_modal_custom_card_layout = 0x7f0e014b;

    public static int andes_modal_custom_full_layout = 0x7f0e014c;

    public static int andes_modal_default_card_layout = 0x7f0e014d;

    public static int andes_modal_full_default_layout = 0x7f0e014e;

    public static int andes_modal_header_dismissable = 0x7f0e014f;

    public static int andes_modal_image_header = 0x7f0e0150;

    public static int andes_modal_single_content_layout = 0x7f0e0151;

    public static int andes_progress_bar_view = 0x7f0e0152;

    /**
     * After andes_progress_bar_view at 0x0152 the next value is 0x0157, so 0x0153 to 0x0156 are
     * unheld; every andesui_ name sorts after every andes_ name because the underscore, code 0x5f,
     * is below the letter u, code 0x75.
     */
    public static int andesui_linearprogress_indicator_dot = 0x7f0e0157;

    public static int andesui_pageviewer_dot = 0x7f0e0158;

    public static int andesui_pageviewer_layout = 0x7f0e0159;

    /**
     * app_theme_core_activity_asimple_feature takes 0x015a straight after
     * andesui_pageviewer_layout at 0x0159; the atv_ group then restarts at 0x015e after a hole of
     * three values, 0x015b to 0x015d.
     */
    public static int app_theme_core_activity_asimple_feature = 0x7f0e015a;

    /**
     * The seven atv_ fields are consecutive, 0x015e to 0x0164, so atv_plain_header_footer equals
     * atv_cell_default + 6.
     */
    public static int atv_cell_default = 0x7f0e015e;

    public static int atv_cell_subtitle = 0x7f0e015f;

    public static int atv_cell_value1 = 0x7f0e0160;

    public static int atv_cell_value2 = 0x7f0e0161;

    public static int atv_grouped_footer = 0x7f0e0162;

    public static int atv_grouped_header = 0x7f0e0163;

    public static int atv_plain_header_footer = 0x7f0e0164;

    /**
     * authentication_activity_block_logout and authentication_error hold 0x016c and 0x016d, with
     * the hole 0x0165 to 0x016b sitting before them.
     */
    public static int authentication_activity_block_logout = 0x7f0e016c;

    public static int authentication_error = 0x7f0e016d;

    /**
     * The jump from 0x016d to 0x0305 is 0x198, or 408, the widest step so far; only the low four
     * hex digits change anywhere in the class, whose top value is 0x7f0e1512, so no step reaches
     * into the shared 0x7f0e prefix.
     */
    public static int browser_actions_context_menu_page = 0x7f0e0305;

    public static int browser_actions_context_menu_row = 0x7f0e0306;

    /**
     * The five cart_manager_ fields are consecutive, 0x044e to 0x0452, and share their prefix, so
     * the group sorts as one block between the browser_actions_ and collaborators_ names.
     */
    public static int cart_manager_cart_icon = 0x7f0e044e;

    public static int cart_manager_menu_item = 0x7f0e044f;

    public static int cart_manager_tooltip_base_layout = 0x7f0e0450;

    public static int cart_manager_tooltip_selector_row = 0x7f0e0451;

    public static int cart_manager_zip_code_dialog = 0x7f0e0452;

    /**
     * collaborators_shield_layout, crop_image_activity, crop_image_view, custom_dialog and
     * data_privacy_helper_libdataprivacy_loading sit alone or in a pair at widely spaced values,
     * 0x0515, 0x068f, 0x0690, 0x06ab and 0x0780.
     */
    public static int collaborators_shield_layout = 0x7f0e0515;

    public static int crop_image_activity = 0x7f0e068f;

    public static int crop_image_view = 0x7f0e0690;

    public static int custom_dialog = 0x7f0e06ab;

    public static int data_privacy_helper_libdataprivacy_loading = 0x7f0e0780;

    /**
     * design_ holds fifteen consecutive values, 0x07b9 through 0x07c7;
     * design_text_input_start_icon, the last, is 0x07b9 + 0x0e, that is 14 above the first.
     */
    public static int design_bottom_navigation_item = 0x7f0e07b9;

    public static int design_bottom_sheet_dialog = 0x7f0e07ba;

    public static int design_layout_snackbar = 0x7f0e07bb;

    public static int design_layout_snackbar_include = 0x7f0e07bc;

    public static int design_layout_tab_icon = 0x7f0e07bd;

    public static int design_layout_tab_text = 0x7f0e07be;

    public static int design_menu_item_action_area = 0x7f0e07bf;

    public static int design_navigation_item = 0x7f0e07c0;

    public static int design_navigation_item_header = 0x7f0e07c1;

    public static int design_navigation_item_separator = 0x7f0e07c2;

    public static int design_navigation_item_subheader = 0x7f0e07c3;

    public static int design_navigation_menu = 0x7f0e07c4;

    public static int design_navigation_menu_item = 0x7f0e07c5;

    public static int design_text_input_end_icon = 0x7f0e07c6;

    public static int design_text_input_start_icon = 0x7f0e07c7;

    /**
     * drawer_base_layout at 0x089d, error_handler_core_error_view at 0x08c7 and
     * fingerprint_dialog_layout at 0x08fb are singletons separated by steps of 0x2a (42) and 0x34
     * (52).
     */
    public static int drawer_base_layout = 0x7f0e089d;

    public static int error_handler_core_error_view = 0x7f0e08c7;

    public static int fingerprint_dialog_layout = 0x7f0e08fb;

    /**
     * Within the flox_ block the values are not contiguous: 0x08fe and 0x08ff, then 0x0901, 0x0903
     * and 0x0908 onward, so 0x0900, 0x0902 and 0x0904 to 0x0907 are held by no field; the run from
     * flox_fragment at 0x0908 to flox_swipeable_container at 0x0910 is unbroken.
     */
    public static int flox_activity_collapsable = 0x7f0e08fe;

    public static int flox_activity_collapsable_andes_header = 0x7f0e08ff;

    public static int flox_activity_no_collapsable = 0x7f0e0901;

    public static int flox_divider = 0x7f0e0903;

    public static int flox_fragment = 0x7f0e0908;

    public static int flox_header_view = 0x7f0e0909;

    public static int flox_modal_content_view = 0x7f0e090a;

    public static int flox_paginated_list_container = 0x7f0e090b;

    public static int flox_paginated_list_loading = 0x7f0e090c;

    public static int flox_scrollable_container = 0x7f0e090d;

    public static int flox_search_activity = 0x7f0e090e;

    public static int flox_search_view = 0x7f0e090f;

    public static int flox_swipeable_container = 0x7f0e0910;

    /**
     * The three fragment_ fields step unevenly, 0x0928, 0x0932 and 0x093e, differences of 10 and
     * 12.
     */
    public static int fragment_dialogable = 0x7f0e0928;

    public static int fragment_qp_error_webkit_page = 0x7f0e0932;

    public static int fragment_webkit_page = 0x7f0e093e;

    /**
     * hideable_layout at 0x0a7a follows fragment_webkit_page at 0x093e by 0x13c, or 316, and the
     * two ime_ fields then sit 14 and 15 higher at 0x0a88 and 0x0a89.
     */
    public static int hideable_layout = 0x7f0e0a7a;

    public static int ime_base_split_test_activity = 0x7f0e0a88;

    public static int ime_secondary_split_test_activity = 0x7f0e0a89;

    /**
     * The instore_ui_components_core_ fields cover 0x0af5 to 0x0b4a, a span of 0x56 or 86 values,
     * yet hold only 77 of them; the nine unheld values are 0x0afd, 0x0afe, 0x0b00, 0x0b02, 0x0b05,
     * 0x0b30, 0x0b34, 0x0b3b and 0x0b47, so past the first hole a field's place in the block no
     * longer equals its value minus 0x0af5.
     */
    public static int instore_ui_components_core_actions_carousel_view = 0x7f0e0af5;

    public static int instore_ui_components_core_amount_market_view = 0x7f0e0af6;

    public static int instore_ui_components_core_amount_view = 0x7f0e0af7;

    public static int instore_ui_components_core_banner_tooltip_view = 0x7f0e0af8;

    public static int instore_ui_components_core_bottom_right_info_view = 0x7f0e0af9;

    public static int instore_ui_components_core_bottom_sheet_item = 0x7f0e0afa;

    public static int instore_ui_components_core_bottom_sheet_view = 0x7f0e0afb;

    public static int instore_ui_components_core_card_layout = 0x7f0e0afc;

    public static int instore_ui_components_core_carousel_corridor_item_row = 0x7f0e0aff;

    public static int instore_ui_components_core_carousel_item_default_view = 0x7f0e0b01;

    public static int instore_ui_components_core_carousel_item_large_row = 0x7f0e0b03;

    public static int instore_ui_components_core_carousel_item_row = 0x7f0e0b04;

    public static int instore_ui_components_core_carousel_layout = 0x7f0e0b06;

    public static int instore_ui_components_core_carousel_market_item_row = 0x7f0e0b07;

    public static int instore_ui_components_core_carousel_section = 0x7f0e0b08;

    public static int instore_ui_components_core_carousel_view = 0x7f0e0b09;

    public static int instore_ui_components_core_chip_icon_view = 0x7f0e0b0a;

    public static int instore_ui_components_core_chip_tag_view = 0x7f0e0b0b;

    public static int instore_ui_components_core_custom_button_view = 0x7f0e0b0c;

    public static int instore_ui_components_core_description_labels_text = 0x7f0e0b0d;

    public static int instore_ui_components_core_discount_grouper_view = 0x7f0e0b0e;

    /**
     * From instore_ui_components_core_filter_bar at 0x0b0f to
     * instore_ui_components_core_filter_modal_view at 0x0b25 the 23 filter fields are unbroken, so
     * filter_modal_view equals filter_bar + 0x16, that is + 22.
     */
    public static int instore_ui_components_core_filter_bar = 0x7f0e0b0f;

    public static int instore_ui_components_core_filter_cell_box_layout = 0x7f0e0b10;

    public static int instore_ui_components_core_filter_cell_box_view = 0x7f0e0b11;

    public static int instore_ui_components_core_filter_cell_component_layout = 0x7f0e0b12;

    public static int instore_ui_components_core_filter_cell_fragment_layout = 0x7f0e0b13;

    public static int instore_ui_components_core_filter_cell_large_box_layout = 0x7f0e0b14;

    public static int instore_ui_components_core_filter_cell_large_box_view = 0x7f0e0b15;

    public static int instore_ui_components_core_filter_cell_rounded_layout = 0x7f0e0b16;

    public static int instore_ui_components_core_filter_cell_small_box_layout = 0x7f0e0b17;

    public static int instore_ui_components_core_filter_cell_small_box_view = 0x7f0e0b18;

    public static int instore_ui_components_core_filter_cell_small_view_more_layout = 0x7f0e0b19;

    public static int instore_ui_components_core_filter_cell_small_view_more_view = 0x7f0e0b1a;

    public static int instore_ui_components_core_filter_cell_switch_layout = 0x7f0e0b1b;

    public static int instore_ui_components_core_filter_cell_switch_view = 0x7f0e0b1c;

    public static int instore_ui_components_core_filter_cell_view = 0x7f0e0b1d;

    public static int instore_ui_components_core_filter_cell_view_more_layout = 0x7f0e0b1e;

    public static int instore_ui_components_core_filter_cell_view_more_modal = 0x7f0e0b1f;

    public static int instore_ui_components_core_filter_cell_view_more_modal_view = 0x7f0e0b20;

    public static int instore_ui_components_core_filter_cell_view_more_view = 0x7f0e0b21;

    public static int instore_ui_components_core_filter_modal_fragment_layout = 0x7f0e0b22;

    public static int instore_ui_components_core_filter_modal_header_view_holder_layout = 0x7f0e0b23;

    public static int instore_ui_components_core_filter_modal_switch_item = 0x7f0e0b24;

    public static int instore_ui_components_core_filter_modal_view = 0x7f0e0b25;

    public static int instore_ui_components_core_footer_view = 0x7f0e0b26;

    public static int instore_ui_components_core_header_section_skeleton_view = 0x7f0e0b27;

    public static int instore_ui_components_core_header_section_view = 0x7f0e0b28;

    public static int instore_ui_components_core_header_view = 0x7f0e0b29;

    public static int instore_ui_components_core_horizontal_item_filter_cell_view = 0x7f0e0b2a;

    public static int instore_ui_components_core_hybrid_carousel_default_card_container = 0x7f0e0b2b;

    public static int instore_ui_components_core_hybrid_carousel_default_card_view = 0x7f0e0b2c;

    public static int instore_ui_components_core_hybrid_carousel_view = 0x7f0e0b2d;

    public static int instore_ui_components_core_hybrid_carousel_view_more_card = 0x7f0e0b2e;

    public static int instore_ui_components_core_hybrid_carousel_view_more_card_container = 0x7f0e0b2f;

    /**
     * After the hybrid carousel fields end at 0x0b2f this name takes 0x0b31, and
     * instore_ui_components_core_modal_grid_view_holder_layout at 0x0b35 skips 0x0b34, two of the
     * nine holes in this block.
     */
    public static int instore_ui_components_core_item_tag_container_view = 0x7f0e0b31;

    public static int instore_ui_components_core_item_tag_view = 0x7f0e0b32;

    public static int instore_ui_components_core_last_whim = 0x7f0e0b33;

    public static int instore_ui_components_core_modal_grid_view_holder_layout = 0x7f0e0b35;

    public static int instore_ui_components_core_modal_selection_group = 0x7f0e0b36;

    public static int instore_ui_components_core_modal_selection_layout = 0x7f0e0b37;

    public static int instore_ui_components_core_modal_selection_view = 0x7f0e0b38;

    public static int instore_ui_components_core_modal_switch_view_holder_layout = 0x7f0e0b39;

    public static int instore_ui_components_core_order_status_card_layout = 0x7f0e0b3a;

    public static int instore_ui_components_core_purchase_status_card_layout = 0x7f0e0b3c;

    public static int instore_ui_components_core_rating_large_view = 0x7f0e0b3d;

    public static int instore_ui_components_core_rating_view = 0x7f0e0b3e;

    public static int instore_ui_components_core_row_description_labels_icon = 0x7f0e0b3f;

    public static int instore_ui_components_core_row_description_labels_text = 0x7f0e0b40;

    public static int instore_ui_components_core_row_pickup_view = 0x7f0e0b41;

    public static int instore_ui_components_core_row_pill_view = 0x7f0e0b42;

    public static int instore_ui_components_core_row_skeleton = 0x7f0e0b43;

    public static int instore_ui_components_core_row_view = 0x7f0e0b44;

    /**
     * instore_ui_components_core_stepper_view_collapsable is 0x0b46 and
     * instore_ui_components_core_stepper_view_small is 0x0b48, leaving 0x0b47 unheld;
     * instore_ui_components_core_timer_view at 0x0b4a is the highest value of the block.
     */
    public static int instore_ui_components_core_stepper_view = 0x7f0e0b45;

    public static int instore_ui_components_core_stepper_view_collapsable = 0x7f0e0b46;

    public static int instore_ui_components_core_stepper_view_small = 0x7f0e0b48;

    public static int instore_ui_components_core_timer_small_view = 0x7f0e0b49;

    public static int instore_ui_components_core_timer_view = 0x7f0e0b4a;

    /**
     * item_carousel_more_items and item_carousel_row hold 0x0b7b and 0x0b7c, 0x31 or 49 above the
     * last instore_ value, and the six landing_ fields then run unbroken from 0x0b93 to 0x0b98.
     */
    public static int item_carousel_more_items = 0x7f0e0b7b;

    public static int item_carousel_row = 0x7f0e0b7c;

    public static int landing_activity = 0x7f0e0b93;

    public static int landing_activity_webkit_landing = 0x7f0e0b94;

    public static int landing_activity_webkit_landing_error = 0x7f0e0b95;

    public static int landing_fragment_webkit = 0x7f0e0b96;

    public static int landing_fragment_webkit_error = 0x7f0e0b97;

    public static int landing_fragment_webkit_landing = 0x7f0e0b98;

    /**
     * list_preference_layout at 0x0ba7 and loading_row at 0x0bb2 stand alone; loading_row is
     * followed directly by login_abstract_activity at 0x0bb3, so the login_ block begins with no
     * gap.
     */
    public static int list_preference_layout = 0x7f0e0ba7;

    public static int loading_row = 0x7f0e0bb2;

    /**
     * The login_ fields span 0x0bb3 to 0x0bc4, eighteen values for thirteen fields, with 0x0bb5,
     * 0x0bb7, 0x0bb8, 0x0bbc and 0x0bc2 unheld between them.
     */
    public static int login_abstract_activity = 0x7f0e0bb3;

    public static int login_activity_phone_login = 0x7f0e0bb4;

    public static int login_components_card_items = 0x7f0e0bb6;

    public static int login_content_layout = 0x7f0e0bb9;

    public static int login_deep_link_activity = 0x7f0e0bba;

    public static int login_error = 0x7f0e0bbb;

    public static int login_external_activity_layout = 0x7f0e0bbd;

    public static int login_green_check_sms_checked = 0x7f0e0bbe;

    public static int login_password = 0x7f0e0bbf;

    public static int login_phone_validation = 0x7f0e0bc0;

    public static int login_screen_header = 0x7f0e0bc1;

    public static int login_ui_layout_circle_progress_bar = 0x7f0e0bc3;

    public static int login_webkit_page_fragment = 0x7f0e0bc4;

    /**
     * maps_ covers 0x0c18 to 0x0c2d with one hole at 0x0c28, between maps_no_results_view at
     * 0x0c27 and maps_search_bar at 0x0c29; the material_ block continues directly at 0x0c2e.
     */
    public static int maps_filters_bottom_sheet = 0x7f0e0c18;

    public static int maps_filters_list = 0x7f0e0c19;

    public static int maps_item_action = 0x7f0e0c1a;

    public static int maps_item_filter = 0x7f0e0c1b;

    public static int maps_item_filter_screen_section_row = 0x7f0e0c1c;

    public static int maps_item_filter_screen_section_title = 0x7f0e0c1d;

    public static int maps_item_filter_screen_title = 0x7f0e0c1e;

    public static int maps_item_selectable_card_additional_info_view = 0x7f0e0c1f;

    public static int maps_item_selectable_card_options_container_view = 0x7f0e0c20;

    public static int maps_item_selectable_card_options_title_view = 0x7f0e0c21;

    public static int maps_item_selectable_card_options_view = 0x7f0e0c22;

    public static int maps_item_selectable_card_selection_view = 0x7f0e0c23;

    public static int maps_item_selectable_card_view = 0x7f0e0c24;

    public static int maps_item_selectable_divisor = 0x7f0e0c25;

    public static int maps_map_view = 0x7f0e0c26;

    public static int maps_no_results_view = 0x7f0e0c27;

    public static int maps_search_bar = 0x7f0e0c29;

    public static int maps_search_bar_preview = 0x7f0e0c2a;

    public static int maps_search_bar_with_filters = 0x7f0e0c2b;

    public static int maps_search_dialog = 0x7f0e0c2c;

    public static int maps_search_result_row = 0x7f0e0c2d;

    /**
     * The fourteen material_ fields run unbroken to 0x0c3b; material_clock_period_toggle_land is
     * 0x0c32, one above material_clock_period_toggle, because the longer name sorts right after
     * the name it extends.
     */
    public static int material_chip_input_combo = 0x7f0e0c2e;

    public static int material_clock_display = 0x7f0e0c2f;

    public static int material_clock_display_divider = 0x7f0e0c30;

    public static int material_clock_period_toggle = 0x7f0e0c31;

    public static int material_clock_period_toggle_land = 0x7f0e0c32;

    public static int material_clockface_textview = 0x7f0e0c33;

    public static int material_clockface_view = 0x7f0e0c34;

    public static int material_radial_view_group = 0x7f0e0c35;

    public static int material_textinput_timepicker = 0x7f0e0c36;

    public static int material_time_chip = 0x7f0e0c37;

    public static int material_time_input = 0x7f0e0c38;

    public static int material_timepicker = 0x7f0e0c39;

    public static int material_timepicker_dialog = 0x7f0e0c3a;

    public static int material_timepicker_textinput_display = 0x7f0e0c3b;

    /**
     * mltable_row_single_line at 0x0c7f and the three mobile_permissions_ fields at 0x0c81 to
     * 0x0c83 leave 0x0c80 unheld between them.
     */
    public static int mltable_row_single_line = 0x7f0e0c7f;

    public static int mobile_permissions_explanatory_requester_activity = 0x7f0e0c81;

    public static int mobile_permissions_forced_requester_activity = 0x7f0e0c82;

    public static int mobile_permissions_full_screen_requester_view = 0x7f0e0c83;

    /**
     * mtrl_ starts after the largest step so far, 0x0c83 to 0x0e31, a difference of 0x1ae or 430,
     * and then holds 28 unbroken values up to 0x0e4c. mtrl_calendar_day, mtrl_calendar_day_of_week
     * and mtrl_calendar_days_of_week get 0x0e37, 0x0e38 and 0x0e39 in that order because the
     * underscore sorts below the letter s.
     */
    public static int mtrl_alert_dialog = 0x7f0e0e31;

    public static int mtrl_alert_dialog_actions = 0x7f0e0e32;

    public static int mtrl_alert_dialog_title = 0x7f0e0e33;

    public static int mtrl_alert_select_dialog_item = 0x7f0e0e34;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0e0e35;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0e0e36;

    public static int mtrl_calendar_day = 0x7f0e0e37;

    public static int mtrl_calendar_day_of_week = 0x7f0e0e38;

    public static int mtrl_calendar_days_of_week = 0x7f0e0e39;

    public static int mtrl_calendar_horizontal = 0x7f0e0e3a;

    public static int mtrl_calendar_month = 0x7f0e0e3b;

    public static int mtrl_calendar_month_labeled = 0x7f0e0e3c;

    public static int mtrl_calendar_month_navigation = 0x7f0e0e3d;

    public static int mtrl_calendar_months = 0x7f0e0e3e;

    public static int mtrl_calendar_vertical = 0x7f0e0e3f;

    public static int mtrl_calendar_year = 0x7f0e0e40;

    public static int mtrl_layout_snackbar = 0x7f0e0e41;

    public static int mtrl_layout_snackbar_include = 0x7f0e0e42;

    public static int mtrl_picker_actions = 0x7f0e0e43;

    public static int mtrl_picker_dialog = 0x7f0e0e44;

    public static int mtrl_picker_fullscreen = 0x7f0e0e45;

    public static int mtrl_picker_header_dialog = 0x7f0e0e46;

    public static int mtrl_picker_header_fullscreen = 0x7f0e0e47;

    public static int mtrl_picker_header_selection_text = 0x7f0e0e48;

    public static int mtrl_picker_header_title_text = 0x7f0e0e49;

    public static int mtrl_picker_header_toggle = 0x7f0e0e4a;

    public static int mtrl_picker_text_input_date = 0x7f0e0e4b;

    public static int mtrl_picker_text_input_date_range = 0x7f0e0e4c;

    /**
     * native_reauth_fullscreen_loading_indicator at 0x0e92 and navigationcp_bar_v2 at 0x0ea9 are
     * singletons 0x17, or 23, apart.
     */
    public static int native_reauth_fullscreen_loading_indicator = 0x7f0e0e92;

    public static int navigationcp_bar_v2 = 0x7f0e0ea9;

    /**
     * notification_ spans 0x0eec to 0x0efb, sixteen values for fifteen fields, with 0x0eee unheld
     * between notification_action_tombstone and notification_media_action.
     */
    public static int notification_action = 0x7f0e0eec;

    public static int notification_action_tombstone = 0x7f0e0eed;

    public static int notification_media_action = 0x7f0e0eef;

    public static int notification_media_cancel_action = 0x7f0e0ef0;

    public static int notification_template_big_media = 0x7f0e0ef1;

    public static int notification_template_big_media_custom = 0x7f0e0ef2;

    public static int notification_template_big_media_narrow = 0x7f0e0ef3;

    public static int notification_template_big_media_narrow_custom = 0x7f0e0ef4;

    public static int notification_template_custom_big = 0x7f0e0ef5;

    public static int notification_template_icon_group = 0x7f0e0ef6;

    public static int notification_template_lines_media = 0x7f0e0ef7;

    public static int notification_template_media = 0x7f0e0ef8;

    public static int notification_template_media_custom = 0x7f0e0ef9;

    public static int notification_template_part_chronometer = 0x7f0e0efa;

    public static int notification_template_part_time = 0x7f0e0efb;

    /**
     * preference_category at 0x0fa4 is the only field whose value lies between 0x0efb and 0x10e8.
     */
    public static int preference_category = 0x7f0e0fa4;

    /**
     * The rcm_ fields are an unbroken run of 22 values from 0x10e8 to 0x10fd. Names spelled
     * rcm_carousel_ and rcm_carrousel_ are separate fields with separate values, for example
     * rcm_carousel_layout is 0x10ee while rcm_carrousel_layout is 0x10f2, so writing one name for
     * the other changes the number read; carousel sorts first because o precedes r.
     */
    public static int rcm_carousel_atf_layout = 0x7f0e10e8;

    public static int rcm_carousel_atf_view_more_card = 0x7f0e10e9;

    public static int rcm_carousel_cheaper_card = 0x7f0e10ea;

    public static int rcm_carousel_grid_card = 0x7f0e10eb;

    public static int rcm_carousel_grid_layout = 0x7f0e10ec;

    public static int rcm_carousel_horizontal_card = 0x7f0e10ed;

    public static int rcm_carousel_layout = 0x7f0e10ee;

    public static int rcm_carousel_portrait_card = 0x7f0e10ef;

    public static int rcm_carousel_see_more_pdp = 0x7f0e10f0;

    public static int rcm_carousel_view_more = 0x7f0e10f1;

    public static int rcm_carrousel_layout = 0x7f0e10f2;

    public static int rcm_carrousel_portrait_card = 0x7f0e10f3;

    public static int rcm_carrousel_view_more = 0x7f0e10f4;

    public static int rcm_combo_item_description_row = 0x7f0e10f5;

    public static int rcm_combo_item_image = 0x7f0e10f6;

    public static int rcm_combo_layout = 0x7f0e10f7;

    public static int rcm_custom_text_price = 0x7f0e10f8;

    public static int rcm_footer_layout = 0x7f0e10f9;

    public static int rcm_header_layout = 0x7f0e10fa;

    public static int rcm_reviews_component = 0x7f0e10fb;

    public static int rcm_value_propositions_container = 0x7f0e10fc;

    public static int rcm_vertical_highlight_container = 0x7f0e10fd;

    /**
     * remedy_ covers 0x1103 to 0x1152, eighty values, but holds 76 of them: after
     * remedy_bullet_item at 0x110c the next field, remedy_checkbox_list_item, is 0x1111, so 0x110d
     * to 0x1110 are unheld, and from there to remedy_widget_page_indicator the run is unbroken.
     */
    public static int remedy_action_link_bottom_sheet = 0x7f0e1103;

    public static int remedy_action_list_item = 0x7f0e1104;

    public static int remedy_actions_bottom_sheet_item = 0x7f0e1105;

    public static int remedy_activity_base = 0x7f0e1106;

    public static int remedy_activity_challenge = 0x7f0e1107;

    public static int remedy_activity_dialog = 0x7f0e1108;

    public static int remedy_activity_dialog_ou_search = 0x7f0e1109;

    public static int remedy_activity_kyc_landing = 0x7f0e110a;

    public static int remedy_blank_modal_item = 0x7f0e110b;

    public static int remedy_bullet_item = 0x7f0e110c;

    public static int remedy_checkbox_list_item = 0x7f0e1111;

    public static int remedy_component_kyc_text_field = 0x7f0e1112;

    public static int remedy_component_text_field = 0x7f0e1113;

    public static int remedy_component_text_field_with_prefix = 0x7f0e1114;

    public static int remedy_congrats_no_style = 0x7f0e1115;

    public static int remedy_dropdown_row = 0x7f0e1116;

    public static int remedy_dropdown_selected_row = 0x7f0e1117;

    public static int remedy_feedback_fragment_container = 0x7f0e1118;

    public static int remedy_footer = 0x7f0e1119;

    public static int remedy_fragment_blankmodal = 0x7f0e111a;

    public static int remedy_fragment_blocker = 0x7f0e111b;

    public static int remedy_fragment_blocker_legacy = 0x7f0e111c;

    public static int remedy_fragment_cardlist_challenge = 0x7f0e111d;

    public static int remedy_fragment_confirmation_dialog = 0x7f0e111e;

    public static int remedy_fragment_dialog_input_form = 0x7f0e111f;

    public static int remedy_fragment_empty_challenge = 0x7f0e1120;

    public static int remedy_fragment_grouplist = 0x7f0e1121;

    public static int remedy_fragment_input_form = 0x7f0e1122;

    public static int remedy_fragment_input_list_form = 0x7f0e1123;

    public static int remedy_fragment_item_manual_input = 0x7f0e1124;

    public static int remedy_fragment_kyc_option_list = 0x7f0e1125;

    public static int remedy_fragment_manual_input = 0x7f0e1126;

    public static int remedy_fragment_multi_list = 0x7f0e1127;

    public static int remedy_fragment_multiple_options = 0x7f0e1128;

    public static int remedy_fragment_option = 0x7f0e1129;

    public static int remedy_fragment_option_list = 0x7f0e112a;

    public static int remedy_fragment_option_ranked = 0x7f0e112b;

    public static int remedy_fragment_review_and_confirm = 0x7f0e112c;

    public static int remedy_fragment_review_data = 0x7f0e112d;

    public static int remedy_fragment_review_info = 0x7f0e112e;

    public static int remedy_fragment_rrn_dialog = 0x7f0e112f;

    public static int remedy_fragment_select_flow_level = 0x7f0e1130;

    public static int remedy_fragment_tyc_v2 = 0x7f0e1131;

    public static int remedy_fragment_upload_file = 0x7f0e1132;

    public static int remedy_header = 0x7f0e1133;

    public static int remedy_icon_item = 0x7f0e1134;

    public static int remedy_input_form_action_link = 0x7f0e1135;

    public static int remedy_input_form_dropdown = 0x7f0e1136;

    public static int remedy_item_andes_icon_button = 0x7f0e1137;

    public static int remedy_item_checkbox_action = 0x7f0e1138;

    public static int remedy_item_divider = 0x7f0e1139;

    public static int remedy_item_fileupload = 0x7f0e113a;

    public static int remedy_item_footer_checkbox = 0x7f0e113b;

    public static int remedy_item_footer_linkable = 0x7f0e113c;

    public static int remedy_item_footer_spinner = 0x7f0e113d;

    public static int remedy_item_footer_text = 0x7f0e113e;

    public static int remedy_item_groupitem_primary = 0x7f0e113f;

    public static int remedy_item_groupitem_secondary = 0x7f0e1140;

    public static int remedy_item_input_form_list = 0x7f0e1141;

    public static int remedy_item_kyc_option_update = 0x7f0e1142;

    public static int remedy_item_linktext = 0x7f0e1143;

    public static int remedy_item_list = 0x7f0e1144;

    public static int remedy_item_melibutton = 0x7f0e1145;

    public static int remedy_item_multiple_options_check = 0x7f0e1146;

    public static int remedy_item_multiple_options_header = 0x7f0e1147;

    public static int remedy_item_option = 0x7f0e1148;

    public static int remedy_item_option_melibutton = 0x7f0e1149;

    public static int remedy_item_option_update = 0x7f0e114a;

    public static int remedy_multiple_options_action_list_item = 0x7f0e114b;

    public static int remedy_progress_button = 0x7f0e114c;

    public static int remedy_radiobutton_list_item = 0x7f0e114d;

    public static int remedy_row_text_item = 0x7f0e114e;

    public static int remedy_subtitle_item = 0x7f0e114f;

    public static int remedy_view_text_field_options = 0x7f0e1150;

    public static int remedy_widget_page_circle_indicator = 0x7f0e1151;

    public static int remedy_widget_page_indicator = 0x7f0e1152;

    /**
     * The step into security_ is the widest in the class, 0x1152 to 0x1366, a difference of 0x214
     * or 532. The eleven security_ fields then span sixteen values with 0x1367 to 0x1369, 0x136e
     * and 0x1374 unheld; security_two_fa_totp_activity_test sorts before the totpinapp names
     * because the underscore precedes i.
     */
    public static int security_preferences_challenge_activity = 0x7f0e1366;

    public static int security_two_fa_totp_activity_test = 0x7f0e136a;

    public static int security_two_fa_totpinapp_activity_enrollment_token = 0x7f0e136b;

    public static int security_two_fa_totpinapp_activity_qr_conformity = 0x7f0e136c;

    public static int security_two_fa_totpinapp_activity_qr_conformity_success = 0x7f0e136d;

    public static int security_two_fa_totpinapp_activity_qr_enrollment = 0x7f0e136f;

    public static int security_two_fa_totpinapp_activity_qr_enrollment_error = 0x7f0e1370;

    public static int security_two_fa_totpinapp_activity_qr_enrollment_success = 0x7f0e1371;

    public static int security_two_fa_totpinapp_activity_qr_error = 0x7f0e1372;

    public static int security_two_fa_totpinapp_activity_qr_native_cam = 0x7f0e1373;

    public static int security_two_fa_totpinapp_activity_test = 0x7f0e1375;

    /**
     * The select_dialog_ fields hold 0x1387 to 0x1389 and seller_more_items follows at 0x138a;
     * support_simple_spinner_dropdown_item then jumps to 0x13b7, 0x2d or 45 higher.
     */
    public static int select_dialog_item_material = 0x7f0e1387;

    public static int select_dialog_multichoice_material = 0x7f0e1388;

    public static int select_dialog_singlechoice_material = 0x7f0e1389;

    public static int seller_more_items = 0x7f0e138a;

    public static int support_simple_spinner_dropdown_item = 0x7f0e13b7;

    /**
     * test_ runs from 0x13ce to 0x13d8 with 0x13d3 unheld, between test_mlimage_fragment and
     * test_reflow_chipgroup, and the five text_view_ fields continue at once from 0x13d9 to
     * 0x13dd, since test sorts before text.
     */
    public static int test_action_chip = 0x7f0e13ce;

    public static int test_chip_zero_corner_radius = 0x7f0e13cf;

    public static int test_design_checkbox = 0x7f0e13d0;

    public static int test_design_radiobutton = 0x7f0e13d1;

    public static int test_mlimage_fragment = 0x7f0e13d2;

    public static int test_reflow_chipgroup = 0x7f0e13d4;

    public static int test_toolbar = 0x7f0e13d5;

    public static int test_toolbar_custom_background = 0x7f0e13d6;

    public static int test_toolbar_elevation = 0x7f0e13d7;

    public static int test_toolbar_surface = 0x7f0e13d8;

    public static int text_view_with_line_height_from_appearance = 0x7f0e13d9;

    public static int text_view_with_line_height_from_layout = 0x7f0e13da;

    public static int text_view_with_line_height_from_style = 0x7f0e13db;

    public static int text_view_with_theme_line_height = 0x7f0e13dc;

    public static int text_view_without_line_height = 0x7f0e13dd;

    /**
     * ui_components_ spans 0x1436 to 0x1448 but holds only ten of those nineteen values: 0x143a to
     * 0x1440 lie between ui_components_action_bar_view and ui_components_errorhandler_error_view,
     * and 0x1442 and 0x1443 follow the latter.
     */
    public static int ui_components_action_bar_header_view = 0x7f0e1436;

    public static int ui_components_action_bar_search_view = 0x7f0e1437;

    public static int ui_components_action_bar_shadow = 0x7f0e1438;

    public static int ui_components_action_bar_view = 0x7f0e1439;

    public static int ui_components_errorhandler_error_view = 0x7f0e1441;

    public static int ui_components_pdf_viewer_activity_pdf_viewer = 0x7f0e1444;

    public static int ui_components_pdf_viewer_standard_dialog = 0x7f0e1445;

    public static int ui_components_permissions_dialog_permissions_extended = 0x7f0e1446;

    public static int ui_components_permissions_loading = 0x7f0e1447;

    public static int ui_components_toolbar_search = 0x7f0e1448;

    /**
     * The nine ui_layout_ fields are unbroken from 0x1449 to 0x1451, beginning exactly one above
     * ui_components_toolbar_search, so ui_layout_textfield equals 0x1449 + 8.
     */
    public static int ui_layout_contextual_menu_icon = 0x7f0e1449;

    public static int ui_layout_errorview = 0x7f0e144a;

    public static int ui_layout_fullscreenmodal = 0x7f0e144b;

    public static int ui_layout_melidialog = 0x7f0e144c;

    public static int ui_layout_melidialog_test = 0x7f0e144d;

    public static int ui_layout_progress_bar = 0x7f0e144e;

    public static int ui_layout_spinner = 0x7f0e144f;

    public static int ui_layout_tag = 0x7f0e1450;

    public static int ui_layout_textfield = 0x7f0e1451;

    /**
     * ui_view_ and ui_widget_ share one unbroken run, 0x1465 to 0x1468, after a step of 0x14, or
     * 20, from ui_layout_textfield at 0x1451.
     */
    public static int ui_view_feedback = 0x7f0e1465;

    public static int ui_view_feedback_container = 0x7f0e1466;

    public static int ui_widget_banner_officialstore = 0x7f0e1467;

    public static int ui_widget_usermessage = 0x7f0e1468;

    /**
     * The three user_blocker_ fields, 0x146c to 0x146e, come before
     * userbiometrics_core_view_bottom_sheet at 0x146f, since the underscore after user sorts below
     * the b of userbiometrics.
     */
    public static int user_blocker_base_activity = 0x7f0e146c;

    public static int user_blocker_item_link = 0x7f0e146d;

    public static int user_blocker_shield_activity = 0x7f0e146e;

    public static int userbiometrics_core_view_bottom_sheet = 0x7f0e146f;

    /**
     * The thirteen var_ fields are unbroken from 0x1473 to 0x147f, and view_button_link continues
     * at 0x1480, so var_variation_activity plus one is view_button_link.
     */
    public static int var_attribute_dialog = 0x7f0e1473;

    public static int var_attribute_row = 0x7f0e1474;

    public static int var_attribute_value_row = 0x7f0e1475;

    public static int var_item_view = 0x7f0e1476;

    public static int var_layout_quantity = 0x7f0e1477;

    public static int var_layout_quantity_header = 0x7f0e1478;

    public static int var_layout_quantity_list_fragment = 0x7f0e1479;

    public static int var_layout_quantity_row = 0x7f0e147a;

    public static int var_quantity_custom_input_fragment = 0x7f0e147b;

    public static int var_review_attribute_list_content = 0x7f0e147c;

    public static int var_row_divider = 0x7f0e147d;

    public static int var_title_view = 0x7f0e147e;

    public static int var_variation_activity = 0x7f0e147f;

    public static int view_button_link = 0x7f0e1480;

    /**
     * Past view_button_link the view_ values thin out: 0x1488, 0x148b, 0x148c and 0x148f, with
     * 0x1481 to 0x1487, 0x1489, 0x148a, 0x148d and 0x148e unheld.
     */
    public static int view_error_feedback_webkit_page = 0x7f0e1488;

    public static int view_mlprice = 0x7f0e148b;

    public static int view_mlpricewithdiscount_vip = 0x7f0e148c;

    public static int view_qp_info_container = 0x7f0e148f;

    /**
     * webkit_activity_web_view at 0x150f is 0x80, or 128, above view_qp_info_container, and the
     * three wh_ fields that follow, 0x1510 to 0x1512, close the table.
     */
    public static int webkit_activity_web_view = 0x7f0e150f;

    public static int wh_gift_registry_activity = 0x7f0e1510;

    public static int wh_progress_indeterminate_label_layout = 0x7f0e1511;

    /**
     * wh_wishlists_bs_activity holds the largest value here, 0x7f0e1512, which is 2,131,629,330 in
     * decimal; a field added after it keeps the ordering every earlier field follows only if both
     * its name sorts later and its value is higher.
     */
    public static int wh_wishlists_bs_activity = 0x7f0e1512;


    /**
     * The private constructor, together with the final class, means no instance or subclass can be
     * made from outside; its empty body does nothing because every field is static and is set by
     * its initialiser when the class is first initialised, for example on the first read of any
     * field.
     */
    private LayoutIds()
    {
    }
}
