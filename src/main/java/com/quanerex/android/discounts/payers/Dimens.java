/*
 * Gives each dimension name one int id, held in a public static field set by a literal, so other
 * code can name a dimension instead of repeating its number. No method reads or changes the
 * values. The JVM runs every initializer once, top to bottom, when the class is first initialized;
 * since each initializer is a plain literal, their order does not affect any result. The fields
 * are not final, so they are not compile-time constants: a reference reads the field at run time,
 * and a field cannot be a switch case label. The class is final and its only constructor is
 * private, so it serves only to hold these static fields.
 */
package com.quanerex.android.discounts.payers;

// Integer resource id constants for dimension values.
public final class Dimens {

    /**
     * A Java identifier cannot begin with a digit, so names that open with a number, such as _0m,
     * _1_5m and _4m, carry a leading underscore. The underscore has character code 95, below every
     * lower-case letter, which is why these fields come ahead of the abc_ names.
     */
    public static int _0m = 2131165190;

    /**
     * _1_5m (2131165199) is listed before _1m (2131165201). After the shared "_1" the next
     * characters are '_' (95) and 'm' (109), so names here follow character-code order, and the
     * values rise in that same order.
     */
    public static int _1_5m = 2131165199;

    /**
     * These fields are public, static and not final, so any code can assign a new int to one, and
     * every later read in that class loader sees the new int. Nothing here synchronizes such
     * writes, so under the Java memory model a write on one thread is not guaranteed to be visible
     * on another.
     */
    public static int _1m = 2131165201;

    /**
     * The same character comparison puts _2_5m (2131165205) before _2m (2131165206). A new name
     * added to this run keeps the order only if it is compared character by character, not by
     * reading its digits as numbers.
     */
    public static int _2_5m = 2131165205;

    public static int _2m = 2131165206;

    public static int _3m = 2131165211;

    public static int _4m = 2131165213;

    /**
     * From abc_action_bar_content_inset_material at 2131165224 to
     * abc_text_size_title_material_toolbar at 2131165304, each next abc_ field is exactly one
     * higher. In this run a name's position and its value therefore agree.
     */
    public static int abc_action_bar_content_inset_material = 2131165224;

    public static int abc_action_bar_content_inset_with_nav = 2131165225;

    public static int abc_action_bar_default_height_material = 2131165226;

    public static int abc_action_bar_default_padding_end_material = 2131165227;

    public static int abc_action_bar_default_padding_start_material = 2131165228;

    public static int abc_action_bar_elevation_material = 2131165229;

    public static int abc_action_bar_icon_vertical_padding_material = 2131165230;

    public static int abc_action_bar_overflow_padding_end_material = 2131165231;

    public static int abc_action_bar_overflow_padding_start_material = 2131165232;

    public static int abc_action_bar_stacked_max_height = 2131165233;

    public static int abc_action_bar_stacked_tab_max_width = 2131165234;

    public static int abc_action_bar_subtitle_bottom_margin_material = 2131165235;

    public static int abc_action_bar_subtitle_top_margin_material = 2131165236;

    public static int abc_action_button_min_height_material = 2131165237;

    public static int abc_action_button_min_width_material = 2131165238;

    public static int abc_action_button_min_width_overflow_material = 2131165239;

    public static int abc_alert_dialog_button_bar_height = 2131165240;

    public static int abc_alert_dialog_button_dimen = 2131165241;

    public static int abc_button_inset_horizontal_material = 2131165242;

    public static int abc_button_inset_vertical_material = 2131165243;

    public static int abc_button_padding_horizontal_material = 2131165244;

    public static int abc_button_padding_vertical_material = 2131165245;

    public static int abc_cascading_menus_min_smallest_width = 2131165246;

    public static int abc_config_prefDialogWidth = 2131165247;

    public static int abc_control_corner_material = 2131165248;

    public static int abc_control_inset_material = 2131165249;

    public static int abc_control_padding_material = 2131165250;

    public static int abc_dialog_corner_radius_material = 2131165251;

    public static int abc_dialog_fixed_height_major = 2131165252;

    public static int abc_dialog_fixed_height_minor = 2131165253;

    public static int abc_dialog_fixed_width_major = 2131165254;

    public static int abc_dialog_fixed_width_minor = 2131165255;

    public static int abc_dialog_list_padding_bottom_no_buttons = 2131165256;

    public static int abc_dialog_list_padding_top_no_title = 2131165257;

    public static int abc_dialog_min_width_major = 2131165258;

    public static int abc_dialog_min_width_minor = 2131165259;

    public static int abc_dialog_padding_material = 2131165260;

    public static int abc_dialog_padding_top_material = 2131165261;

    public static int abc_dialog_title_divider_material = 2131165262;

    /**
     * abc_disabled_alpha_material_dark holds 2131165263. It is a different field from
     * disabled_alpha_material_dark further down, which holds 2131167895, so the two cannot be
     * swapped even though their names share an ending.
     */
    public static int abc_disabled_alpha_material_dark = 2131165263;

    public static int abc_disabled_alpha_material_light = 2131165264;

    public static int abc_dropdownitem_icon_width = 2131165265;

    public static int abc_dropdownitem_text_padding_left = 2131165266;

    public static int abc_dropdownitem_text_padding_right = 2131165267;

    public static int abc_edit_text_inset_bottom_material = 2131165268;

    public static int abc_edit_text_inset_horizontal_material = 2131165269;

    public static int abc_edit_text_inset_top_material = 2131165270;

    public static int abc_floating_window_z = 2131165271;

    public static int abc_list_item_height_large_material = 2131165272;

    public static int abc_list_item_height_material = 2131165273;

    public static int abc_list_item_height_small_material = 2131165274;

    public static int abc_list_item_padding_horizontal_material = 2131165275;

    public static int abc_panel_menu_list_width = 2131165276;

    public static int abc_progress_bar_height_material = 2131165277;

    public static int abc_search_view_preferred_height = 2131165278;

    public static int abc_search_view_preferred_width = 2131165279;

    public static int abc_seekbar_track_background_height_material = 2131165280;

    public static int abc_seekbar_track_progress_height_material = 2131165281;

    public static int abc_select_dialog_padding_start_material = 2131165282;

    public static int abc_star_big = 2131165283;

    public static int abc_star_medium = 2131165284;

    public static int abc_star_small = 2131165285;

    public static int abc_switch_padding = 2131165286;

    public static int abc_text_size_body_1_material = 2131165287;

    public static int abc_text_size_body_2_material = 2131165288;

    public static int abc_text_size_button_material = 2131165289;

    public static int abc_text_size_caption_material = 2131165290;

    public static int abc_text_size_display_1_material = 2131165291;

    public static int abc_text_size_display_2_material = 2131165292;

    public static int abc_text_size_display_3_material = 2131165293;

    public static int abc_text_size_display_4_material = 2131165294;

    public static int abc_text_size_headline_material = 2131165295;

    public static int abc_text_size_large_material = 2131165296;

    public static int abc_text_size_medium_material = 2131165297;

    public static int abc_text_size_menu_header_material = 2131165298;

    public static int abc_text_size_menu_material = 2131165299;

    public static int abc_text_size_small_material = 2131165300;

    public static int abc_text_size_subhead_material = 2131165301;

    public static int abc_text_size_subtitle_material_toolbar = 2131165302;

    public static int abc_text_size_title_material = 2131165303;

    public static int abc_text_size_title_material_toolbar = 2131165304;

    /**
     * Between abc_text_size_title_material_toolbar (2131165304) and action_bar_size (2131165388)
     * the values jump by 84. An id therefore cannot be found by adding an offset to a neighbouring
     * field; each must be reached by its own name.
     */
    public static int action_bar_size = 2131165388;

    public static int actionbar_indicator_height = 2131165389;

    /**
     * addresses_appbar_toolbar_scrim_height_trigger (2131165402) and
     * discounts_payers_appbar_toolbar_scrim_height_trigger (2131167907) have identical text after
     * their prefixes but hold different ids. The same holds for addresses_appbar_with_title_height
     * (2131165403) and its discounts_payers_ counterpart (2131167908). The prefix decides which
     * int a caller gets.
     */
    public static int addresses_appbar_toolbar_scrim_height_trigger = 2131165402;

    public static int addresses_appbar_with_title_height = 2131165403;

    public static int addresses_checkbox_button_padding = 2131165404;

    public static int addresses_container_body_padding = 2131165405;

    public static int addresses_footer_hidden_fading = 2131165406;

    public static int addresses_footer_hidden_visible = 2131165407;

    public static int addresses_my_location_button_horizontal_padding = 2131165408;

    public static int addresses_my_location_button_size = 2131165409;

    public static int addresses_my_location_button_vertical_padding = 2131165410;

    /**
     * addresses_pin_height, addresses_pin_shadow_width and addresses_pin_width take the
     * consecutive ids 2131165411 to 2131165413, in name order: 'h' sorts before 's', and 's'
     * before 'w'.
     */
    public static int addresses_pin_height = 2131165411;

    public static int addresses_pin_shadow_width = 2131165412;

    public static int addresses_pin_width = 2131165413;

    public static int addresses_radio_group_button_padding = 2131165414;

    public static int addresses_radio_group_button_vertical_separation = 2131165415;

    public static int addresses_radio_group_icon_size = 2131165416;

    public static int addresses_scrollbar_border_radius = 2131165417;

    public static int addresses_scrollbar_height = 2131165418;

    public static int addresses_scrollbar_vertical_padding = 2131165419;

    public static int addresses_scrollbar_width = 2131165420;

    public static int addresses_tooltip_border_radius = 2131165421;

    public static int addresses_tooltip_caret_height = 2131165422;

    public static int addresses_tooltip_caret_margin = 2131165423;

    public static int addresses_tooltip_caret_width = 2131165424;

    public static int addresses_tooltip_margin_bottom = 2131165425;

    public static int addresses_tooltip_margin_sides = 2131165426;

    public static int addresses_tooltip_padding_horizontal = 2131165427;

    public static int addresses_tooltip_padding_vertical = 2131165428;

    /**
     * The advertising_adn_cards_ run starts at 2131165431, three above
     * addresses_tooltip_padding_vertical (2131165428). Even groups that sit next to each other
     * here do not form one unbroken sequence.
     */
    public static int advertising_adn_cards_bookmark_component_size = 2131165431;

    public static int advertising_adn_cards_bookmark_icon_margin = 2131165432;

    public static int advertising_adn_cards_bookmark_icon_size = 2131165433;

    public static int advertising_adn_cards_default_corner_radius = 2131165434;

    public static int advertising_adn_cards_default_elevation = 2131165435;

    public static int advertising_adn_cards_font_xxxsmall = 2131165436;

    public static int advertising_adn_cards_gallery_corner_radius = 2131165437;

    public static int advertising_adn_cards_gallery_item_spacing = 2131165438;

    public static int advertising_adn_cards_gallery_item_width = 2131165439;

    public static int advertising_adn_cards_gallery_margin_bottom_main_container = 2131165440;

    public static int advertising_adn_cards_gallery_margin_end_bookmarks_component = 2131165441;

    public static int advertising_adn_cards_gallery_margin_end_main_container = 2131165442;

    public static int advertising_adn_cards_gallery_margin_start_main_container = 2131165443;

    public static int advertising_adn_cards_gallery_margin_top_bookmarks_component = 2131165444;

    public static int advertising_adn_cards_gallery_margin_top_main_container = 2131165445;

    public static int advertising_adn_cards_gallery_margin_top_separator = 2131165446;

    public static int advertising_adn_cards_gallery_picture_dimension_default = 2131165447;

    public static int advertising_adn_cards_gallery_thumbnail_size_max_height = 2131165448;

    public static int advertising_adn_cards_grid_item_spacing = 2131165449;

    public static int advertising_adn_cards_grid_item_width = 2131165450;

    public static int advertising_adn_cards_grid_margin_bottom_main_container = 2131165451;

    public static int advertising_adn_cards_grid_margin_bottom_thumbnail = 2131165452;

    public static int advertising_adn_cards_grid_margin_end_thumbnail = 2131165453;

    public static int advertising_adn_cards_grid_margin_start_end_main_container = 2131165454;

    public static int advertising_adn_cards_grid_margin_start_thumbnail = 2131165455;

    public static int advertising_adn_cards_grid_margin_top_main_container = 2131165456;

    public static int advertising_adn_cards_grid_margin_top_thumbnail = 2131165457;

    public static int advertising_adn_cards_grid_picture_dimension_default = 2131165458;

    /**
     * advertising_adn_cards_grid_thumbnail_size (2131165459) comes before its _max_height and
     * _min_height variants (2131165460 and 2131165461). The shorter name is a prefix of the longer
     * ones, and a prefix sorts first.
     */
    public static int advertising_adn_cards_grid_thumbnail_size = 2131165459;

    public static int advertising_adn_cards_grid_thumbnail_size_max_height = 2131165460;

    public static int advertising_adn_cards_grid_thumbnail_size_min_height = 2131165461;

    public static int advertising_adn_cards_highlight_view_corner_radius = 2131165462;

    public static int advertising_adn_cards_line_height_highlight = 2131165463;

    public static int advertising_adn_cards_line_height_promises = 2131165464;

    public static int advertising_adn_cards_line_height_title_text = 2131165465;

    public static int advertising_adn_cards_list_attributes_container_min_height = 2131165466;

    public static int advertising_adn_cards_list_corner_radius = 2131165467;

    public static int advertising_adn_cards_list_margin_bottom = 2131165468;

    public static int advertising_adn_cards_list_margin_bottom_attributes_container = 2131165469;

    public static int advertising_adn_cards_list_margin_bottom_separator = 2131165470;

    public static int advertising_adn_cards_list_margin_bottom_thumbnail = 2131165471;

    public static int advertising_adn_cards_list_margin_end_attributes_container = 2131165472;

    public static int advertising_adn_cards_list_margin_end_bottom = 2131165473;

    public static int advertising_adn_cards_list_margin_end_thumbnail = 2131165474;

    public static int advertising_adn_cards_list_margin_start_attributes_container = 2131165475;

    public static int advertising_adn_cards_list_margin_start_thumbnail = 2131165476;

    public static int advertising_adn_cards_list_margin_top_attributes_container = 2131165477;

    public static int advertising_adn_cards_list_margin_top_thumbnail = 2131165478;

    public static int advertising_adn_cards_list_thumbnail_size = 2131165479;

    public static int advertising_adn_cards_list_thumbnail_size_max_height = 2131165480;

    public static int advertising_adn_cards_margin_bottom_highlight_secondary_component = 2131165481;

    public static int advertising_adn_cards_margin_bottom_last_available_component = 2131165482;

    public static int advertising_adn_cards_margin_bottom_price_component = 2131165483;

    public static int advertising_adn_cards_margin_bottom_promises_component = 2131165484;

    public static int advertising_adn_cards_margin_bottom_rebates_component = 2131165485;

    public static int advertising_adn_cards_margin_bottom_rebates_row = 2131165486;

    public static int advertising_adn_cards_margin_bottom_shipping_component = 2131165487;

    public static int advertising_adn_cards_margin_end_bookmarks_component = 2131165488;

    public static int advertising_adn_cards_margin_end_rebate_view = 2131165489;

    public static int advertising_adn_cards_margin_top_bookmarks_component = 2131165490;

    public static int advertising_adn_cards_margin_top_highlight_component = 2131165491;

    public static int advertising_adn_cards_margin_top_highlight_secondary_component = 2131165492;

    public static int advertising_adn_cards_margin_top_labels_variations = 2131165493;

    public static int advertising_adn_cards_margin_top_last_available_component = 2131165494;

    public static int advertising_adn_cards_margin_top_price_component = 2131165495;

    public static int advertising_adn_cards_margin_top_promises_component = 2131165496;

    public static int advertising_adn_cards_margin_top_rebates_component = 2131165497;

    public static int advertising_adn_cards_margin_top_rebates_row = 2131165498;

    public static int advertising_adn_cards_margin_top_seller_component = 2131165499;

    public static int advertising_adn_cards_margin_top_shipping_component = 2131165500;

    public static int advertising_adn_cards_margin_top_title_component = 2131165501;

    public static int advertising_adn_cards_margin_top_title_component_headline = 2131165502;

    public static int advertising_adn_cards_padding_bottom_attribute_component = 2131165503;

    public static int advertising_adn_cards_padding_bottom_highlight_view = 2131165504;

    public static int advertising_adn_cards_padding_bottom_promises_view = 2131165505;

    public static int advertising_adn_cards_padding_bottom_rebate_highlight = 2131165506;

    public static int advertising_adn_cards_padding_drawable_highlight_view = 2131165507;

    public static int advertising_adn_cards_padding_end_highlight_view = 2131165508;

    public static int advertising_adn_cards_padding_end_promises_component = 2131165509;

    public static int advertising_adn_cards_padding_end_promises_view = 2131165510;

    public static int advertising_adn_cards_padding_end_rebate_highlight = 2131165511;

    public static int advertising_adn_cards_padding_start_highlight_view = 2131165512;

    public static int advertising_adn_cards_padding_start_promises_view = 2131165513;

    public static int advertising_adn_cards_padding_start_rebate_highlight = 2131165514;

    public static int advertising_adn_cards_padding_top_attribute_component = 2131165515;

    public static int advertising_adn_cards_padding_top_highlight_not_background_view = 2131165516;

    public static int advertising_adn_cards_padding_top_highlight_view = 2131165517;

    public static int advertising_adn_cards_padding_top_promises_not_background_view = 2131165518;

    public static int advertising_adn_cards_padding_top_promises_view = 2131165519;

    public static int advertising_adn_cards_padding_top_rebate_highlight = 2131165520;

    /**
     * advertising_adn_cards_right_margin_label_installments (2131165521) is the last
     * advertising_adn_cards_ field. advertising_adn_lib_component_billboard_logo_padding follows
     * at 2131165522 because, after the shared "advertising_adn_", 'c' sorts before 'l'.
     */
    public static int advertising_adn_cards_right_margin_label_installments = 2131165521;

    public static int advertising_adn_lib_component_billboard_logo_padding = 2131165522;

    /**
     * brand_card_corner_8dp (2131165523) and brand_corner_radius_8dp (2131165528) both end in 8dp
     * but are separate ids. The digits inside a name are not the stored value; each field holds
     * only the literal written after it.
     */
    public static int advertising_adn_lib_component_brand_card_corner_8dp = 2131165523;

    public static int advertising_adn_lib_component_brand_card_elevation_0dp = 2131165524;

    public static int advertising_adn_lib_component_brand_card_elevation_1dp = 2131165525;

    public static int advertising_adn_lib_component_brand_card_elevation_2dp = 2131165526;

    public static int advertising_adn_lib_component_brand_corner_radius_10dp = 2131165527;

    public static int advertising_adn_lib_component_brand_corner_radius_8dp = 2131165528;

    public static int advertising_adn_lib_component_brand_image_hw = 2131165529;

    public static int advertising_adn_lib_component_brand_margin_12dp = 2131165530;

    public static int advertising_adn_lib_component_brand_margin_16dp = 2131165531;

    public static int advertising_adn_lib_component_brand_margin_18dp = 2131165532;

    public static int advertising_adn_lib_component_brand_margin_33dp = 2131165533;

    public static int advertising_adn_lib_component_brand_margin_35dp = 2131165534;

    public static int advertising_adn_lib_component_brand_margin_4dp = 2131165535;

    public static int advertising_adn_lib_component_brand_margin_8dp = 2131165536;

    public static int advertising_adn_lib_component_brand_padding_1_5sp = 2131165537;

    public static int advertising_adn_lib_component_brand_padding_2sp = 2131165538;

    /**
     * advertising_adn_lib_component_brand_spacing_0dp holds 2131165539, not zero. Writing the
     * literal 0 in its place does not give the same int.
     */
    public static int advertising_adn_lib_component_brand_spacing_0dp = 2131165539;

    /**
     * The brand_spacing_ names run 0dp, 12dp, 16dp, 2dp, 4dp, 8dp, 9dp, with ids 2131165539
     * through 2131165545. Digits are compared as characters, so 12dp comes before 2dp.
     */
    public static int advertising_adn_lib_component_brand_spacing_12dp = 2131165540;

    public static int advertising_adn_lib_component_brand_spacing_16dp = 2131165541;

    public static int advertising_adn_lib_component_brand_spacing_2dp = 2131165542;

    public static int advertising_adn_lib_component_brand_spacing_4dp = 2131165543;

    public static int advertising_adn_lib_component_brand_spacing_8dp = 2131165544;

    public static int advertising_adn_lib_component_brand_spacing_9dp = 2131165545;

    public static int advertising_adn_lib_component_brand_v3_logo_padding = 2131165546;

    public static int advertising_adn_lib_component_brand_v3_pill_text_size = 2131165547;

    /**
     * brand_vis_image_heigth (2131165548) and brand_vis_image_with (2131165549), like the
     * brand_vis_info_ pair after them, must be referenced exactly as spelled here. Java matches
     * field names character for character, so any other spelling fails to compile.
     */
    public static int advertising_adn_lib_component_brand_vis_image_heigth = 2131165548;

    public static int advertising_adn_lib_component_brand_vis_image_with = 2131165549;

    public static int advertising_adn_lib_component_brand_vis_info_heigth = 2131165550;

    public static int advertising_adn_lib_component_brand_vis_info_with = 2131165551;

    public static int advertising_adn_lib_component_brand_vis_margin_12dp = 2131165552;

    public static int advertising_adn_lib_component_brand_vis_margin_2dp = 2131165553;

    /**
     * button_player_autoplay_129dp (2131165554) comes before button_player_autoplay_32dp
     * (2131165555) because '1' (49) sorts below '3' (51), whatever the whole numbers might
     * suggest.
     */
    public static int advertising_adn_lib_component_button_player_autoplay_129dp = 2131165554;

    public static int advertising_adn_lib_component_button_player_autoplay_32dp = 2131165555;

    public static int advertising_adn_lib_component_coupon_border = 2131165556;

    public static int advertising_adn_lib_component_coupon_corner_radius = 2131165557;

    public static int advertising_adn_lib_component_coupon_height_icon_large = 2131165558;

    public static int advertising_adn_lib_component_coupon_height_icon_medium = 2131165559;

    public static int advertising_adn_lib_component_coupon_height_icon_small = 2131165560;

    /**
     * coupon_height_icon_small holds 2131165560 and dca_horizontal_image_min_height, next in the
     * list, holds 2131165562. The step here is two, not one.
     */
    public static int advertising_adn_lib_component_dca_horizontal_image_min_height = 2131165562;

    public static int advertising_adn_lib_component_dca_horizontal_image_min_width = 2131165563;

    public static int advertising_adn_lib_component_dca_horizontal_logo_corner_radius = 2131165564;

    public static int advertising_adn_lib_component_dca_horizontal_logo_height = 2131165565;

    public static int advertising_adn_lib_component_dca_horizontal_logo_padding = 2131165566;

    public static int advertising_adn_lib_component_dca_horizontal_logo_width = 2131165567;

    public static int advertising_adn_lib_component_dca_horizontal_margin = 2131165568;

    public static int advertising_adn_lib_component_dca_horizontal_min_height = 2131165569;

    public static int advertising_adn_lib_component_dca_horizontal_min_width = 2131165570;

    public static int advertising_adn_lib_component_dca_horizontal_padding = 2131165571;

    public static int advertising_adn_lib_component_dca_horizontal_text_logo_container_min_width = 2131165572;

    public static int advertising_adn_lib_component_dca_horizontal_text_margin = 2131165573;

    public static int advertising_adn_lib_component_dca_horizontal_text_size = 2131165574;

    public static int advertising_adn_lib_component_dca_promoted_text_size_horizontal_small = 2131165575;

    public static int advertising_adn_lib_component_dca_promoted_text_size_vertical_medium = 2131165576;

    /**
     * The dca_vertical_margin_ names run 12, 16, 20, 30, 4, 8, 91, with ids 2131165577 to
     * 2131165583. Character order, not numeric order, places 4 after 30 and 91 last.
     */
    public static int advertising_adn_lib_component_dca_vertical_margin_12 = 2131165577;

    public static int advertising_adn_lib_component_dca_vertical_margin_16 = 2131165578;

    public static int advertising_adn_lib_component_dca_vertical_margin_20 = 2131165579;

    public static int advertising_adn_lib_component_dca_vertical_margin_30 = 2131165580;

    public static int advertising_adn_lib_component_dca_vertical_margin_4 = 2131165581;

    public static int advertising_adn_lib_component_dca_vertical_margin_8 = 2131165582;

    public static int advertising_adn_lib_component_dca_vertical_margin_91 = 2131165583;

    public static int advertising_adn_lib_component_dca_vertical_padding_12 = 2131165584;

    public static int advertising_adn_lib_component_dca_vertical_padding_4 = 2131165585;

    public static int advertising_adn_lib_component_dca_vertical_padding_8 = 2131165586;

    public static int advertising_adn_lib_component_dca_vertical_shimmer_layout_content_margin_start = 2131165587;

    /**
     * dca_vertical_title_size_one (2131165588), _three (2131165589) and _two (2131165590) are in
     * alphabetical order, not counting order: "th" sorts before "tw".
     */
    public static int advertising_adn_lib_component_dca_vertical_title_size_one = 2131165588;

    public static int advertising_adn_lib_component_dca_vertical_title_size_three = 2131165589;

    public static int advertising_adn_lib_component_dca_vertical_title_size_two = 2131165590;

    public static int advertising_adn_lib_component_discovery_elevation = 2131165591;

    public static int advertising_adn_lib_component_discovery_height = 2131165592;

    public static int advertising_adn_lib_component_discovery_horizontal_margin = 2131165593;

    public static int advertising_adn_lib_component_discovery_radius = 2131165594;

    public static int advertising_adn_lib_component_discovery_vertical_margin = 2131165595;

    public static int advertising_adn_lib_component_logo_corner_radius = 2131165596;

    public static int advertising_adn_lib_component_main_slider_horizontal_spacing = 2131165597;

    public static int advertising_adn_lib_component_main_slider_item_border_radius = 2131165598;

    public static int advertising_adn_lib_component_main_slider_item_horizontal_spacing = 2131165599;

    public static int advertising_adn_lib_component_main_slider_rounded_item_shimmer = 2131165600;

    public static int advertising_adn_lib_component_main_slider_vertical_spacing = 2131165601;

    public static int advertising_adn_lib_component_main_slider_view_item_height = 2131165602;

    public static int advertising_adn_lib_component_main_slider_view_item_width = 2131165603;

    public static int advertising_adn_lib_component_main_slider_view_margin_top = 2131165604;

    public static int advertising_adn_lib_component_main_slider_view_shimmer_height = 2131165605;

    public static int advertising_adn_lib_component_main_slider_view_shimmer_width = 2131165606;

    public static int advertising_adn_lib_component_pause_ads_corner_radius = 2131165607;

    public static int advertising_adn_lib_component_pause_ads_elevation = 2131165608;

    public static int advertising_adn_lib_component_pause_ads_height_space = 2131165609;

    /**
     * pause_ads_legal_text_size holds 2131165610. The pause_ads_ fields below it continue from
     * 2131165611 without a break.
     */
    public static int advertising_adn_lib_component_pause_ads_legal_text_size = 2131165610;

    // Static int resource identifiers for dimension values used by the advertising and Andes UI components.
    public static int advertising_adn_lib_component_pause_ads_logo_padding = 2131165611;
    /**
     * From here to andes_datepicker_week_font_size the fields have no blank lines between them.
     * Layout has no effect: each field still has its own literal, so a line can be moved without
     * changing any value.
     */
    public static int advertising_adn_lib_component_pause_ads_margin_start = 2131165612;
    public static int advertising_adn_lib_component_pause_ads_medium_margin_top = 2131165613;
    public static int advertising_adn_lib_component_pause_ads_small_margin_top = 2131165614;
    public static int advertising_adn_lib_component_pause_ads_title_text_size = 2131165615;
    public static int advertising_adn_lib_component_pause_ads_volanta_text_size = 2131165616;
    /**
     * advertising_adn_lib_component_pause_ads_zero_dimen holds the id 2131165617. Reading it gives
     * that int, not 0, so it is not interchangeable with a literal zero.
     */
    public static int advertising_adn_lib_component_pause_ads_zero_dimen = 2131165617;
    /**
     * The player_ names run 12dp, 16dp, 2dp, 4dp, 60dp, 8dp (2131165618 to 2131165623).
     * player_card_radius follows at 2131165624 because a letter sorts after a digit: 'c' is 99 and
     * '8' is 56.
     */
    public static int advertising_adn_lib_component_player_12dp = 2131165618;
    public static int advertising_adn_lib_component_player_16dp = 2131165619;
    public static int advertising_adn_lib_component_player_2dp = 2131165620;
    public static int advertising_adn_lib_component_player_4dp = 2131165621;
    public static int advertising_adn_lib_component_player_60dp = 2131165622;
    public static int advertising_adn_lib_component_player_8dp = 2131165623;
    public static int advertising_adn_lib_component_player_card_radius = 2131165624;
    public static int advertising_adn_lib_component_player_ui_10dp = 2131165625;
    public static int advertising_adn_lib_component_player_ui_32dp = 2131165626;
    public static int advertising_adn_lib_component_rabbit_hole_banner_radius = 2131165627;
    public static int advertising_adn_lib_component_rabbit_hole_cta_text_size = 2131165628;
    public static int advertising_adn_lib_component_rabbit_hole_legal_text_size = 2131165629;
    public static int advertising_adn_lib_component_rabbit_hole_logo_corner_radius = 2131165630;
    public static int advertising_adn_lib_component_rabbit_hole_logo_height = 2131165631;
    public static int advertising_adn_lib_component_rabbit_hole_logo_padding = 2131165632;
    public static int advertising_adn_lib_component_rabbit_hole_logo_space_between = 2131165633;
    public static int advertising_adn_lib_component_rabbit_hole_logo_width = 2131165634;
    public static int advertising_adn_lib_component_rabbit_hole_promotion_text_size = 2131165635;
    /**
     * rabbit_hole_title_text_size holds 2131165638, three above rabbit_hole_promotion_text_size
     * (2131165635), and rabbit_hole_volanta_text_size holds 2131165640. The rabbit_hole_ ids rise
     * but are not contiguous.
     */
    public static int advertising_adn_lib_component_rabbit_hole_title_text_size = 2131165638;
    public static int advertising_adn_lib_component_rabbit_hole_volanta_text_size = 2131165640;
    /**
     * The rating_bar_ sizes go large, medium, small, xsmall in alphabetical order. Star margins
     * take 2131165641 to 2131165644 and star sizes 2131165645 to 2131165648, so large gets the
     * lowest id in each set of four.
     */
    public static int advertising_adn_lib_component_rating_bar_star_margin_large = 2131165641;
    public static int advertising_adn_lib_component_rating_bar_star_margin_medium = 2131165642;
    public static int advertising_adn_lib_component_rating_bar_star_margin_small = 2131165643;
    public static int advertising_adn_lib_component_rating_bar_star_margin_xsmall = 2131165644;
    public static int advertising_adn_lib_component_rating_bar_star_size_large = 2131165645;
    public static int advertising_adn_lib_component_rating_bar_star_size_medium = 2131165646;
    public static int advertising_adn_lib_component_rating_bar_star_size_small = 2131165647;
    public static int advertising_adn_lib_component_rating_bar_star_size_xsmall = 2131165648;
    public static int advertising_adn_lib_component_rating_bar_text_margin_large = 2131165649;
    public static int advertising_adn_lib_component_rating_bar_text_margin_medium = 2131165650;
    public static int advertising_adn_lib_component_rating_bar_text_margin_small = 2131165651;
    public static int advertising_adn_lib_component_rating_bar_text_margin_xsmall = 2131165652;
    public static int advertising_adn_lib_component_rating_bar_text_size_large = 2131165653;
    public static int advertising_adn_lib_component_rating_bar_text_size_medium = 2131165654;
    public static int advertising_adn_lib_component_rating_bar_text_size_small = 2131165655;
    public static int advertising_adn_lib_component_rating_bar_text_size_xsmall = 2131165656;
    public static int advertising_adn_lib_component_shops_text_size_crossed_out = 2131165657;
    public static int advertising_adn_lib_component_shops_text_size_cta = 2131165658;
    public static int advertising_adn_lib_component_shops_text_size_discount = 2131165659;
    public static int advertising_adn_lib_component_shops_text_size_principal = 2131165660;
    public static int advertising_adn_lib_component_shops_text_size_volanta = 2131165661;
    /**
     * The thb_aspect_ratio_ fields hold ids such as 2131165662, not ratios or sizes. Arithmetic on
     * them yields another int, not a scaled dimension.
     */
    public static int advertising_adn_lib_component_thb_aspect_ratio_cta = 2131165662;
    public static int advertising_adn_lib_component_thb_aspect_ratio_height = 2131165663;
    public static int advertising_adn_lib_component_thb_aspect_ratio_legal = 2131165664;
    public static int advertising_adn_lib_component_thb_aspect_ratio_logo_height = 2131165665;
    public static int advertising_adn_lib_component_thb_aspect_ratio_logo_width = 2131165666;
    public static int advertising_adn_lib_component_thb_aspect_ratio_picture_width = 2131165667;
    public static int advertising_adn_lib_component_thb_aspect_ratio_spacing_large = 2131165668;
    public static int advertising_adn_lib_component_thb_aspect_ratio_spacing_medium = 2131165669;
    public static int advertising_adn_lib_component_thb_aspect_ratio_spacing_small = 2131165670;
    public static int advertising_adn_lib_component_thb_aspect_ratio_title_granularity = 2131165671;
    public static int advertising_adn_lib_component_thb_aspect_ratio_title_height = 2131165672;
    public static int advertising_adn_lib_component_thb_aspect_ratio_title_max_size = 2131165673;
    public static int advertising_adn_lib_component_thb_aspect_ratio_title_min_size = 2131165674;
    public static int advertising_adn_lib_component_thb_aspect_ratio_titulo = 2131165675;
    public static int advertising_adn_lib_component_thb_aspect_ratio_volanta = 2131165676;
    public static int advertising_adn_lib_component_thb_aspect_ratio_volanta_v3 = 2131165677;
    /**
     * advertising_adn_lib_component_thb_cta (2131165678) follows thb_aspect_ratio_volanta_v3
     * (2131165677). After "thb_" the names compare 'a' against 'c', so every aspect_ratio name
     * comes first.
     */
    public static int advertising_adn_lib_component_thb_cta = 2131165678;
    public static int advertising_adn_lib_component_thb_height_logo = 2131165679;
    public static int advertising_adn_lib_component_thb_horizontal_spacing = 2131165680;
    public static int advertising_adn_lib_component_thb_horizontal_spacing_2dp = 2131165681;
    public static int advertising_adn_lib_component_thb_horizontal_spacing_small = 2131165682;
    public static int advertising_adn_lib_component_thb_legal = 2131165683;
    public static int advertising_adn_lib_component_thb_logo_height = 2131165684;
    public static int advertising_adn_lib_component_thb_logo_width = 2131165685;
    public static int advertising_adn_lib_component_thb_mp_height = 2131165686;
    public static int advertising_adn_lib_component_thb_mshops_heigth = 2131165687;
    public static int advertising_adn_lib_component_thb_picture_width = 2131165688;
    public static int advertising_adn_lib_component_thb_titulo = 2131165689;
    public static int advertising_adn_lib_component_thb_titulo_mshops = 2131165690;
    public static int advertising_adn_lib_component_thb_vertical_spacing = 2131165691;
    public static int advertising_adn_lib_component_thb_volanta = 2131165692;
    public static int advertising_adn_lib_component_thb_volanta_mshops = 2131165693;
    public static int advertising_adn_lib_component_thb_width_logo = 2131165694;
    public static int advertising_adn_lib_component_video_shimmer_margin = 2131165695;
    /**
     * andesBoxSelectorRadius and the two andesBoxSelector fields after it (2131165730 to
     * 2131165732) come before every andes_ name because 'B' (66) sorts below '_' (95).
     * andes_amount_field_animation_jump_final_step then continues at 2131165733.
     */
    public static int andesBoxSelectorRadius = 2131165730;
    public static int andesBoxSelectorSelectedBorderWidth = 2131165731;
    public static int andesBoxSelectorUnselectedBorderWidth = 2131165732;
    public static int andes_amount_field_animation_jump_final_step = 2131165733;
    public static int andes_amount_field_animation_jump_half_step = 2131165734;
    public static int andes_amount_field_animation_jump_whole_step = 2131165735;
    public static int andes_amount_field_animation_shake_half_step = 2131165736;
    public static int andes_amount_field_animation_shake_whole_step = 2131165737;
    public static int andes_amount_field_margin_top_icon = 2131165738;
    public static int andes_amount_field_min_height_edit_text = 2131165739;
    /**
     * andes_amount_field_size_extra_small_ names (2131165740 to 2131165743) precede size_large_
     * (2131165744) because 'e' sorts before 'l'. Alphabetical order does not follow size order
     * here.
     */
    public static int andes_amount_field_size_extra_small_amount = 2131165740;
    public static int andes_amount_field_size_extra_small_currency = 2131165741;
    public static int andes_amount_field_size_extra_small_horizontal_margin = 2131165742;
    public static int andes_amount_field_size_extra_small_suffix = 2131165743;
    public static int andes_amount_field_size_large_amount = 2131165744;
    public static int andes_amount_field_size_large_currency = 2131165745;
    public static int andes_amount_field_size_large_horizontal_margin = 2131165746;
    public static int andes_amount_field_size_large_suffix = 2131165747;
    public static int andes_amount_field_size_medium_amount = 2131165748;
    public static int andes_amount_field_size_medium_currency = 2131165749;
    public static int andes_amount_field_size_medium_horizontal_margin = 2131165750;
    public static int andes_amount_field_size_medium_suffix = 2131165751;
    public static int andes_amount_field_size_small_amount = 2131165752;
    public static int andes_amount_field_size_small_currency = 2131165753;
    public static int andes_amount_field_size_small_horizontal_margin = 2131165754;
    public static int andes_amount_field_size_small_suffix = 2131165755;
    public static int andes_badge_dot_size = 2131165756;
    public static int andes_badge_large_corner_radius = 2131165757;
    public static int andes_badge_large_height = 2131165758;
    public static int andes_badge_large_icon_size = 2131165759;
    public static int andes_badge_large_icon_text_margin = 2131165760;
    public static int andes_badge_large_text_margin = 2131165761;
    public static int andes_badge_large_text_size = 2131165762;
    public static int andes_badge_small_corner_radius = 2131165763;
    public static int andes_badge_small_height = 2131165764;
    public static int andes_badge_small_icon_size = 2131165765;
    public static int andes_badge_small_icon_text_margin = 2131165766;
    public static int andes_badge_small_text_margin = 2131165767;
    public static int andes_badge_small_text_size = 2131165768;
    public static int andes_body_font_size_l = 2131165769;
    public static int andes_body_font_size_m = 2131165770;
    public static int andes_body_font_size_s = 2131165771;
    public static int andes_body_font_size_xs = 2131165772;
    /**
     * andes_body_font_weight holds the int 2131165773 like every other field in this class. The
     * int is an identifier, not a weight number.
     */
    public static int andes_body_font_weight = 2131165773;
    public static int andes_body_line_height_l = 2131165774;
    public static int andes_body_line_height_m = 2131165775;
    public static int andes_body_line_height_s = 2131165776;
    public static int andes_body_line_height_xs = 2131165777;
    public static int andes_bottom_sheet_close_start_margin = 2131165778;
    public static int andes_bottom_sheet_default_margin = 2131165779;
    public static int andes_bottom_sheet_default_radius = 2131165780;
    public static int andes_bottom_sheet_default_radius_restyle = 2131165781;
    public static int andes_bottom_sheet_drag_indicator_bottom_margin = 2131165782;
    public static int andes_bottom_sheet_drag_indicator_corner_radius = 2131165783;
    public static int andes_bottom_sheet_drag_indicator_height = 2131165784;
    public static int andes_bottom_sheet_drag_indicator_top_margin = 2131165785;
    public static int andes_bottom_sheet_drag_indicator_width = 2131165786;
    public static int andes_bottom_sheet_frame_view_margin_top = 2131165787;
    public static int andes_bottom_sheet_header_above_height = 2131165788;
    public static int andes_bottom_sheet_match_parent_width = 2131165789;
    public static int andes_bottom_sheet_shadow_height = 2131165790;
    public static int andes_bottom_sheet_title_bottom_margin = 2131165791;
    public static int andes_bottom_sheet_title_empty_top_margin = 2131165792;
    public static int andes_bottom_sheet_title_size = 2131165793;
    public static int andes_bottom_sheet_title_top_margin = 2131165794;
    /**
     * andes_bottomsheet_default_padding (2131165795) comes after
     * andes_bottom_sheet_title_top_margin (2131165794). "bottom_" sorts before "bottoms" because
     * '_' (95) is below 's' (115).
     */
    public static int andes_bottomsheet_default_padding = 2131165795;
    /**
     * andes_box_selector_padding_Left (2131165796) precedes padding_bottom (2131165797):
     * upper-case 'L' (76) sorts below lower-case 'b' (98). A new field with a capital letter has
     * to be placed by this rule to keep the order.
     */
    public static int andes_box_selector_padding_Left = 2131165796;
    public static int andes_box_selector_padding_bottom = 2131165797;
    public static int andes_box_selector_padding_right = 2131165798;
    public static int andes_box_selector_padding_top = 2131165799;
    public static int andes_bullet_check_gap_width = 2131165800;
    public static int andes_bullet_gap_width_l = 2131165801;
    public static int andes_bullet_gap_width_m = 2131165802;
    public static int andes_bullet_gap_width_s = 2131165803;
    public static int andes_bullet_gap_width_xs = 2131165804;
    public static int andes_bullet_icon_size_l = 2131165805;
    public static int andes_bullet_icon_size_m = 2131165806;
    public static int andes_bullet_icon_size_s = 2131165807;
    public static int andes_bullet_icon_size_xs = 2131165808;
    public static int andes_bullet_lead_width_l = 2131165809;
    public static int andes_bullet_lead_width_m = 2131165810;
    public static int andes_bullet_lead_width_s = 2131165811;
    public static int andes_bullet_lead_width_xs = 2131165812;
    /**
     * The andes_bullet_lead_width_ fields (2131165809 to 2131165812) precede the
     * andes_bullet_list_ fields (from 2131165813) because, after "andes_bullet_l", 'e' sorts
     * before 'i'.
     */
    public static int andes_bullet_list_gap_width_l = 2131165813;
    public static int andes_bullet_list_gap_width_m = 2131165814;
    public static int andes_bullet_list_gap_width_s = 2131165815;
    public static int andes_bullet_list_gap_width_xs = 2131165816;
    public static int andes_bullet_list_lead_width_l = 2131165817;
    public static int andes_bullet_list_lead_width_m = 2131165818;
    public static int andes_bullet_list_lead_width_s = 2131165819;
    public static int andes_bullet_list_lead_width_xs = 2131165820;
    public static int andes_button_border_radius_large = 2131165821;
    public static int andes_button_border_radius_medium = 2131165822;
    public static int andes_button_border_radius_small = 2131165823;
    public static int andes_button_focused_stroke = 2131165824;
    public static int andes_button_group_margin_large = 2131165825;
    public static int andes_button_group_margin_medium = 2131165826;
    public static int andes_button_group_margin_small = 2131165827;
    public static int andes_button_group_size_large = 2131165828;
    public static int andes_button_group_size_small = 2131165829;
    public static int andes_button_height_large = 2131165830;
    public static int andes_button_height_medium = 2131165831;
    public static int andes_button_height_small = 2131165832;
    public static int andes_button_horizontal_margin_medium = 2131165833;
    public static int andes_button_horizontal_padding_medium = 2131165834;
    public static int andes_button_icon_height = 2131165835;
    public static int andes_button_icon_size_large = 2131165836;
    public static int andes_button_icon_size_medium = 2131165837;
    public static int andes_button_icon_width = 2131165838;
    public static int andes_button_lateral_padding_large = 2131165839;
    public static int andes_button_lateral_padding_medium = 2131165840;
    public static int andes_button_lateral_padding_small = 2131165841;
    public static int andes_button_left_icon_right_margin = 2131165842;
    public static int andes_button_left_icon_right_margin_medium = 2131165843;
    public static int andes_button_margin_large = 2131165844;
    public static int andes_button_margin_medium = 2131165845;
    public static int andes_button_margin_small = 2131165846;
    public static int andes_button_right_icon_left_margin = 2131165847;
    public static int andes_button_right_icon_left_margin_medium = 2131165848;
    public static int andes_card_border = 2131165849;
    public static int andes_card_corner_radius = 2131165850;
    public static int andes_card_elevated_shadow = 2131165851;
    public static int andes_card_padding_large = 2131165852;
    public static int andes_card_padding_medium = 2131165853;
    /**
     * andes_card_padding_none holds 2131165854, an id like its neighbours padding_medium
     * (2131165853) and padding_small (2131165855). "none" is only part of the name.
     */
    public static int andes_card_padding_none = 2131165854;
    public static int andes_card_padding_small = 2131165855;
    public static int andes_card_padding_xlarge = 2131165856;
    public static int andes_card_pipe_width = 2131165857;
    public static int andes_card_title_height_large = 2131165858;
    public static int andes_card_title_height_medium = 2131165859;
    public static int andes_card_title_height_none = 2131165860;
    public static int andes_card_title_height_small = 2131165861;
    public static int andes_card_title_height_xlarge = 2131165862;
    public static int andes_card_title_size = 2131165863;
    public static int andes_carousel_padding_large = 2131165864;
    public static int andes_carousel_padding_medium = 2131165865;
    public static int andes_carousel_padding_none = 2131165866;
    public static int andes_carousel_padding_small = 2131165867;
    public static int andes_carousel_padding_xsmall = 2131165868;
    public static int andes_carousel_paginator_default_top_padding = 2131165869;
    public static int andes_carousel_paginator_full_bottom_padding = 2131165870;
    public static int andes_carousel_paginator_title_right_padding = 2131165871;
    public static int andes_carousel_recylcer_padding_large = 2131165872;
    public static int andes_carousel_recylcer_padding_medium = 2131165873;
    public static int andes_carousel_recylcer_padding_small = 2131165874;
    public static int andes_carousel_recylcer_padding_xsmall = 2131165875;
    public static int andes_carousel_title_left_padding = 2131165876;
    public static int andes_checkbox_checkbox_outer_padding = 2131165877;
    public static int andes_checkbox_highlight_area_size = 2131165878;
    public static int andes_checkbox_highlight_outer_padding = 2131165879;
    public static int andes_checkbox_inner_border_radius = 2131165880;
    public static int andes_checkbox_margin = 2131165881;
    public static int andes_checkbox_outer_border_radius = 2131165882;
    public static int andes_checkbox_padding = 2131165883;
    public static int andes_checkbox_radius = 2131165884;
    public static int andes_checkbox_size_icon = 2131165885;
    public static int andes_checkbox_stroke_width = 2131165886;
    public static int andes_checkbox_text_left_margin = 2131165887;
    public static int andes_checkbox_text_margin = 2131165888;
    public static int andes_checkbox_text_right_margin = 2131165889;
    public static int andes_checkbox_text_size = 2131165890;
    public static int andes_checkbox_text_top_margin = 2131165891;
    /**
     * andes_coachmark_050m (2131165892) and andes_coachmark_075m (2131165893) come before
     * andes_coachmark_2m (2131165894). Their leading '0' (48) sorts below '2' (50).
     */
    public static int andes_coachmark_050m = 2131165892;
    public static int andes_coachmark_075m = 2131165893;
    public static int andes_coachmark_2m = 2131165894;
    public static int andes_coachmark_3m = 2131165895;
    public static int andes_coachmark_4m = 2131165896;
    public static int andes_coachmark_5m = 2131165897;
    public static int andes_coachmark_6m = 2131165898;
    public static int andes_coachmark_arrow_height = 2131165899;
    public static int andes_coachmark_arrow_margin = 2131165900;
    public static int andes_coachmark_arrow_margin_gone = 2131165901;
    public static int andes_coachmark_button_bottom_margin = 2131165902;
    public static int andes_coachmark_button_horizontal_margin = 2131165903;
    public static int andes_coachmark_default_padding = 2131165904;
    public static int andes_coachmark_default_radius_overlay = 2131165905;
    public static int andes_coachmark_fontsize_large = 2131165906;
    public static int andes_coachmark_fontsize_medium = 2131165907;
    public static int andes_coachmark_fontsize_small = 2131165908;
    public static int andes_coachmark_fontsize_xsmall = 2131165909;
    public static int andes_coachmark_footer_guide_line = 2131165910;
    public static int andes_coachmark_hamburguer_height = 2131165911;
    public static int andes_coachmark_large_x_new_position_arrow = 2131165912;
    public static int andes_coachmark_large_y_new_position_arrow = 2131165913;
    public static int andes_coachmark_lenght_head_arrow = 2131165914;
    public static int andes_coachmark_min_with_for_show_arrow = 2131165915;
    public static int andes_coachmark_next_button_radius_left_right = 2131165916;
    public static int andes_coachmark_next_button_radius_top_bottom = 2131165917;
    public static int andes_coachmark_padding_border_overlay = 2131165918;
    public static int andes_coachmark_padding_internal_overlay = 2131165919;
    public static int andes_coachmark_radius_arrow = 2131165920;
    public static int andes_coachmark_small_x_new_position_arrow = 2131165921;
    public static int andes_coachmark_small_y_new_position_arrow = 2131165922;
    public static int andes_coachmark_status_bar = 2131165923;
    public static int andes_coachmark_stroke_arrow = 2131165924;
    public static int andes_coachmark_toolbar = 2131165925;
    public static int andes_coachmark_toolbar_status_bar = 2131165926;
    public static int andes_coachmark_walkthrought_margin = 2131165927;
    /**
     * All andes_datepicker2_ fields (2131165928 to 2131165959) come before
     * andes_datepicker_week_font_size (2131165960) because '2' (50) sorts below '_' (95).
     */
    public static int andes_datepicker2_container_width = 2131165928;
    public static int andes_datepicker2_day_background_oval_size_height = 2131165929;
    public static int andes_datepicker2_day_background_oval_size_width = 2131165930;
    public static int andes_datepicker2_day_of_week_margin_left = 2131165931;
    public static int andes_datepicker2_day_of_week_size = 2131165932;
    public static int andes_datepicker2_day_of_week_width = 2131165933;
    public static int andes_datepicker2_divider_margin_top = 2131165934;
    public static int andes_datepicker2_height_day = 2131165935;
    public static int andes_datepicker2_height_margin_left = 2131165936;
    public static int andes_datepicker2_height_margin_right = 2131165937;
    public static int andes_datepicker2_height_margin_top = 2131165938;
    public static int andes_datepicker2_height_padding_bottom = 2131165939;
    public static int andes_datepicker2_height_padding_left = 2131165940;
    public static int andes_datepicker2_height_padding_right = 2131165941;
    public static int andes_datepicker2_height_padding_top = 2131165942;
    public static int andes_datepicker2_month_background_radius = 2131165943;
    public static int andes_datepicker2_month_grid_margin_top = 2131165944;
    public static int andes_datepicker2_month_height = 2131165945;
    public static int andes_datepicker2_month_margin_bottom = 2131165946;
    public static int andes_datepicker2_month_margin_left = 2131165947;
    public static int andes_datepicker2_month_margin_right = 2131165948;
    public static int andes_datepicker2_month_selector_icon_margin_start = 2131165949;
    public static int andes_datepicker2_month_selector_margin_bottom = 2131165950;
    public static int andes_datepicker2_month_selector_margin_start = 2131165951;
    public static int andes_datepicker2_month_width = 2131165952;
    public static int andes_datepicker2_recycler_calendar_days_of_week_margin_top = 2131165953;
    public static int andes_datepicker2_recycler_grid_months_margin_bottom = 2131165954;
    public static int andes_datepicker2_recycler_grid_months_margin_end = 2131165955;
    public static int andes_datepicker2_recycler_grid_months_margin_start = 2131165956;
    public static int andes_datepicker2_recycler_grid_months_margin_top = 2131165957;
    public static int andes_datepicker2_recycler_recycler_calendar_months_margin_top = 2131165958;
    public static int andes_datepicker2_width_day = 2131165959;
    public static int andes_datepicker_week_font_size = 2131165960;

    /**
     * andes_dialog_margin_vertical (2131165961) follows andes_datepicker_week_font_size
     * (2131165960) directly, so the blank-line layout that resumes here changes nothing in the
     * numbering.
     */
    public static int andes_dialog_margin_vertical = 2131165961;

    /**
     * andes_divider (2131165962) sits between andes_dialog_ and andes_dropdown_ names: "dia" <
     * "div" < "dro" by their second and third characters.
     */
    public static int andes_divider = 2131165962;

    public static int andes_dropdown_chevron_margin_start = 2131165963;

    public static int andes_dropdown_chevron_margin_start_split = 2131165964;

    public static int andes_dropdown_chevron_margin_start_split_icon = 2131165965;

    public static int andes_dropdown_chevron_size = 2131165966;

    public static int andes_dropdown_title_font_size_large = 2131165967;

    public static int andes_dropdown_title_font_size_medium = 2131165968;

    public static int andes_dropdown_title_font_size_small = 2131165969;

    /**
     * andes_empty_values holds 2131165970. The word "empty" in the name says nothing about the
     * int, which is a nonzero id.
     */
    public static int andes_empty_values = 2131165970;

    public static int andes_emptystates_action_top_margin = 2131165971;

    public static int andes_emptystates_container_top = 2131165972;

    public static int andes_emptystates_description_top = 2131165973;

    public static int andes_emptystates_icon_margin_start = 2131165974;

    public static int andes_emptystates_large_height_size = 2131165975;

    public static int andes_emptystates_large_width_size = 2131165976;

    public static int andes_emptystates_small_height_size = 2131165977;

    public static int andes_emptystates_small_width_size = 2131165978;

    public static int andes_emptystates_title_top = 2131165979;

    public static int andes_feedbackscreen_body_margin_bottom = 2131165980;

    public static int andes_feedbackscreen_close_button_size = 2131165981;

    public static int andes_feedbackscreen_close_icon_margin = 2131165982;

    public static int andes_feedbackscreen_congrats_gradient_size = 2131165983;

    public static int andes_feedbackscreen_congrats_gradient_solid_size = 2131165984;

    public static int andes_feedbackscreen_congrats_header_body_card_padding = 2131165985;

    public static int andes_feedbackscreen_congrats_header_body_padding_vertical = 2131165986;

    public static int andes_feedbackscreen_congrats_header_margin_top = 2131165987;

    public static int andes_feedbackscreen_content_bottom_margin = 2131165988;

    public static int andes_feedbackscreen_content_horizontal_margin = 2131165989;

    public static int andes_feedbackscreen_content_horizontal_padding = 2131165990;

    public static int andes_feedbackscreen_content_vertical_padding = 2131165991;

    public static int andes_feedbackscreen_error_container_margin = 2131165992;

    public static int andes_feedbackscreen_error_generic_screen_width = 2131165993;

    public static int andes_feedbackscreen_error_image_margin_right = 2131165994;

    public static int andes_feedbackscreen_error_padding = 2131165995;

    public static int andes_feedbackscreen_error_screen_height = 2131165996;

    /**
     * andes_feedbackscreen_error_screen_height (2131165996) comes first as a prefix of the others.
     * _160 (2131165997) precedes _80 (2131165998) because '1' sorts below '8'.
     */
    public static int andes_feedbackscreen_error_screen_height_160 = 2131165997;

    public static int andes_feedbackscreen_error_screen_height_80 = 2131165998;

    public static int andes_feedbackscreen_error_top_bottom_padding = 2131165999;

    public static int andes_feedbackscreen_header_body_card_padding = 2131166000;

    public static int andes_feedbackscreen_header_body_padding_vertical = 2131166001;

    public static int andes_feedbackscreen_header_margin_bottom = 2131166002;

    public static int andes_feedbackscreen_illustration_margin_bottom = 2131166003;

    public static int andes_feedbackscreen_illustration_margin_top = 2131166004;

    public static int andes_feedbackscreen_simple_header_margin_top = 2131166005;

    public static int andes_feedbackscreen_thumbnail_margin_bottom = 2131166006;

    public static int andes_feedbackscreen_thumbnail_margin_start = 2131166007;

    public static int andes_floating_action_button_collapse_large_size = 2131166008;

    public static int andes_floating_action_button_collapse_small_size = 2131166009;

    public static int andes_floating_action_button_corner_radius = 2131166010;

    public static int andes_floating_action_button_elevation = 2131166011;

    public static int andes_floating_action_button_height_large_size = 2131166012;

    public static int andes_floating_action_button_height_small_size = 2131166013;

    public static int andes_floating_action_button_icon_large_collapsed_margin_end = 2131166014;

    public static int andes_floating_action_button_icon_large_collapsed_margin_start = 2131166015;

    public static int andes_floating_action_button_icon_large_expanded_margin_end = 2131166016;

    public static int andes_floating_action_button_icon_large_expanded_margin_start = 2131166017;

    public static int andes_floating_action_button_icon_large_size = 2131166018;

    public static int andes_floating_action_button_icon_small_collapsed_margin_end = 2131166019;

    public static int andes_floating_action_button_icon_small_collapsed_margin_start = 2131166020;

    public static int andes_floating_action_button_icon_small_expanded_margin_end = 2131166021;

    public static int andes_floating_action_button_icon_small_expanded_margin_start = 2131166022;

    public static int andes_floating_action_button_icon_small_size = 2131166023;

    public static int andes_floating_action_button_margin_large_end = 2131166024;

    public static int andes_floating_action_button_margin_small_end = 2131166025;

    public static int andes_floating_action_button_text_large_size = 2131166026;

    public static int andes_floating_action_button_text_small_size = 2131166027;

    /**
     * andes_floatingmenu_ (from 2131166028) comes after all andes_floating_action_button_ fields
     * (ending 2131166027) because "floating_" sorts before "floatingm": '_' (95) is below 'm'
     * (109).
     */
    public static int andes_floatingmenu_margin_top_content_horizontal = 2131166028;

    public static int andes_floatingmenu_margin_top_content_vertical = 2131166029;

    public static int andes_floatingmenu_yoffset = 2131166030;

    public static int andes_indicator_size = 2131166031;

    public static int andes_inputstepper_action_margin = 2131166032;

    public static int andes_inputstepper_action_size_large = 2131166033;

    public static int andes_inputstepper_action_size_small = 2131166034;

    public static int andes_inputstepper_height_large = 2131166035;

    public static int andes_inputstepper_height_small = 2131166036;

    public static int andes_inputstepper_progress_size_large = 2131166037;

    public static int andes_inputstepper_progress_size_small = 2131166038;

    public static int andes_inputstepper_radius = 2131166039;

    public static int andes_linear_progress_corner_radius_large = 2131166040;

    public static int andes_linear_progress_corner_radius_small = 2131166041;

    public static int andes_linear_progress_height_large = 2131166042;

    public static int andes_linear_progress_height_small = 2131166043;

    public static int andes_linear_progress_highlight_large = 2131166044;

    public static int andes_linear_progress_highlight_small = 2131166045;

    public static int andes_linear_progress_split_size_large = 2131166046;

    public static int andes_linear_progress_split_size_small = 2131166047;

    public static int andes_link_button_message_guideline_padding_bottom = 2131166048;

    public static int andes_list_chevron_size_large = 2131166049;

    public static int andes_list_chevron_size_medium = 2131166050;

    public static int andes_list_chevron_size_small = 2131166051;

    public static int andes_list_item_divider = 2131166052;

    public static int andes_list_item_icon_size_large = 2131166053;

    public static int andes_list_item_icon_size_medium = 2131166054;

    public static int andes_list_item_icon_size_small = 2131166055;

    /**
     * andes_list_item_padding_16, _24, _32 and _40 take 2131166056 to 2131166059, and
     * padding_bottom_large follows at 2131166060. The digits '1' to '4' (49 to 52) sort below 'b'
     * (98).
     */
    public static int andes_list_item_padding_16 = 2131166056;

    public static int andes_list_item_padding_24 = 2131166057;

    public static int andes_list_item_padding_32 = 2131166058;

    public static int andes_list_item_padding_40 = 2131166059;

    public static int andes_list_item_padding_bottom_large = 2131166060;

    public static int andes_list_item_padding_bottom_medium = 2131166061;

    public static int andes_list_item_padding_bottom_small = 2131166062;

    public static int andes_list_item_padding_left_right_medium = 2131166063;

    public static int andes_list_item_padding_left_right_small = 2131166064;

    public static int andes_list_item_padding_top_large = 2131166065;

    public static int andes_list_item_padding_top_medium = 2131166066;

    public static int andes_list_item_padding_top_small = 2131166067;

    public static int andes_list_item_selection_bar_margin_bottom = 2131166068;

    public static int andes_list_item_selection_bar_margin_start = 2131166069;

    public static int andes_list_item_selection_bar_margin_top = 2131166070;

    public static int andes_list_item_selection_bar_width = 2131166071;

    public static int andes_list_item_selection_checkbox_margin_start = 2131166072;

    public static int andes_list_item_selection_radio_button_margin_start = 2131166073;

    public static int andes_list_item_selection_radio_button_width = 2131166074;

    public static int andes_list_item_separator_thumbnail_width_large = 2131166075;

    public static int andes_list_item_separator_thumbnail_width_medium = 2131166076;

    public static int andes_list_item_separator_thumbnail_width_small = 2131166077;

    public static int andes_list_item_size_large = 2131166078;

    public static int andes_list_item_size_medium = 2131166079;

    public static int andes_list_item_size_small = 2131166080;

    public static int andes_list_item_space_between_title_subtitle_large = 2131166081;

    public static int andes_list_item_space_between_title_subtitle_medium = 2131166082;

    public static int andes_list_item_sub_title_font_size_large = 2131166083;

    public static int andes_list_item_sub_title_font_size_medium = 2131166084;

    public static int andes_list_item_thumbnail_size_medium = 2131166085;

    public static int andes_list_item_title_font_size_large = 2131166086;

    public static int andes_list_item_title_font_size_medium = 2131166087;

    public static int andes_list_item_title_font_size_small = 2131166088;

    public static int andes_list_margin = 2131166089;

    public static int andes_list_text_large = 2131166090;

    public static int andes_list_text_small = 2131166091;

    public static int andes_message_action_text_size = 2131166092;

    public static int andes_message_body = 2131166093;

    public static int andes_message_bullet_dot_size = 2131166094;

    public static int andes_message_bullet_gap_width = 2131166095;

    public static int andes_message_bullet_margin_top = 2131166096;

    public static int andes_message_corner_radius = 2131166097;

    public static int andes_message_dismissable_icon_height = 2131166098;

    public static int andes_message_dismissable_icon_width = 2131166099;

    public static int andes_message_distance_thumbnail_body = 2131166100;

    public static int andes_message_distance_title_body = 2131166101;

    public static int andes_message_guideline_icon_end = 2131166102;

    public static int andes_message_guideline_icon_start = 2131166103;

    public static int andes_message_guideline_padding_bottom = 2131166104;

    public static int andes_message_guideline_padding_top = 2131166105;

    public static int andes_message_guideline_text_end = 2131166106;

    public static int andes_message_guideline_text_start = 2131166107;

    public static int andes_message_icon_diameter = 2131166108;

    public static int andes_message_left_corner_radius = 2131166109;

    public static int andes_message_lefticon_guideline_botttom_margin = 2131166110;

    public static int andes_message_line_height = 2131166111;

    public static int andes_message_link_margin_top = 2131166112;

    public static int andes_message_pipe_corner_radius = 2131166113;

    public static int andes_message_pipe_width = 2131166114;

    public static int andes_message_righticon_guideline_bottom_margin = 2131166115;

    public static int andes_message_thumbnail_diameter = 2131166116;

    public static int andes_message_title = 2131166117;

    public static int andes_modal_card_close_button_margin_end = 2131166118;

    public static int andes_modal_card_close_button_margin_vertical = 2131166119;

    public static int andes_modal_full_image_width = 2131166120;

    public static int andes_modal_full_large_image_height = 2131166121;

    public static int andes_modal_image_medium_height = 2131166122;

    public static int andes_modal_image_small_height = 2131166123;

    public static int andes_modal_image_thumbnail_size = 2131166124;

    public static int andes_modal_image_width = 2131166125;

    /**
     * The andes_modal_margin_ names run 10, 12, 16, 18, 20, 22, 24, 32, 4, 48, 5, 8, with ids
     * 2131166126 to 2131166137. A lookup by the number in the name must go by the field name, not
     * by position.
     */
    public static int andes_modal_margin_10 = 2131166126;

    public static int andes_modal_margin_12 = 2131166127;

    public static int andes_modal_margin_16 = 2131166128;

    public static int andes_modal_margin_18 = 2131166129;

    public static int andes_modal_margin_20 = 2131166130;

    public static int andes_modal_margin_22 = 2131166131;

    public static int andes_modal_margin_24 = 2131166132;

    public static int andes_modal_margin_32 = 2131166133;

    public static int andes_modal_margin_4 = 2131166134;

    public static int andes_modal_margin_48 = 2131166135;

    public static int andes_modal_margin_5 = 2131166136;

    public static int andes_modal_margin_8 = 2131166137;

    public static int andes_modal_min_height_header = 2131166138;

    public static int andes_modal_page_indicator_separator = 2131166139;

    public static int andes_modal_pageviewer_height = 2131166140;

    public static int andes_modal_radius = 2131166141;

    /**
     * andes_money_amount_logo_size_9 (2131166157) is the last logo_size field, after _43
     * (2131166156), because its first digit '9' sorts highest.
     */
    public static int andes_money_amount_logo_size_11 = 2131166142;

    public static int andes_money_amount_logo_size_13 = 2131166143;

    public static int andes_money_amount_logo_size_15 = 2131166144;

    public static int andes_money_amount_logo_size_16 = 2131166145;

    public static int andes_money_amount_logo_size_17 = 2131166146;

    public static int andes_money_amount_logo_size_20 = 2131166147;

    public static int andes_money_amount_logo_size_22 = 2131166148;

    public static int andes_money_amount_logo_size_24 = 2131166149;

    public static int andes_money_amount_logo_size_27 = 2131166150;

    public static int andes_money_amount_logo_size_28 = 2131166151;

    public static int andes_money_amount_logo_size_32 = 2131166152;

    public static int andes_money_amount_logo_size_34 = 2131166153;

    public static int andes_money_amount_logo_size_38 = 2131166154;

    public static int andes_money_amount_logo_size_41 = 2131166155;

    public static int andes_money_amount_logo_size_43 = 2131166156;

    public static int andes_money_amount_logo_size_9 = 2131166157;

    /**
     * andes_money_amount_padding_2 (2131166164) follows padding_15 (2131166163) for the same
     * character-order reason, and padding_8 closes the set at 2131166170.
     */
    public static int andes_money_amount_padding_10 = 2131166158;

    public static int andes_money_amount_padding_11 = 2131166159;

    public static int andes_money_amount_padding_12 = 2131166160;

    public static int andes_money_amount_padding_13 = 2131166161;

    public static int andes_money_amount_padding_14 = 2131166162;

    public static int andes_money_amount_padding_15 = 2131166163;

    public static int andes_money_amount_padding_2 = 2131166164;

    public static int andes_money_amount_padding_3 = 2131166165;

    public static int andes_money_amount_padding_4 = 2131166166;

    public static int andes_money_amount_padding_5 = 2131166167;

    public static int andes_money_amount_padding_6 = 2131166168;

    public static int andes_money_amount_padding_7 = 2131166169;

    public static int andes_money_amount_padding_8 = 2131166170;

    /**
     * andes_money_amount_suffix_size_9 (2131166184) again comes last, after suffix_size_38
     * (2131166183).
     */
    public static int andes_money_amount_suffix_size_10 = 2131166171;

    public static int andes_money_amount_suffix_size_12 = 2131166172;

    public static int andes_money_amount_suffix_size_13 = 2131166173;

    public static int andes_money_amount_suffix_size_16 = 2131166174;

    public static int andes_money_amount_suffix_size_18 = 2131166175;

    public static int andes_money_amount_suffix_size_21 = 2131166176;

    public static int andes_money_amount_suffix_size_24 = 2131166177;

    public static int andes_money_amount_suffix_size_26 = 2131166178;

    public static int andes_money_amount_suffix_size_28 = 2131166179;

    public static int andes_money_amount_suffix_size_32 = 2131166180;

    public static int andes_money_amount_suffix_size_34 = 2131166181;

    public static int andes_money_amount_suffix_size_36 = 2131166182;

    public static int andes_money_amount_suffix_size_38 = 2131166183;

    public static int andes_money_amount_suffix_size_9 = 2131166184;

    public static int andes_progress_label_padding_large = 2131166185;

    public static int andes_progress_label_padding_medium = 2131166186;

    public static int andes_progress_label_padding_small = 2131166187;

    public static int andes_progress_label_padding_xlarge = 2131166188;

    public static int andes_progress_label_padding_xxlarge = 2131166189;

    public static int andes_progress_label_size_large = 2131166190;

    public static int andes_progress_label_size_medium = 2131166191;

    public static int andes_progress_label_size_small = 2131166192;

    public static int andes_progress_label_size_xlarge = 2131166193;

    public static int andes_progress_label_size_xxlarge = 2131166194;

    /**
     * andes_progress_large (2131166195) follows the andes_progress_label_ fields (ending at
     * 2131166194). "label" sorts before "large" because 'b' is below 'r'.
     */
    public static int andes_progress_large = 2131166195;

    public static int andes_progress_medium = 2131166196;

    public static int andes_progress_small = 2131166197;

    public static int andes_progress_stroke_large = 2131166198;

    public static int andes_progress_stroke_medium = 2131166199;

    public static int andes_progress_stroke_small = 2131166200;

    public static int andes_progress_stroke_xlarge = 2131166201;

    public static int andes_progress_stroke_xxlarge = 2131166202;

    public static int andes_progress_xlarge = 2131166203;

    public static int andes_progress_xxlarge = 2131166204;

    public static int andes_radiobutton_background_margin_in = 2131166205;

    public static int andes_radiobutton_margin = 2131166206;

    public static int andes_radiobutton_margin_in = 2131166207;

    public static int andes_radiobutton_padding = 2131166208;

    public static int andes_radiobutton_padding_horizontal = 2131166209;

    public static int andes_radiobutton_padding_vertical = 2131166210;

    public static int andes_radiobutton_radius = 2131166211;

    public static int andes_radiobutton_size_icon = 2131166212;

    public static int andes_radiobutton_stroke_width = 2131166213;

    public static int andes_radiobutton_text_margin = 2131166214;

    public static int andes_radiobutton_text_size = 2131166215;

    public static int andes_rectangle_radius = 2131166216;

    public static int andes_searchbox_corner_radius = 2131166217;

    public static int andes_searchbox_dismiss_icon_large_height = 2131166218;

    public static int andes_searchbox_dismiss_icon_large_padding_left = 2131166219;

    public static int andes_searchbox_dismiss_icon_large_padding_right = 2131166220;

    public static int andes_searchbox_dismiss_icon_large_padding_vertical = 2131166221;

    public static int andes_searchbox_dismiss_icon_large_width = 2131166222;

    public static int andes_searchbox_dismiss_icon_small_height = 2131166223;

    public static int andes_searchbox_dismiss_icon_small_padding_left = 2131166224;

    public static int andes_searchbox_dismiss_icon_small_padding_right = 2131166225;

    public static int andes_searchbox_dismiss_icon_small_padding_vertical = 2131166226;

    public static int andes_searchbox_dismiss_icon_small_width = 2131166227;

    public static int andes_searchbox_dropdown_large_padding_bottom_icon_split = 2131166228;

    public static int andes_searchbox_dropdown_large_padding_bottom_split = 2131166229;

    public static int andes_searchbox_dropdown_large_padding_left_split = 2131166230;

    public static int andes_searchbox_dropdown_large_padding_right_split = 2131166231;

    public static int andes_searchbox_dropdown_large_padding_top_icon_split = 2131166232;

    public static int andes_searchbox_dropdown_large_padding_top_split = 2131166233;

    public static int andes_searchbox_dropdown_small_padding_bottom_icon_split = 2131166234;

    public static int andes_searchbox_dropdown_small_padding_bottom_split = 2131166235;

    public static int andes_searchbox_dropdown_small_padding_left_split = 2131166236;

    public static int andes_searchbox_dropdown_small_padding_right_split = 2131166237;

    public static int andes_searchbox_dropdown_small_padding_top_icon_split = 2131166238;

    public static int andes_searchbox_dropdown_small_padding_top_split = 2131166239;

    public static int andes_searchbox_edit_text_large_gone_margin_end = 2131166240;

    public static int andes_searchbox_edit_text_small_gone_margin_end = 2131166241;

    public static int andes_searchbox_focused_stroke = 2131166242;

    public static int andes_searchbox_input_text_large_size = 2131166243;

    public static int andes_searchbox_input_text_small_size = 2131166244;

    public static int andes_searchbox_item_divider_large_height_split = 2131166245;

    public static int andes_searchbox_item_divider_large_padding_left_split = 2131166246;

    public static int andes_searchbox_item_divider_large_width_split = 2131166247;

    public static int andes_searchbox_item_divider_small_height_split = 2131166248;

    public static int andes_searchbox_item_divider_small_padding_left_split = 2131166249;

    public static int andes_searchbox_item_divider_small_width_split = 2131166250;

    public static int andes_searchbox_large_total_height = 2131166251;

    public static int andes_searchbox_search_icon_large_height = 2131166252;

    public static int andes_searchbox_search_icon_large_padding_left = 2131166253;

    public static int andes_searchbox_search_icon_large_padding_left_split = 2131166254;

    public static int andes_searchbox_search_icon_large_padding_right = 2131166255;

    /**
     * andes_searchbox_search_icon_large_padding_right_prueba (2131166256) lies between
     * padding_right (2131166255) and padding_right_split (2131166257), because 'p' sorts before
     * 's'.
     */
    public static int andes_searchbox_search_icon_large_padding_right_prueba = 2131166256;

    public static int andes_searchbox_search_icon_large_padding_right_split = 2131166257;

    public static int andes_searchbox_search_icon_large_padding_vertical = 2131166258;

    public static int andes_searchbox_search_icon_large_size = 2131166259;

    public static int andes_searchbox_search_icon_large_width = 2131166260;

    public static int andes_searchbox_search_icon_small_height = 2131166261;

    public static int andes_searchbox_search_icon_small_padding_left = 2131166262;

    public static int andes_searchbox_search_icon_small_padding_left_split = 2131166263;

    public static int andes_searchbox_search_icon_small_padding_right = 2131166264;

    public static int andes_searchbox_search_icon_small_padding_vertical = 2131166265;

    public static int andes_searchbox_search_icon_small_size = 2131166266;

    public static int andes_searchbox_search_icon_small_width = 2131166267;

    public static int andes_searchbox_simple_stroke = 2131166268;

    public static int andes_searchbox_small_total_height = 2131166269;

    /**
     * The andes_segment_ fields (from 2131166270) all come before andes_segmented_control_ (from
     * 2131166283), since "segment_" sorts before "segmente": '_' is below 'e'.
     */
    public static int andes_segment_height = 2131166270;

    public static int andes_segment_icon_height = 2131166271;

    public static int andes_segment_icon_width = 2131166272;

    public static int andes_segment_padding_bottom = 2131166273;

    public static int andes_segment_padding_bottom_only_icon = 2131166274;

    public static int andes_segment_padding_horizontal = 2131166275;

    public static int andes_segment_padding_left_money_amount_discount_icon = 2131166276;

    public static int andes_segment_padding_left_only_Icon = 2131166277;

    public static int andes_segment_padding_left_text = 2131166278;

    public static int andes_segment_padding_left_text_icon = 2131166279;

    public static int andes_segment_padding_top = 2131166280;

    public static int andes_segment_text_height = 2131166281;

    public static int andes_segment_text_width_proportional = 2131166282;

    public static int andes_segmented_control_border = 2131166283;

    public static int andes_segmented_control_corner_radius = 2131166284;

    public static int andes_segmented_control_height = 2131166285;

    public static int andes_segmented_control_padding = 2131166286;

    public static int andes_slider_halo_radius = 2131166287;

    public static int andes_slider_image_view_size = 2131166288;

    public static int andes_slider_label_value_margin_top = 2131166289;

    public static int andes_slider_thumb_radius = 2131166290;

    public static int andes_slider_thumb_stroke_width = 2131166291;
    /**
     * From here the blank lines stop again. andes_slider_title_text_size continues at 2131166292,
     * one above andes_slider_thumb_stroke_width (2131166291).
     */
    public static int andes_slider_title_text_size = 2131166292;
    public static int andes_slider_track_height = 2131166293;
    public static int andes_snackbar_bottom_margin = 2131166294;
    public static int andes_snackbar_errorcode_background_radius = 2131166295;
    public static int andes_snackbar_errorcode_padding_vertical = 2131166296;
    public static int andes_snackbar_errorcode_top_margin = 2131166297;
    public static int andes_snackbar_left_margin = 2131166298;
    public static int andes_snackbar_margin = 2131166299;
    public static int andes_snackbar_padding = 2131166300;
    public static int andes_snackbar_padding_start = 2131166301;
    public static int andes_snackbar_padding_top = 2131166302;
    public static int andes_snackbar_radius = 2131166303;
    public static int andes_snackbar_right_margin = 2131166304;
    public static int andes_snackbar_text_action_height = 2131166305;
    public static int andes_switch_layout_height = 2131166306;
    public static int andes_switch_layout_width = 2131166307;
    public static int andes_switch_left_text_margin_end = 2131166308;
    public static int andes_switch_padding_track = 2131166309;
    public static int andes_switch_right_text_margin_start = 2131166310;
    public static int andes_switch_stroke_width = 2131166311;
    public static int andes_switch_thumb_height = 2131166312;
    public static int andes_switch_thumb_width = 2131166313;
    public static int andes_switch_track_corner_radius = 2131166314;
    public static int andes_switch_track_height = 2131166315;
    public static int andes_switch_track_width = 2131166316;
    public static int andes_switch_translation_x = 2131166317;
    /**
     * The andes_tab_ fields (2131166318 to 2131166321) come before andes_tabs_ (from 2131166322):
     * '_' sorts below 's'.
     */
    public static int andes_tab_bottom_stroke_width = 2131166318;
    public static int andes_tab_indicator_corner = 2131166319;
    public static int andes_tab_indicator_height = 2131166320;
    public static int andes_tab_item_padding_horizontal = 2131166321;
    public static int andes_tabs_container_height = 2131166322;
    public static int andes_tabs_max_width = 2131166323;
    public static int andes_tabs_text_size = 2131166324;
    public static int andes_tag_border = 2131166325;
    public static int andes_tag_icon_radius = 2131166326;
    public static int andes_tag_icon_size_large = 2131166327;
    public static int andes_tag_icon_size_small = 2131166328;
    public static int andes_tag_large_corner_radius = 2131166329;
    public static int andes_tag_large_height = 2131166330;
    public static int andes_tag_large_margin = 2131166331;
    public static int andes_tag_large_text_size = 2131166332;
    public static int andes_tag_medium_margin = 2131166333;
    public static int andes_tag_small_corner_radius = 2131166334;
    public static int andes_tag_small_height = 2131166335;
    public static int andes_tag_small_margin = 2131166336;
    public static int andes_tag_small_text_size = 2131166337;
    /**
     * andes_test_dimen_10dp (2131166338) and andes_test_dimen_10px (2131166339) differ only in
     * their last letters but are distinct ids. They are ordinary fields like the rest of this
     * class.
     */
    public static int andes_test_dimen_10dp = 2131166338;
    public static int andes_test_dimen_10px = 2131166339;
    public static int andes_test_dimen_17px = 2131166340;
    public static int andes_test_dimen_20dp = 2131166341;
    public static int andes_test_dimen_20px = 2131166342;
    public static int andes_text_default_line_height = 2131166343;
    public static int andes_text_size_10 = 2131166344;
    public static int andes_text_size_12 = 2131166345;
    public static int andes_text_size_14 = 2131166346;
    public static int andes_text_size_16 = 2131166347;
    public static int andes_text_size_18 = 2131166348;
    public static int andes_text_size_20 = 2131166349;
    public static int andes_text_size_22 = 2131166350;
    public static int andes_text_size_24 = 2131166351;
    public static int andes_text_size_26 = 2131166352;
    public static int andes_text_size_28 = 2131166353;
    public static int andes_text_size_30 = 2131166354;
    public static int andes_text_size_32 = 2131166355;
    public static int andes_text_size_36 = 2131166356;
    public static int andes_text_size_40 = 2131166357;
    public static int andes_text_size_44 = 2131166358;
    public static int andes_text_size_48 = 2131166359;
    public static int andes_text_size_52 = 2131166360;
    public static int andes_text_size_56 = 2131166361;
    public static int andes_text_size_60 = 2131166362;
    /**
     * andes_text_size_8 (2131166363) comes after andes_text_size_60 (2131166362), since '8' sorts
     * above '6'. It is also a different field from ui_text_size_8, which holds 2131170727.
     */
    public static int andes_text_size_8 = 2131166363;
    public static int andes_text_size_body = 2131166364;
    public static int andes_text_size_button_large = 2131166365;
    public static int andes_text_size_button_medium = 2131166366;
    public static int andes_text_size_button_small = 2131166367;
    public static int andes_text_size_caption = 2131166368;
    public static int andes_text_size_inputstepper_caption = 2131166369;
    public static int andes_text_size_inputstepper_large = 2131166370;
    public static int andes_text_size_inputstepper_small = 2131166371;
    public static int andes_text_size_subhead = 2131166372;
    /**
     * andes_textfield_action_left_margin (2131166373) follows andes_text_size_subhead (2131166372)
     * because "text_" sorts before "textf".
     */
    public static int andes_textfield_action_left_margin = 2131166373;
    public static int andes_textfield_action_right_margin = 2131166374;
    public static int andes_textfield_bottom_top_margin = 2131166375;
    public static int andes_textfield_box_group_margin = 2131166376;
    public static int andes_textfield_box_margin = 2131166377;
    public static int andes_textfield_box_width = 2131166378;
    public static int andes_textfield_checkbox_left_margin = 2131166379;
    public static int andes_textfield_checkbox_right_margin = 2131166380;
    public static int andes_textfield_clear_left_margin = 2131166381;
    public static int andes_textfield_clear_right_margin = 2131166382;
    public static int andes_textfield_clear_top_margin = 2131166383;
    /**
     * andes_textfield_container_marginStart6dp (2131166384) precedes marginTop (2131166385)
     * because 'S' (83) is below 'T' (84). marginTop precedes marginTop9dp (2131166386) as its
     * prefix.
     */
    public static int andes_textfield_container_marginStart6dp = 2131166384;
    public static int andes_textfield_container_marginTop = 2131166385;
    public static int andes_textfield_container_marginTop9dp = 2131166386;
    public static int andes_textfield_container_minHeight = 2131166387;
    public static int andes_textfield_container_minHeight_match_parent = 2131166388;
    public static int andes_textfield_corner_radius = 2131166389;
    public static int andes_textfield_counter_marginTop = 2131166390;
    public static int andes_textfield_counter_textSize = 2131166391;
    public static int andes_textfield_dash = 2131166392;
    public static int andes_textfield_dropdown_inner_bottom_margin_split = 2131166393;
    public static int andes_textfield_dropdown_inner_top_margin_split = 2131166394;
    public static int andes_textfield_dropdown_large_padding_left_split = 2131166395;
    public static int andes_textfield_dropdown_large_padding_right_split = 2131166396;
    public static int andes_textfield_dropdown_left_margin = 2131166397;
    public static int andes_textfield_dropdown_left_not_margin = 2131166398;
    public static int andes_textfield_dropdown_right_margin = 2131166399;
    public static int andes_textfield_dropdown_right_not_margin = 2131166400;
    public static int andes_textfield_dropdown_top_margin = 2131166401;
    public static int andes_textfield_edittext_paddingLeft = 2131166402;
    public static int andes_textfield_edittext_paddingRight = 2131166403;
    public static int andes_textfield_edittext_textSize = 2131166404;
    public static int andes_textfield_focused_stroke = 2131166405;
    public static int andes_textfield_helper_date_marginTop = 2131166406;
    public static int andes_textfield_helper_marginEnd = 2131166407;
    public static int andes_textfield_helper_marginStart = 2131166408;
    public static int andes_textfield_helper_marginTop = 2131166409;
    public static int andes_textfield_helper_paddingLeft = 2131166410;
    public static int andes_textfield_helper_textSize = 2131166411;
    public static int andes_textfield_icon_diameter = 2131166412;
    public static int andes_textfield_icon_height = 2131166413;
    public static int andes_textfield_icon_left_margin = 2131166414;
    public static int andes_textfield_icon_right_margin = 2131166415;
    public static int andes_textfield_icon_width = 2131166416;
    public static int andes_textfield_indeterminate_left_margin = 2131166417;
    public static int andes_textfield_indeterminate_right_margin = 2131166418;
    public static int andes_textfield_indeterminate_top_margin = 2131166419;
    public static int andes_textfield_label_paddingLeft = 2131166420;
    public static int andes_textfield_label_textSize = 2131166421;
    public static int andes_textfield_margin = 2131166422;
    public static int andes_textfield_placeholder_textSize = 2131166423;
    public static int andes_textfield_prefix_left_margin = 2131166424;
    public static int andes_textfield_prefix_right_margin = 2131166425;
    public static int andes_textfield_simple_stroke = 2131166426;
    public static int andes_textfield_suffix_left_margin = 2131166427;
    public static int andes_textfield_suffix_right_margin = 2131166428;
    public static int andes_textfield_tooltip_left_margin = 2131166429;
    public static int andes_textfield_tooltip_right_margin = 2131166430;
    public static int andes_textfield_validated_left_margin = 2131166431;
    public static int andes_textfield_validated_right_margin = 2131166432;
    /**
     * andes_textview_ fields begin at 2131166433, right after
     * andes_textfield_validated_right_margin (2131166432), because 'f' sorts before 'v'.
     */
    public static int andes_textview_body_font_size_l = 2131166433;
    public static int andes_textview_body_font_size_m = 2131166434;
    public static int andes_textview_body_font_size_s = 2131166435;
    public static int andes_textview_body_font_size_xs = 2131166436;
    public static int andes_textview_bullet_linebreak_l = 2131166437;
    public static int andes_textview_bullet_linebreak_m = 2131166438;
    public static int andes_textview_bullet_linebreak_s = 2131166439;
    public static int andes_textview_bullet_linebreak_xs = 2131166440;
    public static int andes_textview_content_l = 2131166441;
    public static int andes_textview_content_m = 2131166442;
    public static int andes_textview_content_s = 2131166443;
    public static int andes_textview_content_xl = 2131166444;
    public static int andes_textview_content_xs = 2131166445;
    public static int andes_textview_title_font_size_l = 2131166446;
    public static int andes_textview_title_font_size_m = 2131166447;
    public static int andes_textview_title_font_size_s = 2131166448;
    public static int andes_textview_title_font_size_xl = 2131166449;
    public static int andes_textview_title_font_size_xs = 2131166450;
    public static int andes_textview_title_paragraph_linebreak_l = 2131166451;
    public static int andes_textview_title_paragraph_linebreak_m = 2131166452;
    public static int andes_textview_title_paragraph_linebreak_s = 2131166453;
    public static int andes_textview_title_paragraph_linebreak_xs = 2131166454;
    public static int andes_thumbnail_badge_dot_margin = 2131166455;
    public static int andes_thumbnail_badge_outline_2 = 2131166456;
    public static int andes_thumbnail_badge_outline_3 = 2131166457;
    public static int andes_thumbnail_corner_radius_3 = 2131166458;
    public static int andes_thumbnail_corner_radius_4 = 2131166459;
    public static int andes_thumbnail_corner_radius_5 = 2131166460;
    public static int andes_thumbnail_icon_border = 2131166461;
    public static int andes_thumbnail_icon_size_16 = 2131166462;
    public static int andes_thumbnail_icon_size_20 = 2131166463;
    public static int andes_thumbnail_icon_size_24 = 2131166464;
    public static int andes_thumbnail_icon_size_32 = 2131166465;
    public static int andes_thumbnail_icon_size_48 = 2131166466;
    public static int andes_thumbnail_multiple_corner_radius_4 = 2131166467;
    public static int andes_thumbnail_multiple_corner_radius_5 = 2131166468;
    public static int andes_thumbnail_multiple_grid_padding_2 = 2131166469;
    public static int andes_thumbnail_multiple_grid_padding_3 = 2131166470;
    public static int andes_thumbnail_multiple_grid_padding_4 = 2131166471;
    public static int andes_thumbnail_multiple_grid_padding_6 = 2131166472;
    public static int andes_thumbnail_multiple_size_24 = 2131166473;
    public static int andes_thumbnail_multiple_size_32 = 2131166474;
    public static int andes_thumbnail_multiple_size_40 = 2131166475;
    public static int andes_thumbnail_multiple_size_48 = 2131166476;
    public static int andes_thumbnail_multiple_size_56 = 2131166477;
    public static int andes_thumbnail_multiple_size_64 = 2131166478;
    public static int andes_thumbnail_multiple_size_72 = 2131166479;
    public static int andes_thumbnail_multiple_size_80 = 2131166480;
    public static int andes_thumbnail_size_24 = 2131166481;
    public static int andes_thumbnail_size_32 = 2131166482;
    public static int andes_thumbnail_size_40 = 2131166483;
    public static int andes_thumbnail_size_48 = 2131166484;
    public static int andes_thumbnail_size_56 = 2131166485;
    public static int andes_thumbnail_size_64 = 2131166486;
    public static int andes_thumbnail_size_72 = 2131166487;
    public static int andes_thumbnail_size_80 = 2131166488;
    public static int andes_thumbnail_text_size_11 = 2131166489;
    public static int andes_thumbnail_text_size_14 = 2131166490;
    public static int andes_thumbnail_text_size_16 = 2131166491;
    public static int andes_thumbnail_text_size_20 = 2131166492;
    public static int andes_thumbnail_text_size_24 = 2131166493;
    public static int andes_thumbnail_text_size_28 = 2131166494;
    public static int andes_thumbnail_text_size_32 = 2131166495;
    public static int andes_thumbnail_text_size_36 = 2131166496;
    public static int andes_thumbnail_text_width_20 = 2131166497;
    public static int andes_thumbnail_text_width_28 = 2131166498;
    public static int andes_thumbnail_text_width_32 = 2131166499;
    public static int andes_thumbnail_text_width_36 = 2131166500;
    public static int andes_thumbnail_text_width_44 = 2131166501;
    public static int andes_thumbnail_text_width_52 = 2131166502;
    public static int andes_thumbnail_text_width_60 = 2131166503;
    public static int andes_thumbnail_text_width_64 = 2131166504;
    /**
     * The andes_title_font_size_ suffixes run l, m, s, xl, xs (2131166505 to 2131166509). xl and
     * xs both sort after s because 'x' is the highest of these first letters.
     */
    public static int andes_title_font_size_l = 2131166505;
    public static int andes_title_font_size_m = 2131166506;
    public static int andes_title_font_size_s = 2131166507;
    public static int andes_title_font_size_xl = 2131166508;
    public static int andes_title_font_size_xs = 2131166509;
    public static int andes_title_font_weight = 2131166510;
    public static int andes_title_line_height_l = 2131166511;
    public static int andes_title_line_height_m = 2131166512;
    public static int andes_title_line_height_s = 2131166513;
    public static int andes_title_line_height_xl = 2131166514;
    public static int andes_title_line_height_xs = 2131166515;
    /**
     * andes_tooltip_alpha holds the id 2131166516. It is stored the same way as every size field
     * here, and the int itself is not an alpha value.
     */
    public static int andes_tooltip_alpha = 2131166516;
    public static int andes_tooltip_arrow_border = 2131166517;
    public static int andes_tooltip_arrow_height = 2131166518;
    public static int andes_tooltip_arrow_inner_margin = 2131166519;
    public static int andes_tooltip_arrow_width = 2131166520;
    public static int andes_tooltip_body_margin_top = 2131166521;
    public static int andes_tooltip_buttons_margin_top = 2131166522;
    public static int andes_tooltip_corner_radius = 2131166523;
    public static int andes_tooltip_custom_container_margin_end = 2131166524;
    public static int andes_tooltip_custom_container_margin_top = 2131166525;
    public static int andes_tooltip_dismiss_margin_left = 2131166526;
    public static int andes_tooltip_dismiss_margin_top = 2131166527;
    public static int andes_tooltip_dismiss_size = 2131166528;
    public static int andes_tooltip_elevation = 2131166529;
    public static int andes_tooltip_link_margin_top = 2131166530;
    public static int andes_tooltip_main_button_margin_right = 2131166531;
    public static int andes_tooltip_padding_action_left = 2131166532;
    public static int andes_tooltip_padding_bottom = 2131166533;
    public static int andes_tooltip_padding_left = 2131166534;
    public static int andes_tooltip_padding_right = 2131166535;
    public static int andes_tooltip_padding_top = 2131166536;
    public static int andes_tooltip_padding_with_arrow_horizontal = 2131166537;
    public static int andes_tooltip_padding_with_arrow_vertical = 2131166538;
    public static int andes_tooltip_text_max_width = 2131166539;
    public static int andes_tooltip_title_layout_gone_margin_bottom = 2131166540;
    public static int andes_tooltip_title_margin_top = 2131166541;
    public static int andes_top_sheet_bottom_radius = 2131166542;
    public static int andes_top_sheet_bottom_shadow_height = 2131166543;
    public static int andes_top_sheet_top_shadow_height = 2131166544;
    /**
     * appcompat_dialog_background_inset holds 2131166545 and the atv_ run starts at 2131166550, a
     * step of five between neighbours in the list.
     */
    public static int appcompat_dialog_background_inset = 2131166545;
    public static int atv_cell_content_margin = 2131166550;
    public static int atv_cell_default_row_height = 2131166551;
    public static int atv_cell_disclosure_button_margin_right = 2131166552;
    public static int atv_cell_grouped_margins = 2131166553;
    public static int atv_default_cell_text_size = 2131166554;
    public static int atv_grouped_section_footer_last_row_padding_bottom = 2131166555;
    public static int atv_grouped_section_footer_padding_bottom = 2131166556;
    public static int atv_grouped_section_footer_text_size = 2131166557;
    public static int atv_grouped_section_header_first_row_padding_top = 2131166558;
    public static int atv_grouped_section_header_footer_min_height = 2131166559;
    public static int atv_grouped_section_header_footer_padding_left_right = 2131166560;
    public static int atv_grouped_section_header_footer_padding_top_bottom = 2131166561;
    public static int atv_grouped_section_header_padding_top = 2131166562;
    public static int atv_grouped_section_header_text_size = 2131166563;
    public static int atv_plain_header_text_size = 2131166564;
    public static int atv_plain_section_header_height = 2131166565;
    public static int atv_plain_section_header_padding_left = 2131166566;
    public static int atv_plain_section_header_padding_right = 2131166567;
    public static int atv_subtitle_cell_detail_text_size = 2131166568;
    public static int atv_subtitle_cell_text_size = 2131166569;
    public static int atv_value1_cell_detail_text_size = 2131166570;
    public static int atv_value1_cell_text_size = 2131166571;
    public static int atv_value2_cell_details_text_size = 2131166572;
    public static int atv_value2_cell_text_label_width = 2131166573;
    public static int atv_value2_cell_text_size = 2131166574;
    /**
     * The authentication_block_logout_ fields start at 2131166607, 33 above the last atv_ field
     * (2131166574).
     */
    public static int authentication_block_logout_button_margin_bottom = 2131166607;
    public static int authentication_block_logout_image_height = 2131166608;
    public static int authentication_block_logout_image_margin_top = 2131166609;
    public static int authentication_block_logout_image_width = 2131166610;
    public static int authentication_block_logout_text_margin_top = 2131166611;
    public static int authentication_block_logout_text_width = 2131166612;
    public static int authentication_block_logout_title_margin_top = 2131166613;
    /**
     * box_default_stroke (2131166701) is distinct from px_box_default_stroke further down, which
     * holds the hex literal 0x7f071265.
     */
    public static int box_default_stroke = 2131166701;
    public static int browser_actions_context_menu_max_width = 2131166702;
    public static int browser_actions_context_menu_min_padding = 2131166703;
    /**
     * Within the button_ names the ids skip: button_corners_radius is 2131166705, button_height
     * 2131166707 and button_padding 2131166710. Even fields with one shared prefix are not
     * contiguous.
     */
    public static int button_corners_radius = 2131166705;
    public static int button_height = 2131166707;
    public static int button_padding = 2131166710;
    public static int button_padding_bottom = 2131166711;
    public static int button_stoke_size = 2131166712;
    public static int button_text_size = 2131166713;
    public static int buttonlist_row_horizontal_margin = 2131166714;
    public static int buttonlist_row_padding = 2131166715;
    public static int card_drawer_background_image_large = 2131166720;
    public static int card_drawer_background_image_lowres = 2131166721;
    public static int card_drawer_background_image_mediumres = 2131166722;
    public static int card_drawer_background_image_small = 2131166723;
    public static int card_drawer_bottom_label_default_width = 2131166724;
    public static int card_drawer_bottom_label_font_size = 2131166725;
    public static int card_drawer_button_switch_height = 2131166726;
    public static int card_drawer_button_switch_width = 2131166727;
    /**
     * card_drawer_camera_distance (2131166728) is not the same field as px_camera_distance or
     * px_card_camera_distance later on, which hold 0x7f071267 and 0x7f071269.
     */
    public static int card_drawer_camera_distance = 2131166728;
    public static int card_drawer_card_number_corner_radius = 2131166729;
    public static int card_drawer_card_number_default_height = 2131166730;
    public static int card_drawer_card_number_font = 2131166731;
    public static int card_drawer_card_number_horizontal_padding = 2131166732;
    public static int card_drawer_card_number_icon_default_height = 2131166733;
    public static int card_drawer_card_number_vertical_padding = 2131166734;
    public static int card_drawer_card_width = 2131166735;
    public static int card_drawer_center_image_large = 2131166736;
    public static int card_drawer_center_image_lowres = 2131166737;
    public static int card_drawer_center_image_mediumres = 2131166738;
    public static int card_drawer_center_image_small = 2131166739;
    public static int card_drawer_corner_radius = 2131166740;
    public static int card_drawer_crypto_logo_margin = 2131166741;
    public static int card_drawer_cvv_font_size = 2131166742;
    /**
     * card_drawer_font_generic_description holds 2131166744, two above card_drawer_cvv_font_size
     * (2131166742).
     */
    public static int card_drawer_font_generic_description = 2131166744;
    public static int card_drawer_font_generic_subtitle = 2131166745;
    public static int card_drawer_font_generic_text = 2131166746;
    public static int card_drawer_font_generic_title = 2131166747;
    public static int card_drawer_font_size = 2131166748;
    public static int card_drawer_font_size_small = 2131166749;
    public static int card_drawer_font_tag = 2131166750;
    public static int card_drawer_font_tag_small = 2131166751;
    public static int card_drawer_foreground_image_large = 2131166752;
    public static int card_drawer_foreground_image_lowres = 2131166753;
    public static int card_drawer_foreground_image_mediumres = 2131166754;
    public static int card_drawer_foreground_image_small = 2131166755;
    public static int card_drawer_gradient_layer_padding_high_res = 2131166756;
    public static int card_drawer_gradient_layer_padding_low_res = 2131166757;
    public static int card_drawer_gradient_thumb_switch_height_high_res = 2131166758;
    public static int card_drawer_gradient_thumb_switch_height_low_res = 2131166759;
    public static int card_drawer_gradient_thumb_switch_width_high_res = 2131166760;
    public static int card_drawer_gradient_thumb_switch_width_low_res = 2131166761;
    public static int card_drawer_layout_padding = 2131166762;
    public static int card_drawer_logo_height = 2131166763;
    public static int card_drawer_padding_generic_title = 2131166764;
    public static int card_drawer_ring_height = 2131166765;
    public static int card_drawer_s_alternative_1_margin = 2131166766;
    public static int card_drawer_s_margin = 2131166767;
    public static int card_drawer_shadow_radius = 2131166768;
    public static int card_drawer_switch_text_size_high_res = 2131166769;
    public static int card_drawer_switch_width = 2131166770;
    public static int card_drawer_tag_bottom_large_margin_bottom = 2131166771;
    public static int card_drawer_tag_bottom_medium_margin_bottom = 2131166772;
    public static int card_drawer_tag_bottom_padding_bottom = 2131166773;
    /**
     * card_drawer_tag_bottom_padding_top holds 2131166774. The tag_bottom_radius field just after
     * it holds 2131166775.
     */
    public static int card_drawer_tag_bottom_padding_top = 2131166774;

    // Resource id constants for dimension values.
    public static int card_drawer_tag_bottom_radius = 2131166775;

    /**
     * card_drawer_tag_padding_horizontal holds 2131166777 and tag_padding_vertical holds
     * 2131166779, so the tag fields step by two here.
     */
    public static int card_drawer_tag_padding_horizontal = 2131166777;

    public static int card_drawer_tag_padding_vertical = 2131166779;

    public static int card_drawer_tag_vertical_padding = 2131166780;

    public static int card_drawer_tag_vertical_padding_small = 2131166781;

    public static int card_drawer_thumb_layer_padding_high_res = 2131166782;

    public static int card_drawer_thumb_layer_padding_low_res = 2131166783;

    public static int card_drawer_thumb_switch_height_high_res = 2131166784;

    public static int card_drawer_thumb_switch_height_low_res = 2131166785;

    public static int card_drawer_thumb_switch_width_high_res = 2131166786;

    public static int card_drawer_thumb_switch_width_low_res = 2131166787;

    public static int card_drawer_track_switch_width = 2131166788;

    /**
     * card_drawer_xs_margin (2131166789), xxs_margin (2131166790) and xxxs_margin (2131166791) are
     * ordered by length, since a shorter run of x sorts first.
     */
    public static int card_drawer_xs_margin = 2131166789;

    public static int card_drawer_xxs_margin = 2131166790;

    public static int card_drawer_xxxs_margin = 2131166791;

    public static int card_drawer_xxxs_text = 2131166792;

    public static int cardform_app_bar_height = 2131166795;

    public static int cardform_footer_height = 2131166796;

    public static int cardform_input_width = 2131166797;

    public static int cardform_label_paddingLeft = 2131166798;

    public static int cardform_label_textSize = 2131166799;

    public static int cardform_padding_textview = 2131166807;

    public static int cards_home_card_container_height = 2131166911;

    public static int cards_home_card_height = 2131166912;

    public static int cards_home_group_width = 2131166913;

    public static int cards_home_number_padding = 2131166914;

    public static int cards_home_skeleton_width = 2131166915;

    public static int cards_home_start_margin = 2131166916;

    public static int cards_home_ui_fontsize_card_number = 2131166917;

    /**
     * The cardview_ fields (from 2131166949) follow cards_home_ (ending 2131166917) because
     * "cards" sorts before "cardv": 's' (115) is below 'v' (118).
     */
    public static int cardview_compat_inset_shadow = 2131166949;

    public static int cardview_default_elevation = 2131166950;

    public static int cardview_default_radius = 2131166951;

    public static int cardwidget_badge_margin = 2131166952;

    public static int cardwidget_card_height = 2131166953;

    public static int cardwidget_carousel_test = 2131166954;

    public static int cardwidget_padding = 2131166955;

    public static int cardwidget_padding_end = 2131166956;

    public static int cardwidget_single_line_end_padding = 2131166957;

    public static int cardwidget_ui_1_625m = 2131166958;

    public static int cardwidget_ui_fontsize_xxxsmall = 2131166959;

    public static int carousel_static_height = 2131166960;

    /**
     * cart_manager_ starts at 2131167070, after carousel_static_height (2131166960): "caro" sorts
     * before "cart" because 'o' is below 't'.
     */
    public static int cart_manager_cart_badge_margin_left = 2131167070;

    public static int cart_manager_cart_badge_text_margin_left = 2131167071;

    public static int cart_manager_cart_badge_text_padding_top = 2131167072;

    public static int cart_manager_cart_badge_text_size = 2131167073;

    public static int cart_manager_cart_badge_text_width = 2131167074;

    public static int cart_manager_cart_icon_container_cart_manager_padding_right = 2131167075;

    public static int cart_manager_cart_icon_container_height = 2131167076;

    public static int cart_manager_cart_icon_container_margin_right = 2131167077;

    public static int cart_manager_cart_icon_container_width = 2131167078;

    public static int cart_manager_cart_icon_height = 2131167079;

    public static int cart_manager_cart_icon_margin_left = 2131167080;

    /**
     * cart_manager_cart_icon_size (2131167081) and instore_ui_components_core_cart_icon_size
     * (2131168406) have the same ending but separate ids.
     */
    public static int cart_manager_cart_icon_size = 2131167081;

    public static int cart_manager_cart_icon_width = 2131167082;

    public static int cart_manager_circle_drawable_height = 2131167083;

    public static int cart_manager_circle_drawable_margin_left = 2131167084;

    public static int cart_manager_circle_drawable_margin_right = 2131167085;

    public static int cart_manager_circle_drawable_margin_top = 2131167086;

    public static int cart_manager_icon_badge_text_margin_left = 2131167087;

    public static int cart_manager_icon_badge_text_margin_top = 2131167088;

    public static int cart_manager_menu_item_min_width = 2131167089;

    public static int cart_manager_menu_item_padding_bottom = 2131167090;

    public static int cart_manager_menu_item_padding_top = 2131167091;

    /**
     * cc_tag_font (2131167234) comes before all ccap_ names (from 2131167237) because "cc_" sorts
     * before "cca": '_' (95) is below 'a' (97).
     */
    public static int cc_tag_font = 2131167234;

    public static int cc_tag_medium_margin = 2131167235;

    public static int cc_tag_small_corner_radius = 2131167236;

    public static int ccap_commons_circle_radius = 2131167237;

    public static int ccap_commons_dot_big = 2131167238;

    public static int ccap_commons_dot_small = 2131167239;

    public static int ccap_commons_icon_item_size = 2131167240;

    /**
     * ccap_commons_margin_0 holds 2131167241, not zero. The same is true of ccap_commons_no_dp
     * (2131167262) and ccap_sdui_spacing_0 (2131167266).
     */
    public static int ccap_commons_margin_0 = 2131167241;

    public static int ccap_commons_margin_1 = 2131167242;

    public static int ccap_commons_margin_10 = 2131167243;

    public static int ccap_commons_margin_100 = 2131167244;

    public static int ccap_commons_margin_12 = 2131167245;

    public static int ccap_commons_margin_13 = 2131167246;

    public static int ccap_commons_margin_15 = 2131167247;

    public static int ccap_commons_margin_16 = 2131167248;

    public static int ccap_commons_margin_18 = 2131167249;

    public static int ccap_commons_margin_20 = 2131167250;

    public static int ccap_commons_margin_30 = 2131167251;

    public static int ccap_commons_margin_32 = 2131167252;

    public static int ccap_commons_margin_4 = 2131167253;

    public static int ccap_commons_margin_40 = 2131167254;

    public static int ccap_commons_margin_48 = 2131167255;

    public static int ccap_commons_margin_5 = 2131167256;

    public static int ccap_commons_margin_6 = 2131167257;

    public static int ccap_commons_margin_60 = 2131167258;

    public static int ccap_commons_margin_8 = 2131167259;

    public static int ccap_commons_margin_modals = 2131167260;

    public static int ccap_commons_modal_placeholder_image = 2131167261;

    public static int ccap_commons_no_dp = 2131167262;

    public static int ccap_commons_text_size_15 = 2131167263;

    public static int ccap_commons_text_size_4 = 2131167264;

    public static int ccap_commons_text_size_6 = 2131167265;

    public static int ccap_sdui_spacing_0 = 2131167266;

    public static int ccap_sdui_spacing_16 = 2131167267;

    public static int ccap_sdui_spacing_20 = 2131167268;

    public static int ccap_sdui_spacing_24 = 2131167269;

    public static int ccap_sdui_spacing_40 = 2131167270;

    public static int ccap_sdui_spacing_8 = 2131167271;

    /**
     * clock_face_margin_start (2131167277) is separate from material_clock_face_margin_top
     * (2131168842). The two are not alternate names for one id.
     */
    public static int clock_face_margin_start = 2131167277;

    public static int compat_button_inset_horizontal_material = 2131167323;

    public static int compat_button_inset_vertical_material = 2131167324;

    public static int compat_button_padding_horizontal_material = 2131167325;

    public static int compat_button_padding_vertical_material = 2131167326;

    public static int compat_control_corner_material = 2131167327;

    public static int compat_notification_large_icon_max_height = 2131167328;

    public static int compat_notification_large_icon_max_width = 2131167329;

    /**
     * The congrats_sdk_spacing_ names run 0, 12, 14, 16, 2, 21, 24, 3, 30, 34, 4, 40, 5, 56, 8,
     * with ids 2131167339 to 2131167353, following character order.
     */
    public static int congrats_sdk_spacing_0 = 2131167339;

    public static int congrats_sdk_spacing_12 = 2131167340;

    public static int congrats_sdk_spacing_14 = 2131167341;

    public static int congrats_sdk_spacing_16 = 2131167342;

    public static int congrats_sdk_spacing_2 = 2131167343;

    public static int congrats_sdk_spacing_21 = 2131167344;

    public static int congrats_sdk_spacing_24 = 2131167345;

    public static int congrats_sdk_spacing_3 = 2131167346;

    public static int congrats_sdk_spacing_30 = 2131167347;

    public static int congrats_sdk_spacing_34 = 2131167348;

    public static int congrats_sdk_spacing_4 = 2131167349;

    public static int congrats_sdk_spacing_40 = 2131167350;

    public static int congrats_sdk_spacing_5 = 2131167351;

    public static int congrats_sdk_spacing_56 = 2131167352;

    public static int congrats_sdk_spacing_8 = 2131167353;

    /**
     * default_circle_indicator_radius holds 2131167755 and default_circle_indicator_stroke_width
     * holds 2131167757, two apart although they are listed together.
     */
    public static int default_circle_indicator_radius = 2131167755;

    public static int default_circle_indicator_stroke_width = 2131167757;

    public static int default_corner_radius = 2131167759;

    /**
     * default_dimension holds 2131167760. The name marks no special value; it is one more id in
     * the sequence.
     */
    public static int default_dimension = 2131167760;

    public static int default_line_indicator_gap_width = 2131167761;

    public static int default_line_indicator_line_width = 2131167762;

    public static int default_line_indicator_stroke_width = 2131167763;

    public static int default_margin_bottom = 2131167764;

    public static int default_margin_left = 2131167765;

    public static int default_margin_right = 2131167766;

    public static int default_margin_top = 2131167767;

    public static int default_title_indicator_clip_padding = 2131167768;

    public static int default_title_indicator_footer_indicator_height = 2131167769;

    public static int default_title_indicator_footer_indicator_underline_padding = 2131167770;

    public static int default_title_indicator_footer_line_height = 2131167771;

    public static int default_title_indicator_footer_padding = 2131167772;

    public static int default_title_indicator_text_size = 2131167773;

    public static int default_title_indicator_title_padding = 2131167774;

    public static int default_title_indicator_top_padding = 2131167775;

    public static int design_appbar_elevation = 2131167776;

    public static int design_bottom_navigation_active_item_max_width = 2131167777;

    public static int design_bottom_navigation_active_item_min_width = 2131167778;

    public static int design_bottom_navigation_active_text_size = 2131167779;

    public static int design_bottom_navigation_elevation = 2131167780;

    public static int design_bottom_navigation_height = 2131167781;

    public static int design_bottom_navigation_icon_size = 2131167782;

    public static int design_bottom_navigation_item_max_width = 2131167783;

    public static int design_bottom_navigation_item_min_width = 2131167784;

    public static int design_bottom_navigation_label_padding = 2131167785;

    public static int design_bottom_navigation_margin = 2131167786;

    public static int design_bottom_navigation_shadow_height = 2131167787;

    public static int design_bottom_navigation_text_size = 2131167788;

    public static int design_bottom_sheet_elevation = 2131167789;

    public static int design_bottom_sheet_modal_elevation = 2131167790;

    public static int design_bottom_sheet_peek_height_min = 2131167791;

    public static int design_fab_border_width = 2131167792;

    public static int design_fab_elevation = 2131167793;

    public static int design_fab_image_size = 2131167794;

    public static int design_fab_size_mini = 2131167795;

    public static int design_fab_size_normal = 2131167796;

    public static int design_fab_translation_z_hovered_focused = 2131167797;

    public static int design_fab_translation_z_pressed = 2131167798;

    public static int design_navigation_elevation = 2131167799;

    public static int design_navigation_icon_padding = 2131167800;

    public static int design_navigation_icon_size = 2131167801;

    public static int design_navigation_item_horizontal_padding = 2131167802;

    public static int design_navigation_item_icon_padding = 2131167803;

    public static int design_navigation_max_width = 2131167804;

    public static int design_navigation_padding_bottom = 2131167805;

    public static int design_navigation_separator_vertical_padding = 2131167806;

    public static int design_snackbar_action_inline_max_width = 2131167807;

    /**
     * design_snackbar_action_text_color_alpha holds an id, 2131167808, like the size fields around
     * it. Using the int directly as an alpha would give a meaningless number.
     */
    public static int design_snackbar_action_text_color_alpha = 2131167808;

    public static int design_snackbar_background_corner_radius = 2131167809;

    public static int design_snackbar_elevation = 2131167810;

    public static int design_snackbar_extra_spacing_horizontal = 2131167811;

    public static int design_snackbar_max_width = 2131167812;

    public static int design_snackbar_min_width = 2131167813;

    public static int design_snackbar_padding_horizontal = 2131167814;

    public static int design_snackbar_padding_vertical = 2131167815;

    public static int design_snackbar_padding_vertical_2lines = 2131167816;

    public static int design_snackbar_text_size = 2131167817;

    public static int design_tab_max_width = 2131167818;

    public static int design_tab_scrollable_min_width = 2131167819;

    public static int design_tab_text_size = 2131167820;

    public static int design_tab_text_size_2line = 2131167821;

    public static int design_textinput_caption_translate_y = 2131167822;

    /**
     * dimens_size_12sp (2131167882) comes first among dimens_size_ names, and dimens_size_8dp
     * (2131167894) last, again by character order of the digits.
     */
    public static int dimens_size_12sp = 2131167882;

    public static int dimens_size_15dp = 2131167883;

    public static int dimens_size_16dp = 2131167884;

    public static int dimens_size_17dp = 2131167885;

    public static int dimens_size_24dp = 2131167886;

    public static int dimens_size_49dp = 2131167887;

    public static int dimens_size_4dp = 2131167888;

    public static int dimens_size_50dp = 2131167889;

    public static int dimens_size_5dp = 2131167890;

    public static int dimens_size_68dp = 2131167891;

    public static int dimens_size_6dp = 2131167892;

    public static int dimens_size_80dp = 2131167893;

    public static int dimens_size_8dp = 2131167894;

    /**
     * disabled_alpha_material_dark (2131167895) and disabled_alpha_material_light (2131167896)
     * differ from the abc_-prefixed pair near the top (2131165263 and 2131165264).
     */
    public static int disabled_alpha_material_dark = 2131167895;

    public static int disabled_alpha_material_light = 2131167896;

    /**
     * The discounts_payers_ run begins at 2131167897, one above disabled_alpha_material_light
     * (2131167896), so here neighbouring groups are contiguous.
     */
    public static int discounts_payers_access_banner_card_height = 2131167897;

    public static int discounts_payers_access_banner_card_radius = 2131167898;

    public static int discounts_payers_access_banner_container_height = 2131167899;

    public static int discounts_payers_access_banner_image_height = 2131167900;

    public static int discounts_payers_access_banner_image_width = 2131167901;

    public static int discounts_payers_addresses_hub_list_error_image_height = 2131167902;

    public static int discounts_payers_addresses_hub_list_error_image_margin_top = 2131167903;

    public static int discounts_payers_addresses_hub_list_error_image_width = 2131167904;

    public static int discounts_payers_addresses_hub_rows_height = 2131167905;

    public static int discounts_payers_amount_view_main_label_text_size = 2131167906;

    public static int discounts_payers_appbar_toolbar_scrim_height_trigger = 2131167907;

    public static int discounts_payers_appbar_with_title_height = 2131167908;

    public static int discounts_payers_carousel_default_card_elevation = 2131167909;

    public static int discounts_payers_carousel_elevation = 2131167910;

    public static int discounts_payers_carousel_height = 2131167911;

    public static int discounts_payers_carousel_image_height = 2131167912;

    public static int discounts_payers_carousel_no_border = 2131167913;

    public static int discounts_payers_carousel_title_height = 2131167914;

    public static int discounts_payers_carousel_title_spacing = 2131167915;

    public static int discounts_payers_carousel_width = 2131167916;

    public static int discounts_payers_carousel_width_border = 2131167917;

    public static int discounts_payers_commons_cap_text_size = 2131167918;

    public static int discounts_payers_commons_level_text_size = 2131167919;

    public static int discounts_payers_delivery_top_padding = 2131167920;

    public static int discounts_payers_detail_action_bar_default_height = 2131167921;

    public static int discounts_payers_detail_action_bar_margin = 2131167922;

    public static int discounts_payers_detail_action_margin = 2131167923;

    public static int discounts_payers_detail_discount_group_second_pill_text_size = 2131167924;

    public static int discounts_payers_detail_header_label_skeleton_height = 2131167925;

    public static int discounts_payers_detail_header_logo_container_height = 2131167926;

    public static int discounts_payers_detail_header_logo_container_width = 2131167927;

    public static int discounts_payers_detail_header_logo_size = 2131167928;

    public static int discounts_payers_detail_header_margin_top = 2131167929;

    public static int discounts_payers_detail_header_primary_label_skeleton_width = 2131167930;

    public static int discounts_payers_detail_header_rating_icon_size = 2131167931;

    public static int discounts_payers_detail_header_rating_margin_separator = 2131167932;

    public static int discounts_payers_detail_header_rating_skeleton_height = 2131167933;

    public static int discounts_payers_detail_header_rating_skeleton_width = 2131167934;

    public static int discounts_payers_detail_header_secondary_label_skeleton_width = 2131167935;

    public static int discounts_payers_detail_header_section_info_height = 2131167936;

    public static int discounts_payers_detail_header_v2_margin_top = 2131167937;

    public static int discounts_payers_detail_image_view_height = 2131167938;

    public static int discounts_payers_detail_tab_bar_underline_height = 2131167939;

    public static int discounts_payers_detail_tab_bar_vertical_spacing = 2131167940;

    public static int discounts_payers_detail_title_margin_start = 2131167941;

    public static int discounts_payers_detail_title_section_subtitle_line_spacing = 2131167942;

    public static int discounts_payers_detail_title_section_title_line_spacing = 2131167943;

    /**
     * discounts_payers_discount_amout (2131167944) and discounts_payers_discount_amout_line_height
     * (2131167945) must be referenced exactly as spelled here to compile.
     */
    public static int discounts_payers_discount_amout = 2131167944;

    public static int discounts_payers_discount_amout_line_height = 2131167945;

    public static int discounts_payers_discount_footer_icon_height = 2131167946;

    public static int discounts_payers_discount_footer_icon_width = 2131167947;

    public static int discounts_payers_discount_margin = 2131167948;

    public static int discounts_payers_discount_section_side_margin = 2131167949;

    /**
     * discounts_payers_dynamic_carousel_height (2131167950) is not the same field as
     * dynamic_carousel_height (2131168062), despite the shared ending.
     */
    public static int discounts_payers_dynamic_carousel_height = 2131167950;

    public static int discounts_payers_dynamic_carousel_height_extended = 2131167951;

    public static int discounts_payers_dynamic_carousel_height_super = 2131167952;

    public static int discounts_payers_dynamic_carousel_skeleton_height = 2131167953;

    public static int discounts_payers_footer_view = 2131167954;

    public static int discounts_payers_header_description_line_spacing = 2131167955;

    public static int discounts_payers_header_margin_top = 2131167956;

    public static int discounts_payers_home_carousel_height = 2131167957;

    public static int discounts_payers_hyper_small_font_size = 2131167958;

    public static int discounts_payers_item_count_size = 2131167959;

    public static int discounts_payers_item_page_image_view_height = 2131167960;

    public static int discounts_payers_item_page_row_top_margin = 2131167961;

    public static int discounts_payers_item_page_row_top_padding = 2131167962;

    public static int discounts_payers_key_board_spacing = 2131167963;

    public static int discounts_payers_list_header_font_title = 2131167964;

    public static int discounts_payers_list_main_action_text_width = 2131167965;

    public static int discounts_payers_location_height = 2131167966;

    public static int discounts_payers_location_width = 2131167967;

    public static int discounts_payers_main_menu_button_height = 2131167968;

    public static int discounts_payers_main_menu_button_width = 2131167969;

    public static int discounts_payers_map_margin = 2131167970;

    public static int discounts_payers_menu_bottom_sheet_elevation = 2131167971;

    public static int discounts_payers_more_info_button_elevation = 2131167972;

    public static int discounts_payers_more_info_button_height_weight = 2131167973;

    public static int discounts_payers_more_info_button_margin_top = 2131167974;

    public static int discounts_payers_navigation_cp_bar_height = 2131167975;

    public static int discounts_payers_navigation_cp_bar_skeleton_width = 2131167976;

    public static int discounts_payers_order_summary_custom_row_main_image_height = 2131167977;

    public static int discounts_payers_order_summary_custom_row_skeleton_main_image_height = 2131167978;

    public static int discounts_payers_order_summary_custom_row_skeleton_main_text_width = 2131167979;

    public static int discounts_payers_order_summary_custom_row_skeleton_option_pill_height = 2131167980;

    public static int discounts_payers_order_summary_custom_row_skeleton_option_pill_width = 2131167981;

    public static int discounts_payers_order_summary_custom_row_skeleton_second_card_height = 2131167982;

    public static int discounts_payers_order_summary_custom_row_skeleton_secondary_text_width = 2131167983;

    public static int discounts_payers_order_summary_footer_number_width = 2131167984;

    public static int discounts_payers_order_summary_footer_title_height = 2131167985;

    public static int discounts_payers_order_summary_footer_title_width = 2131167986;

    public static int discounts_payers_order_summary_rows_action_skeleton_width = 2131167987;

    public static int discounts_payers_order_summary_rows_first_amount_skeleton_width = 2131167988;

    public static int discounts_payers_order_summary_rows_first_value_skeleton_width = 2131167989;

    public static int discounts_payers_order_summary_rows_image_size = 2131167990;

    public static int discounts_payers_order_summary_rows_main_secondary_text_skeleton_height = 2131167991;

    public static int discounts_payers_order_summary_rows_main_secondary_text_skeleton_width = 2131167992;

    public static int discounts_payers_order_summary_rows_main_text_skeleton_height = 2131167993;

    public static int discounts_payers_order_summary_rows_main_text_skeleton_width = 2131167994;

    public static int discounts_payers_order_summary_rows_second_amount_skeleton_width = 2131167995;

    public static int discounts_payers_order_summary_rows_second_value_skeleton_width = 2131167996;

    public static int discounts_payers_order_summary_rows_secondary_text_skeleton_width = 2131167997;

    public static int discounts_payers_order_summary_selected_tip_stroke_width = 2131167998;

    public static int discounts_payers_order_summary_tooltip_translation_y = 2131167999;

    public static int discounts_payers_rating_container_padding_top = 2131168000;

    public static int discounts_payers_rating_top_seller_badge_main_image_width = 2131168001;

    /**
     * discounts_payers_skeleton_toolbar (2131168002) and discounts_payers_vip_skeleton_toolbar
     * (2131168018) are separate ids, sixteen apart.
     */
    public static int discounts_payers_skeleton_toolbar = 2131168002;

    public static int discounts_payers_stepper_image_width = 2131168003;

    public static int discounts_payers_store_info_row_font_size_xxx_small = 2131168004;

    public static int discounts_payers_tag_font_size = 2131168005;

    public static int discounts_payers_tag_text_size = 2131168006;

    public static int discounts_payers_title_margin_start = 2131168007;

    public static int discounts_payers_tooltip_point_margin_start = 2131168008;

    public static int discounts_payers_tooltip_point_translation_y = 2131168009;

    public static int discounts_payers_ui_components_landing_image_height = 2131168010;

    public static int discounts_payers_ui_components_landing_image_width = 2131168011;

    public static int discounts_payers_ui_components_landing_skeleton_linear_layout_margin_top = 2131168012;

    public static int discounts_payers_ui_components_landing_skeleton_primary_button_margin_top = 2131168013;

    public static int discounts_payers_ui_components_landing_skeleton_title_margin_top = 2131168014;

    public static int discounts_payers_ui_components_landing_title_line_extra_space = 2131168015;

    public static int discounts_payers_vip_image_size = 2131168016;

    public static int discounts_payers_vip_rounded_border = 2131168017;

    public static int discounts_payers_vip_skeleton_toolbar = 2131168018;

    public static int discounts_payers_vsp_item_catalog_image_dimens = 2131168019;

    public static int discounts_payers_vsp_item_catalog_image_stroke_round_corner_value = 2131168020;

    public static int discounts_payers_vsp_item_row_skeleton_description_width = 2131168021;

    public static int discounts_payers_vsp_item_row_skeleton_subtitle_width = 2131168022;

    public static int discounts_payers_vsp_item_row_skeleton_title_width = 2131168023;

    /**
     * discounts_payers_vsp_search_container_size holds 2131168024. The vsp_search_empty_ fields
     * that follow start at 2131168025.
     */
    public static int discounts_payers_vsp_search_container_size = 2131168024;

    /**
     * Dimension resource IDs.
     */
        public static int discounts_payers_vsp_search_empty_image_height=2131168025;
        /**
         * These lines use deeper indentation and no spaces around '=', which has no effect:
         * discounts_payers_vsp_search_empty_image_width still holds 2131168026.
         */
        public static int discounts_payers_vsp_search_empty_image_width=2131168026;
        public static int discounts_payers_vsp_search_empty_size=2131168027;
        public static int discounts_payers_vsp_search_empty_text_height=2131168028;
        public static int discounts_payers_vsp_search_empty_text_margin=2131168029;
        public static int discounts_payers_vsp_search_empty_text_size=2131168030;
        public static int discounts_payers_vsp_search_icon_size=2131168031;
        public static int discounts_payers_waiting_progress_indicator=2131168032;
        /**
         * dividerLine_height (2131168033) sorts after the discounts_ names because "dis" is below
         * "div", and before drawer_layout_width (2131168041) because 'i' is below 'r'.
         */
        public static int dividerLine_height=2131168033;
        public static int drawer_layout_width=2131168041;
        /**
         * dynamic_carousel_container_height (2131168047) leads the dynamic_carousel_ run, which
         * continues without a gap up to dynamic_carousel_title_padding_left at 2131168069.
         */
        public static int dynamic_carousel_container_height=2131168047;
        public static int dynamic_carousel_container_height_extended=2131168048;
        public static int dynamic_carousel_container_height_super=2131168049;
        public static int dynamic_carousel_container_width=2131168050;
        public static int dynamic_carousel_content_height=2131168051;
        public static int dynamic_carousel_content_height_super=2131168052;
        public static int dynamic_carousel_content_image_height=2131168053;
        public static int dynamic_carousel_content_image_width=2131168054;
        public static int dynamic_carousel_cover_image=2131168055;
        public static int dynamic_carousel_default_margin=2131168056;
        public static int dynamic_carousel_default_min_padding=2131168057;
        public static int dynamic_carousel_default_padding=2131168058;
        public static int dynamic_carousel_default_text_margin=2131168059;
        public static int dynamic_carousel_description_padding=2131168060;
        public static int dynamic_carousel_discount_container_height=2131168061;
        public static int dynamic_carousel_height=2131168062;
        public static int dynamic_carousel_main_description_bottom=2131168063;
        public static int dynamic_carousel_pill_height=2131168064;
        public static int dynamic_carousel_pill_space=2131168065;
        public static int dynamic_carousel_rating_image_left=2131168066;
        public static int dynamic_carousel_rating_image_right=2131168067;
        public static int dynamic_carousel_rating_image_size=2131168068;
        public static int dynamic_carousel_title_padding_left=2131168069;
        public static int error_handler_core_failure_failure_simple_error_type_asset_bottom_margin=2131168140;
        public static int error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin=2131168141;
        public static int error_handler_core_failure_failure_step_delay_type_asset_bottom_margin=2131168142;
        public static int error_handler_core_failure_full_experience_spinner_margin=2131168143;
        public static int error_handler_core_failure_screen_description_size_restyled=2131168144;
        public static int error_handler_core_failure_screen_error_code_size_restyled=2131168145;
        public static int error_handler_core_failure_screen_title_size_restyled=2131168146;
        public static int error_handler_core_failure_top_bottom_padding=2131168147;
        public static int error_handler_core_failurescreen_error_padding=2131168148;
        public static int error_handler_core_failurescreen_header_body_card_padding=2131168149;
        public static int error_handler_core_failurescreen_header_body_padding_vertical=2131168150;
        /**
         * The error_handler_coresize_ names run 128, 168, 320, 64 (2131168151 to 2131168154), so
         * 64 is listed last despite being the smallest number.
         */
        public static int error_handler_coresize_128=2131168151;
        public static int error_handler_coresize_168=2131168152;
        public static int error_handler_coresize_320=2131168153;
        public static int error_handler_coresize_64=2131168154;
        public static int exo_error_message_height=2131168155;
        public static int exo_error_message_margin_bottom=2131168156;
        public static int exo_error_message_text_padding_horizontal=2131168157;
        public static int exo_error_message_text_padding_vertical=2131168158;
        public static int exo_error_message_text_size=2131168159;
        public static int exo_icon_horizontal_margin=2131168160;
        public static int exo_icon_padding=2131168161;
        public static int exo_icon_padding_bottom=2131168162;
        public static int exo_icon_size=2131168163;
        public static int exo_icon_text_size=2131168164;
        public static int exo_media_button_height=2131168165;
        public static int exo_media_button_width=2131168166;
        public static int exo_setting_width=2131168167;
        public static int exo_settings_height=2131168168;
        public static int exo_settings_icon_size=2131168169;
        public static int exo_settings_main_text_size=2131168170;
        public static int exo_settings_offset=2131168171;
        public static int exo_settings_sub_text_size=2131168172;
        public static int exo_settings_text_height=2131168173;
        public static int exo_small_icon_height=2131168174;
        public static int exo_small_icon_horizontal_margin=2131168175;
        public static int exo_small_icon_padding_horizontal=2131168176;
        public static int exo_small_icon_padding_vertical=2131168177;
        public static int exo_small_icon_width=2131168178;
        public static int exo_styled_bottom_bar_height=2131168179;
        public static int exo_styled_bottom_bar_margin_top=2131168180;
        public static int exo_styled_bottom_bar_time_padding=2131168181;
        public static int exo_styled_controls_padding=2131168182;
        public static int exo_styled_minimal_controls_margin_bottom=2131168183;
        public static int exo_styled_progress_bar_height=2131168184;
        public static int exo_styled_progress_dragged_thumb_size=2131168185;
        public static int exo_styled_progress_enabled_thumb_size=2131168186;
        public static int exo_styled_progress_layout_height=2131168187;
        public static int exo_styled_progress_margin_bottom=2131168188;
        public static int exo_styled_progress_touch_target_height=2131168189;
        public static int fastscroll_default_thickness=2131168243;
        public static int fastscroll_margin=2131168244;
        public static int fastscroll_minimum_range=2131168245;
        public static int fingerprint_icon_size=2131168247;
        public static int flox_separator_height=2131168249;
        public static int flox_top_margin_full_andes_modal=2131168250;
        /**
         * highlight_alpha_material_colored, _dark and _light (2131168282 to 2131168284) hold ids,
         * not alpha fractions, so they are read like every other field.
         */
        public static int highlight_alpha_material_colored=2131168282;
        public static int highlight_alpha_material_dark=2131168283;
        public static int highlight_alpha_material_light=2131168284;
        public static int hint_alpha_material_dark=2131168285;
        public static int hint_alpha_material_light=2131168286;
        public static int hint_pressed_alpha_material_dark=2131168287;
        public static int hint_pressed_alpha_material_light=2131168288;
        /**
         * hybrid_carousel_static_height (2131168299),
         * instore_ui_components_core_hybrid_carousel_static_height (2131168439) and
         * carousel_static_height (2131166960) are three separate ids.
         */
        public static int hybrid_carousel_static_height=2131168299;
        /**
         * image_accessory_height (2131168300) is distinct from
         * instore_ui_components_core_hybrid_carousel_top_image_accessory_height (2131168440).
         */
        public static int image_accessory_height=2131168300;
        public static int installment_animate_row_height=2131168327;
        public static int installment_row_divider=2131168328;
        public static int installment_row_height=2131168329;
        public static int instore_ui_components_core_badge_container_translation=2131168369;
        public static int instore_ui_components_core_badge_height=2131168370;
        public static int instore_ui_components_core_badge_icon_large_height=2131168371;
        public static int instore_ui_components_core_badge_large_height=2131168372;
        public static int instore_ui_components_core_border_default=2131168373;
        public static int instore_ui_components_core_card_product_large_image_height=2131168374;
        public static int instore_ui_components_core_card_product_large_min_height=2131168375;
        public static int instore_ui_components_core_card_product_large_width=2131168376;
        public static int instore_ui_components_core_card_product_small_grouper_translation_x=2131168377;
        public static int instore_ui_components_core_card_product_small_image_height=2131168378;
        public static int instore_ui_components_core_card_product_small_min_height=2131168379;
        public static int instore_ui_components_core_card_product_small_width=2131168380;
        public static int instore_ui_components_core_card_product_stepper_with=2131168381;
        public static int instore_ui_components_core_carousel_amount_skeleton_width=2131168382;
        public static int instore_ui_components_core_carousel_amount_view_main_label_text_size=2131168383;
        public static int instore_ui_components_core_carousel_big_image_height=2131168384;
        public static int instore_ui_components_core_carousel_big_width=2131168385;
        public static int instore_ui_components_core_carousel_height=2131168386;
        public static int instore_ui_components_core_carousel_image_height=2131168387;
        public static int instore_ui_components_core_carousel_large_height=2131168388;
        public static int instore_ui_components_core_carousel_large_image_height=2131168389;
        public static int instore_ui_components_core_carousel_large_max_width=2131168390;
        public static int instore_ui_components_core_carousel_large_min_width=2131168391;
        public static int instore_ui_components_core_carousel_min_height=2131168392;
        public static int instore_ui_components_core_carousel_small_size=2131168393;
        public static int instore_ui_components_core_carousel_store_height=2131168394;
        public static int instore_ui_components_core_carousel_store_image_height=2131168395;
        public static int instore_ui_components_core_carousel_store_image_width=2131168396;
        public static int instore_ui_components_core_carousel_stores_dimmer_margin=2131168397;
        public static int instore_ui_components_core_carousel_stores_dimmer_size=2131168398;
        public static int instore_ui_components_core_carousel_title_height=2131168399;
        public static int instore_ui_components_core_carousel_title_max_width=2131168400;
        public static int instore_ui_components_core_carousel_title_spacing=2131168401;
        public static int instore_ui_components_core_carousel_width=2131168402;
        /**
         * instore_ui_components_core_cart_badge_text_size (2131168403) and
         * cart_manager_cart_badge_text_size (2131167073) are different fields with different
         * values.
         */
        public static int instore_ui_components_core_cart_badge_text_size=2131168403;
        public static int instore_ui_components_core_cart_badge_text_width=2131168404;
        public static int instore_ui_components_core_cart_icon_height=2131168405;
        public static int instore_ui_components_core_cart_icon_size=2131168406;
        public static int instore_ui_components_core_cart_icon_width=2131168407;
        public static int instore_ui_components_core_chip_badge_margin=2131168408;
        public static int instore_ui_components_core_corridor_image_height=2131168409;
        public static int instore_ui_components_core_corridor_image_overdraw_height=2131168410;
        public static int instore_ui_components_core_filter_cell_box_card_round_corners=2131168411;
        public static int instore_ui_components_core_filter_cell_box_check_image_width_height=2131168412;
        public static int instore_ui_components_core_filter_cell_box_height=2131168413;
        public static int instore_ui_components_core_filter_cell_box_label_height=2131168414;
        public static int instore_ui_components_core_filter_cell_box_text_size_granularity=2131168415;
        public static int instore_ui_components_core_filter_cell_box_text_size_max=2131168416;
        public static int instore_ui_components_core_filter_cell_box_text_size_min=2131168417;
        public static int instore_ui_components_core_filter_cell_box_width=2131168418;
        public static int instore_ui_components_core_filter_cell_label_width=2131168419;
        public static int instore_ui_components_core_filter_cell_view_more_icon_size=2131168420;
        public static int instore_ui_components_core_filter_cell_view_more_modal_card_height=2131168421;
        public static int instore_ui_components_core_filter_cell_view_more_modal_image_elevation=2131168422;
        public static int instore_ui_components_core_filter_cell_view_more_modal_min_font_size=2131168423;
        public static int instore_ui_components_core_filter_fontsize_xxxsmall=2131168424;
        public static int instore_ui_components_core_filtersl2_card_height=2131168425;
        public static int instore_ui_components_core_filtersl2_card_width=2131168426;
        public static int instore_ui_components_core_filtersl2_image_height=2131168427;
        public static int instore_ui_components_core_filtersl2_image_width=2131168428;
        public static int instore_ui_components_core_filtersl2_view_more_image=2131168429;
        public static int instore_ui_components_core_filtersl2_view_more_translationy=2131168430;
        public static int instore_ui_components_core_header_section_skeleton_main_label_width=2131168431;
        public static int instore_ui_components_core_header_section_skeleton_navigation_width=2131168432;
        public static int instore_ui_components_core_header_section_skeleton_pill_width=2131168433;
        public static int instore_ui_components_core_header_side_dimen=2131168434;
        public static int instore_ui_components_core_hybrid_carousel_card_middle_subtitle_size=2131168435;
        public static int instore_ui_components_core_hybrid_carousel_main_description_margin_top=2131168436;
        public static int instore_ui_components_core_hybrid_carousel_secondary_label_fontsize=2131168437;
        public static int instore_ui_components_core_hybrid_carousel_skeleton_size=2131168438;
        public static int instore_ui_components_core_hybrid_carousel_static_height=2131168439;
        public static int instore_ui_components_core_hybrid_carousel_top_image_accessory_height=2131168440;
        public static int instore_ui_components_core_hybrid_row_icon_size=2131168441;
        public static int instore_ui_components_core_hybrid_row_icon_translation_y=2131168442;
        public static int instore_ui_components_core_market_amount_secondary_text_height=2131168443;
        public static int instore_ui_components_core_market_image_height=2131168444;
        public static int instore_ui_components_core_market_image_overdraw_height=2131168445;
        public static int instore_ui_components_core_menu_item_min_width=2131168446;
        public static int instore_ui_components_core_no_border=2131168447;
        public static int instore_ui_components_core_order_card_stepper_current_circle_border_radius=2131168448;
        public static int instore_ui_components_core_order_card_stepper_current_circle_radius=2131168449;
        public static int instore_ui_components_core_order_card_stepper_default_circle_radius=2131168450;
        public static int instore_ui_components_core_order_card_stepper_default_stroke=2131168451;
        public static int instore_ui_components_core_order_card_stepper_extra_border_stroke_width=2131168452;
        public static int instore_ui_components_core_order_card_stepper_extra_current_circle_border_radius=2131168453;
        public static int instore_ui_components_core_order_card_stepper_line_width=2131168454;
        public static int instore_ui_components_core_order_card_stepper_min_border_stroke_width=2131168455;
        public static int instore_ui_components_core_order_carousel_card_elevation=2131168456;
        public static int instore_ui_components_core_order_carousel_default_card_separation=2131168457;
        public static int instore_ui_components_core_pickup_view_font_size_xsmall=2131168458;
        public static int instore_ui_components_core_pickup_view_image_size_medium=2131168459;
        public static int instore_ui_components_core_pickup_view_image_size_xsmall=2131168460;
        /**
         * instore_ui_components_core_pill_right_bottom_info_padding_top (2131168461) is not the
         * bare right_bottom_info_padding_top, which holds the hex literal 0x7f0713bc further down.
         */
        public static int instore_ui_components_core_pill_right_bottom_info_padding_top=2131168461;
        public static int instore_ui_components_core_product_card_item_list_image_size=2131168462;
        public static int instore_ui_components_core_purchase_card_margin_Bottom=2131168463;
        public static int instore_ui_components_core_purchase_status_card_main_image_width=2131168464;
        public static int instore_ui_components_core_row_secondary_label_text_size=2131168465;
        public static int instore_ui_components_core_shadow_default=2131168466;
        public static int instore_ui_components_core_shadow_large=2131168467;
        public static int instore_ui_components_core_shadow_medium=2131168468;
        public static int instore_ui_components_core_shadow_small=2131168469;
        public static int instore_ui_components_core_spacing_line_size=2131168470;
        public static int instore_ui_components_core_tag_text_size=2131168471;
        public static int instore_ui_components_core_timer_view_min_width_clock=2131168472;
        public static int item_touch_helper_max_drag_scroll_per_frame=2131168526;
        public static int item_touch_helper_swipe_escape_max_velocity=2131168527;
        public static int item_touch_helper_swipe_escape_velocity=2131168528;
        /**
         * large_grid_static_height holds 2131168591. Its small_grid_static_height counterpart is
         * written later in hex as 0x7f0713f5.
         */
        public static int large_grid_static_height=2131168591;
        public static int login_action_bar_shadow_height=2131168629;
        public static int login_actionbar_text_size=2131168630;
        public static int login_components_margin_16=2131168634;
        public static int login_components_padding_12=2131168636;
        public static int login_components_text_size_14=2131168645;
        public static int login_extended_dialog_content_margin=2131168646;
        public static int login_extended_dialog_text_vertical_margin=2131168647;
        public static int login_magic_link_error_image_height=2131168648;
        public static int login_magic_link_error_text_horizontal_margin=2131168649;
        public static int login_navigation_drawer_width=2131168650;
        public static int login_navigation_header_bottom_margin=2131168651;
        public static int login_navigation_header_picture_size=2131168652;
        public static int login_navigation_header_top_margin=2131168653;
        public static int login_navigation_header_user_info_margin_left=2131168654;
        public static int login_navigation_section_height=2131168655;
        public static int login_phone_field_margin_top=2131168657;
        public static int login_phone_footer_line_height=2131168658;
        public static int login_phone_footer_text_margin_vertical=2131168660;
        public static int login_phone_footer_vertical_margin=2131168661;
        public static int login_phone_layout_width_relative=2131168663;
        public static int login_phone_margin_between_buttons=2131168664;
        public static int login_phone_margin_bottom=2131168665;
        public static int login_phone_margin_top_continue_button=2131168666;
        public static int login_phone_margin_vertical=2131168667;
        public static int login_phone_melitag_margin_top=2131168668;
        public static int login_phone_padding=2131168669;
        public static int login_phone_subtitle_margin_top=2131168671;
        public static int login_phone_title_margin_top=2131168673;
        public static int login_phone_validation_field_margin_top=2131168674;
        public static int login_phone_validation_field_width=2131168675;
        public static int login_phone_validation_secondary_button_margin_top=2131168676;
        public static int login_profile_picture_edit_button_separator=2131168677;
        public static int login_search_item_card_radius=2131168678;
        public static int login_search_item_spacing=2131168679;
        public static int login_tooltip_description_text_size=2131168684;
        public static int login_tooltip_margin_left_right=2131168685;
        public static int login_tooltip_margin_top_bottom=2131168686;
        public static int login_tooltip_msjbox_adjustment_x=2131168687;
        public static int login_tooltip_msjbox_adjustment_y=2131168688;
        public static int login_tooltip_msjbox_piquito_margin_right=2131168689;
        public static int login_tooltip_title_text_size=2131168690;
        public static int login_tooltip_witdh=2131168691;
        public static int loyalty_ui_components_card_corner_radius_050m=2131168754;
        public static int loyalty_ui_components_card_corner_radius_075m=2131168755;
        public static int loyalty_ui_components_card_corner_radius_1m=2131168756;
        public static int loyalty_ui_components_card_logo_margin_end=2131168757;
        public static int loyalty_ui_components_flying_card_logo_margin_end=2131168767;
        public static int loyalty_ui_components_flying_card_logo_size=2131168768;
        public static int loyalty_ui_components_level_booster_divider_height=2131168771;
        public static int loyalty_ui_components_margin_bottom_075m=2131168772;
        public static int loyalty_ui_components_margin_bottom_1_25m=2131168773;
        public static int loyalty_ui_components_margin_bottom_1_5m=2131168774;
        public static int loyalty_ui_components_margin_bottom_1m=2131168775;
        public static int loyalty_ui_components_margin_bottom_2m=2131168776;
        public static int loyalty_ui_components_margin_end_025m=2131168777;
        public static int loyalty_ui_components_margin_end_050m=2131168778;
        public static int loyalty_ui_components_margin_end_1m=2131168779;
        public static int loyalty_ui_components_margin_end_2m=2131168780;
        public static int loyalty_ui_components_margin_start_050m=2131168781;
        public static int loyalty_ui_components_margin_start_1_5m=2131168782;
        public static int loyalty_ui_components_margin_start_1m=2131168783;
        public static int loyalty_ui_components_margin_start_2m=2131168784;
        public static int loyalty_ui_components_margin_top_075m=2131168785;
        public static int loyalty_ui_components_margin_top_1_25m=2131168786;
        public static int loyalty_ui_components_margin_top_1m=2131168787;
        public static int loyalty_ui_components_margin_top_2m=2131168788;
        public static int loyalty_ui_components_no_padding_bottom=2131168789;
        public static int loyalty_ui_components_padding_bottom_1m=2131168790;
        public static int loyalty_ui_components_padding_bottom_2m=2131168791;
        public static int loyalty_ui_components_padding_end_2m=2131168792;
        public static int loyalty_ui_components_padding_start_050m=2131168793;
        public static int loyalty_ui_components_padding_start_1m=2131168794;
        public static int loyalty_ui_components_padding_top_2m=2131168795;
        public static int loyalty_ui_components_step_container_border=2131168796;
        public static int loyalty_ui_components_step_min_size=2131168797;
        /**
         * maps_card_collapsed_height (2131168799) and maps_card_default_padding (2131168800)
         * precede maps_cards_large_padding (2131168801) because "card_" sorts before "cards".
         */
        public static int maps_card_collapsed_height=2131168799;
        public static int maps_card_default_padding=2131168800;
        public static int maps_cards_large_padding=2131168801;
        public static int maps_cards_small_padding=2131168802;
        public static int maps_cluster_stroke=2131168803;
        public static int maps_font_size_medium=2131168804;
        public static int maps_font_size_xsmall=2131168805;
        public static int maps_font_size_xxsmall=2131168806;
        public static int maps_font_size_xxxsmall=2131168807;
        public static int maps_geo_pulse_size=2131168808;
        public static int maps_geo_pulse_size_start=2131168809;
        public static int maps_meli_chip_corner_radius=2131168810;
        public static int maps_meli_chip_cross_stroke_width=2131168811;
        public static int maps_meli_chip_height=2131168812;
        public static int maps_meli_chip_ic_close_left_padding=2131168813;
        public static int maps_meli_chip_ic_close_size=2131168814;
        public static int maps_meli_chip_intern_align_padding=2131168815;
        public static int maps_meli_chip_intern_align_top_padding=2131168816;
        public static int maps_meli_chip_lateral_paddings=2131168817;
        public static int maps_meli_chip_stroke_size=2131168818;
        public static int maps_meli_linespacing_text=2131168819;
        public static int maps_meli_price_marker_height=2131168820;
        public static int maps_search_in_this_area_margin=2131168821;
        public static int maps_search_in_this_area_padding_sides=2131168822;
        public static int maps_search_in_this_area_padding_vertical=2131168823;
        public static int maps_search_result_padding=2131168824;
        public static int maps_swipe_threshold=2131168825;
        public static int maps_view_selectable_card_padding=2131168826;
        public static int maps_view_visible_area_padding=2131168827;
        public static int material_clock_display_padding=2131168841;
        public static int material_clock_face_margin_top=2131168842;
        public static int material_clock_hand_center_dot_radius=2131168843;
        public static int material_clock_hand_padding=2131168844;
        public static int material_clock_hand_stroke_width=2131168845;
        public static int material_clock_number_text_size=2131168846;

    /**
     * Spacing changes again, but material_clock_period_toggle_height continues at 2131168847, one
     * above material_clock_number_text_size (2131168846).
     */
    public static int material_clock_period_toggle_height = 2131168847;
    public static int material_clock_period_toggle_margin_left = 2131168848;
    public static int material_clock_period_toggle_width = 2131168849;
    public static int material_clock_size = 2131168850;
    public static int material_cursor_inset_bottom = 2131168851;
    public static int material_cursor_inset_top = 2131168852;
    public static int material_cursor_width = 2131168853;
    public static int material_emphasis_disabled = 2131168854;
    public static int material_emphasis_high_type = 2131168855;
    public static int material_emphasis_medium = 2131168856;
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131168857;
    public static int material_filled_edittext_font_1_3_padding_top = 2131168858;
    public static int material_filled_edittext_font_2_0_padding_bottom = 2131168859;
    public static int material_filled_edittext_font_2_0_padding_top = 2131168860;
    public static int material_font_1_3_box_collapsed_padding_top = 2131168861;
    public static int material_font_2_0_box_collapsed_padding_top = 2131168862;
    public static int material_helper_text_default_padding_top = 2131168863;
    public static int material_helper_text_font_1_3_padding_horizontal = 2131168864;
    public static int material_helper_text_font_1_3_padding_top = 2131168865;
    public static int material_input_text_to_prefix_suffix_padding = 2131168866;
    public static int material_text_view_test_line_height = 2131168868;
    public static int material_text_view_test_line_height_override = 2131168869;
    public static int material_timepicker_dialog_buttons_margin_top = 2131168870;
    public static int milestone_tracker_circle_size = 2131168963;
    public static int milestone_tracker_dp_12 = 2131168964;
    public static int milestone_tracker_dp_16 = 2131168965;
    public static int milestone_tracker_highlight_size = 2131168966;
    public static int milestone_tracker_solid_circle_size = 2131168967;
    /**
     * mltable_margin_left_right (2131168976) follows the milestone_tracker_ fields (ending
     * 2131168967) because "mi" sorts before "ml".
     */
    public static int mltable_margin_left_right = 2131168976;
    public static int mltable_margin_top_bottom = 2131168977;
    public static int mltextview_image_text_space = 2131168978;
    public static int mltextview_imagetop_text_margin = 2131168979;
    public static int mltextview_img_margintop = 2131168980;
    public static int mltextview_min_padding = 2131168981;
    public static int mltextview_min_text_margin = 2131168982;
    public static int mobile_permissions_margin_12 = 2131168983;
    public static int mobile_permissions_margin_24 = 2131168984;
    public static int mobile_permissions_margin_64 = 2131168985;
    /**
     * The mtrl_ run starts at 2131169202, well above mobile_permissions_margin_64 (2131168985).
     * From here it continues up to mtrl_transition_shared_axis_slide_distance at 2131169384.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131169202;
    public static int mtrl_alert_dialog_background_inset_end = 2131169203;
    public static int mtrl_alert_dialog_background_inset_start = 2131169204;
    public static int mtrl_alert_dialog_background_inset_top = 2131169205;
    public static int mtrl_alert_dialog_picker_background_inset = 2131169206;
    public static int mtrl_badge_horizontal_edge_offset = 2131169207;
    public static int mtrl_badge_long_text_horizontal_padding = 2131169208;
    public static int mtrl_badge_radius = 2131169209;
    public static int mtrl_badge_text_horizontal_edge_offset = 2131169210;
    public static int mtrl_badge_text_size = 2131169211;
    public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131169212;
    public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131169213;
    public static int mtrl_badge_with_text_radius = 2131169214;
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131169215;
    public static int mtrl_bottomappbar_fab_bottom_margin = 2131169216;
    public static int mtrl_bottomappbar_fab_cradle_margin = 2131169217;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131169218;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131169219;
    public static int mtrl_bottomappbar_height = 2131169220;
    public static int mtrl_btn_corner_radius = 2131169221;
    public static int mtrl_btn_dialog_btn_min_width = 2131169222;
    public static int mtrl_btn_disabled_elevation = 2131169223;
    public static int mtrl_btn_disabled_z = 2131169224;
    public static int mtrl_btn_elevation = 2131169225;
    public static int mtrl_btn_focused_z = 2131169226;
    public static int mtrl_btn_hovered_z = 2131169227;
    public static int mtrl_btn_icon_btn_padding_left = 2131169228;
    public static int mtrl_btn_icon_padding = 2131169229;
    public static int mtrl_btn_inset = 2131169230;
    public static int mtrl_btn_letter_spacing = 2131169231;
    public static int mtrl_btn_padding_bottom = 2131169232;
    public static int mtrl_btn_padding_left = 2131169233;
    public static int mtrl_btn_padding_right = 2131169234;
    public static int mtrl_btn_padding_top = 2131169235;
    public static int mtrl_btn_pressed_z = 2131169236;
    public static int mtrl_btn_snackbar_margin_horizontal = 2131169237;
    public static int mtrl_btn_stroke_size = 2131169238;
    public static int mtrl_btn_text_btn_icon_padding = 2131169239;
    public static int mtrl_btn_text_btn_padding_left = 2131169240;
    public static int mtrl_btn_text_btn_padding_right = 2131169241;
    public static int mtrl_btn_text_size = 2131169242;
    public static int mtrl_btn_z = 2131169243;
    public static int mtrl_calendar_action_confirm_button_min_width = 2131169244;
    public static int mtrl_calendar_action_height = 2131169245;
    public static int mtrl_calendar_action_padding = 2131169246;
    public static int mtrl_calendar_bottom_padding = 2131169247;
    public static int mtrl_calendar_content_padding = 2131169248;
    public static int mtrl_calendar_day_corner = 2131169249;
    public static int mtrl_calendar_day_height = 2131169250;
    public static int mtrl_calendar_day_horizontal_padding = 2131169251;
    public static int mtrl_calendar_day_today_stroke = 2131169252;
    public static int mtrl_calendar_day_vertical_padding = 2131169253;
    public static int mtrl_calendar_day_width = 2131169254;
    public static int mtrl_calendar_days_of_week_height = 2131169255;
    public static int mtrl_calendar_dialog_background_inset = 2131169256;
    public static int mtrl_calendar_header_content_padding = 2131169257;
    public static int mtrl_calendar_header_content_padding_fullscreen = 2131169258;
    public static int mtrl_calendar_header_divider_thickness = 2131169259;
    public static int mtrl_calendar_header_height = 2131169260;
    public static int mtrl_calendar_header_height_fullscreen = 2131169261;
    public static int mtrl_calendar_header_selection_line_height = 2131169262;
    public static int mtrl_calendar_header_text_padding = 2131169263;
    public static int mtrl_calendar_header_toggle_margin_bottom = 2131169264;
    public static int mtrl_calendar_header_toggle_margin_top = 2131169265;
    public static int mtrl_calendar_landscape_header_width = 2131169266;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131169267;
    public static int mtrl_calendar_month_horizontal_padding = 2131169268;
    public static int mtrl_calendar_month_vertical_padding = 2131169269;
    public static int mtrl_calendar_navigation_bottom_padding = 2131169270;
    public static int mtrl_calendar_navigation_height = 2131169271;
    public static int mtrl_calendar_navigation_top_padding = 2131169272;
    public static int mtrl_calendar_pre_l_text_clip_padding = 2131169273;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131169274;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131169275;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131169276;
    public static int mtrl_calendar_selection_text_baseline_to_top = 2131169277;
    public static int mtrl_calendar_text_input_padding_top = 2131169278;
    public static int mtrl_calendar_title_baseline_to_top = 2131169279;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131169280;
    public static int mtrl_calendar_year_corner = 2131169281;
    public static int mtrl_calendar_year_height = 2131169282;
    public static int mtrl_calendar_year_horizontal_padding = 2131169283;
    public static int mtrl_calendar_year_vertical_padding = 2131169284;
    public static int mtrl_calendar_year_width = 2131169285;
    public static int mtrl_card_checked_icon_margin = 2131169286;
    public static int mtrl_card_checked_icon_size = 2131169287;
    public static int mtrl_card_corner_radius = 2131169288;
    public static int mtrl_card_dragged_z = 2131169289;
    public static int mtrl_card_elevation = 2131169290;
    public static int mtrl_card_spacing = 2131169291;
    public static int mtrl_chip_pressed_translation_z = 2131169292;
    public static int mtrl_chip_text_size = 2131169293;
    public static int mtrl_edittext_rectangle_top_offset = 2131169294;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131169295;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131169296;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131169297;
    public static int mtrl_extended_fab_bottom_padding = 2131169298;
    public static int mtrl_extended_fab_corner_radius = 2131169299;
    public static int mtrl_extended_fab_disabled_elevation = 2131169300;
    public static int mtrl_extended_fab_disabled_translation_z = 2131169301;
    public static int mtrl_extended_fab_elevation = 2131169302;
    public static int mtrl_extended_fab_end_padding = 2131169303;
    public static int mtrl_extended_fab_end_padding_icon = 2131169304;
    public static int mtrl_extended_fab_icon_size = 2131169305;
    public static int mtrl_extended_fab_icon_text_spacing = 2131169306;
    public static int mtrl_extended_fab_min_height = 2131169307;
    public static int mtrl_extended_fab_min_width = 2131169308;
    public static int mtrl_extended_fab_start_padding = 2131169309;
    public static int mtrl_extended_fab_start_padding_icon = 2131169310;
    public static int mtrl_extended_fab_top_padding = 2131169311;
    public static int mtrl_extended_fab_translation_z_base = 2131169312;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131169313;
    public static int mtrl_extended_fab_translation_z_pressed = 2131169314;
    public static int mtrl_fab_elevation = 2131169315;
    public static int mtrl_fab_min_touch_target = 2131169316;
    public static int mtrl_fab_translation_z_hovered_focused = 2131169317;
    public static int mtrl_fab_translation_z_pressed = 2131169318;
    /**
     * mtrl_high_ripple_default_alpha and the mtrl_low_ripple_ fields hold ids such as 2131169319,
     * not alpha values.
     */
    public static int mtrl_high_ripple_default_alpha = 2131169319;
    public static int mtrl_high_ripple_focused_alpha = 2131169320;
    public static int mtrl_high_ripple_hovered_alpha = 2131169321;
    public static int mtrl_high_ripple_pressed_alpha = 2131169322;
    public static int mtrl_large_touch_target = 2131169323;
    public static int mtrl_low_ripple_default_alpha = 2131169324;
    public static int mtrl_low_ripple_focused_alpha = 2131169325;
    public static int mtrl_low_ripple_hovered_alpha = 2131169326;
    public static int mtrl_low_ripple_pressed_alpha = 2131169327;
    public static int mtrl_min_touch_target_size = 2131169328;
    public static int mtrl_navigation_elevation = 2131169329;
    public static int mtrl_navigation_item_horizontal_padding = 2131169330;
    public static int mtrl_navigation_item_icon_padding = 2131169331;
    public static int mtrl_navigation_item_icon_size = 2131169332;
    public static int mtrl_navigation_item_shape_horizontal_margin = 2131169333;
    public static int mtrl_navigation_item_shape_vertical_margin = 2131169334;
    public static int mtrl_progress_circular_inset = 2131169335;
    public static int mtrl_progress_circular_inset_extra_small = 2131169336;
    public static int mtrl_progress_circular_inset_medium = 2131169337;
    public static int mtrl_progress_circular_inset_small = 2131169338;
    public static int mtrl_progress_circular_radius = 2131169339;
    public static int mtrl_progress_circular_size = 2131169340;
    public static int mtrl_progress_circular_size_extra_small = 2131169341;
    public static int mtrl_progress_circular_size_medium = 2131169342;
    public static int mtrl_progress_circular_size_small = 2131169343;
    public static int mtrl_progress_circular_track_thickness_extra_small = 2131169344;
    public static int mtrl_progress_circular_track_thickness_medium = 2131169345;
    public static int mtrl_progress_circular_track_thickness_small = 2131169346;
    public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131169347;
    public static int mtrl_progress_track_thickness = 2131169348;
    public static int mtrl_shape_corner_size_large_component = 2131169349;
    public static int mtrl_shape_corner_size_medium_component = 2131169350;
    public static int mtrl_shape_corner_size_small_component = 2131169351;
    public static int mtrl_slider_halo_radius = 2131169352;
    public static int mtrl_slider_label_padding = 2131169353;
    public static int mtrl_slider_label_radius = 2131169354;
    public static int mtrl_slider_label_square_side = 2131169355;
    public static int mtrl_slider_thumb_elevation = 2131169356;
    public static int mtrl_slider_thumb_radius = 2131169357;
    public static int mtrl_slider_track_height = 2131169358;
    public static int mtrl_slider_track_side_padding = 2131169359;
    public static int mtrl_slider_track_top = 2131169360;
    public static int mtrl_slider_widget_height = 2131169361;
    public static int mtrl_snackbar_action_text_color_alpha = 2131169362;
    public static int mtrl_snackbar_background_corner_radius = 2131169363;
    public static int mtrl_snackbar_background_overlay_color_alpha = 2131169364;
    public static int mtrl_snackbar_margin = 2131169365;
    public static int mtrl_snackbar_message_margin_horizontal = 2131169366;
    public static int mtrl_snackbar_padding_horizontal = 2131169367;
    public static int mtrl_switch_thumb_elevation = 2131169368;
    public static int mtrl_textinput_box_corner_radius_medium = 2131169369;
    public static int mtrl_textinput_box_corner_radius_small = 2131169370;
    public static int mtrl_textinput_box_label_cutout_padding = 2131169371;
    public static int mtrl_textinput_box_stroke_width_default = 2131169372;
    public static int mtrl_textinput_box_stroke_width_focused = 2131169373;
    public static int mtrl_textinput_counter_margin_start = 2131169374;
    public static int mtrl_textinput_end_icon_margin_start = 2131169375;
    public static int mtrl_textinput_outline_box_expanded_padding = 2131169376;
    public static int mtrl_textinput_start_icon_margin_end = 2131169377;
    public static int mtrl_toolbar_default_height = 2131169378;
    public static int mtrl_tooltip_arrowSize = 2131169379;
    public static int mtrl_tooltip_cornerSize = 2131169380;
    public static int mtrl_tooltip_minHeight = 2131169381;
    public static int mtrl_tooltip_minWidth = 2131169382;
    public static int mtrl_tooltip_padding = 2131169383;
    public static int mtrl_transition_shared_axis_slide_distance = 2131169384;
    public static int my_purchases_variation_box_size = 2131169428;
    public static int navigation_manager_tabbar_cart_button_size = 2131169430;
    public static int navigation_manager_tabbar_cart_stroke_size = 2131169431;
    public static int navigation_manager_tabbar_corner_radius = 2131169432;
    public static int navigation_manager_tabbar_elevation = 2131169433;
    public static int navigation_manager_tabbar_gray_line_height = 2131169434;
    public static int navigation_manager_tabbar_height = 2131169435;
    public static int navigation_manager_tabbar_icon_expansion = 2131169436;
    public static int navigation_manager_tabbar_icon_size = 2131169437;
    public static int navigation_manager_tabbar_inset_start = 2131169438;
    public static int navigation_manager_tabbar_item_text_size = 2131169439;
    public static int navigation_manager_tabbar_mp3_height = 2131169440;
    public static int navigation_manager_tabbar_mp3_selected_height = 2131169441;
    public static int navigation_manager_tabbar_mp3_selected_width = 2131169442;
    public static int navigation_manager_tabbar_mp3_tabbar_padding = 2131169443;
    public static int navigation_manager_tabbar_mp_center_fab_icon_size = 2131169444;
    public static int navigation_manager_tabbar_mp_center_fab_size = 2131169445;
    public static int navigation_manager_tabbar_mp_center_fab_size_dimmer = 2131169446;
    public static int navigation_manager_tabbar_mp_center_fab_stroke_size = 2131169447;
    public static int navigation_manager_tabbar_mp_center_fab_stroke_size_with_shadow = 2131169448;
    public static int navigation_manager_tabbar_outstand_button_size = 2131169449;
    public static int navigation_manager_tabbar_outstand_button_size_dimmer = 2131169450;
    public static int navigation_manager_tabbar_outstand_image_size = 2131169451;
    public static int navigation_manager_tabbar_padding_2 = 2131169452;
    public static int navigation_manager_tabbar_padding_8 = 2131169453;
    public static int navigation_manager_tabbar_qr_fab_icon = 2131169454;
    public static int navigation_manager_tabbar_selected_height = 2131169455;
    public static int navigation_manager_tabbar_shadow_blur_radius = 2131169456;
    public static int navigation_manager_tabbar_text_12 = 2131169457;
    public static int navigation_manager_tabbar_text_2 = 2131169458;
    public static int navigation_manager_tabbar_text_8 = 2131169459;
    /**
     * navigation_menu_ fields such as navigation_menu_menu_bar_length (2131169486) are separate
     * from ui_sections_menu_ fields with matching endings, e.g. ui_sections_menu_menu_bar_length
     * (2131170605).
     */
    public static int navigation_menu_crossselling_padding_end = 2131169460;
    public static int navigation_menu_drawer_navigation_row_separator_height_unit = 2131169461;
    public static int navigation_menu_drawer_navigation_section_badge_margin_right = 2131169462;
    public static int navigation_menu_drawer_navigation_section_badge_min_size = 2131169463;
    public static int navigation_menu_drawer_navigation_section_badge_text_size = 2131169464;
    public static int navigation_menu_drawer_navigation_section_height = 2131169465;
    public static int navigation_menu_drawer_navigation_section_icon_size = 2131169466;
    public static int navigation_menu_drawer_navigation_section_icon_size_large = 2131169467;
    public static int navigation_menu_drawer_navigation_section_icon_size_small = 2131169468;
    public static int navigation_menu_drawer_navigation_section_marginleft = 2131169469;
    public static int navigation_menu_drawer_navigation_section_marginleft_large = 2131169470;
    public static int navigation_menu_drawer_navigation_section_marginleft_small = 2131169471;
    public static int navigation_menu_drawer_navigation_section_marginright = 2131169472;
    public static int navigation_menu_drawer_navigation_section_marginright_large = 2131169473;
    public static int navigation_menu_drawer_navigation_section_marginright_small = 2131169474;
    public static int navigation_menu_drawer_navigation_section_textsize = 2131169475;
    public static int navigation_menu_drawer_navigation_section_textsize_large = 2131169476;
    public static int navigation_menu_drawer_navigation_section_textsize_small = 2131169477;
    public static int navigation_menu_drawer_profile_text_container_padding = 2131169478;
    public static int navigation_menu_loyalty_header_bottom = 2131169479;
    public static int navigation_menu_loyalty_header_end_padding = 2131169480;
    public static int navigation_menu_loyalty_header_horizontal = 2131169481;
    public static int navigation_menu_loyalty_header_start_padding = 2131169482;
    public static int navigation_menu_loyalty_header_top = 2131169483;
    public static int navigation_menu_loyalty_header_vertical = 2131169484;
    public static int navigation_menu_loyalty_max_height = 2131169485;
    public static int navigation_menu_menu_bar_length = 2131169486;
    public static int navigation_menu_menu_bar_stroke = 2131169487;
    public static int navigation_menu_menu_bars_gap = 2131169488;
    public static int navigation_menu_profile_chevron_height = 2131169489;
    public static int navigation_menu_profile_drawer_header_action_btn_bottom = 2131169490;
    public static int navigation_menu_profile_drawer_header_action_btn_top = 2131169491;
    public static int navigation_menu_profile_drawer_header_action_padding = 2131169492;
    public static int navigation_menu_profile_drawer_header_action_size = 2131169493;
    public static int navigation_menu_profile_drawer_header_bottom = 2131169494;
    public static int navigation_menu_profile_drawer_header_horizontal = 2131169495;
    public static int navigation_menu_profile_drawer_header_horizontal_ext = 2131169496;
    public static int navigation_menu_profile_drawer_header_left_padding = 2131169497;
    public static int navigation_menu_profile_drawer_header_photo_container = 2131169498;
    public static int navigation_menu_profile_drawer_header_photo_size = 2131169499;
    public static int navigation_menu_profile_drawer_header_right_padding = 2131169500;
    public static int navigation_menu_profile_drawer_header_spinner = 2131169501;
    public static int navigation_menu_profile_drawer_header_subtitle_lineextra = 2131169502;
    public static int navigation_menu_profile_drawer_header_subtitle_space = 2131169503;
    public static int navigation_menu_profile_drawer_header_subtitle_textsize = 2131169504;
    public static int navigation_menu_profile_drawer_header_title_textsize = 2131169505;
    public static int navigation_menu_profile_drawer_header_vertical = 2131169506;
    public static int navigation_menu_profile_drawer_logged_in_profile_left_margin = 2131169507;
    public static int navigation_menu_profile_drawer_loyalty_pill_margin_top = 2131169508;
    public static int navigation_menu_profile_drawer_ring_stroke = 2131169509;
    public static int navigation_menu_profile_drawer_subtitle_line_height = 2131169510;
    public static int navigation_menu_profile_drawer_subtitle_size = 2131169511;
    public static int navigation_menu_profile_drawer_title_size = 2131169512;
    public static int navigation_menu_profile_drawer_without_loyal_profile_left_margin = 2131169513;
    public static int navigation_menu_view_drawer_width = 2131169514;
    public static int navigation_menu_view_section_elevation_unit = 2131169515;
    /**
     * navigationcp_height_v2 (2131169516) follows navigation_menu_view_section_elevation_unit
     * (2131169515) because "navigation_" sorts before "navigationc": '_' (95) is below 'c' (99).
     */
    public static int navigationcp_height_v2 = 2131169516;
    public static int notification_action_icon_size = 2131169556;
    /**
     * notification_action_text_size holds 2131169557. The fields that follow are written as hex
     * literals but are the same int type, so values in the two styles compare directly.
     */
    public static int notification_action_text_size = 2131169557;

    /**
     * Dimension resource identifiers.
     */
    public static int notification_content_margin_start = 0x7f071117;

    /**
     * notification_large_icon_height is 0x7f071118, which is 2131169560 in decimal.
     * notification_content_margin_start just above, 0x7f071117, is 2131169559, so the hex fields
     * carry on from the decimal ones.
     */
    public static int notification_large_icon_height = 0x7f071118;

    public static int notification_large_icon_width = 0x7f071119;

    public static int notification_main_column_padding_top = 0x7f07111a;

    public static int notification_media_narrow_margin = 0x7f07111b;

    public static int notification_right_icon_size = 0x7f07111c;

    public static int notification_right_side_padding_top = 0x7f07111d;

    /**
     * payment_generic_card_large_max_height is 0x7f071143 and medium_max_height is 0x7f071145. The
     * value between them, 0x7f071144, belongs to payment_generic_card_logo_height further down.
     */
    public static int payment_generic_card_base_width = 0x7f071142;

    public static int payment_generic_card_large_max_height = 0x7f071143;

    public static int payment_generic_card_medium_max_height = 0x7f071145;

    public static int payment_generic_card_small_max_height = 0x7f071146;

    public static int payment_method_info_card_base_width = 0x7f07114f;

    public static int payment_method_info_card_large_max_height = 0x7f071150;

    public static int payment_method_info_card_medium_max_height = 0x7f071151;

    public static int payment_method_info_card_small_max_height = 0x7f071152;

    /**
     * pulseRadius (0x7f071241) and pulseStrokeWidth (0x7f071242) are camel-case like
     * andesBoxSelectorRadius, and are referenced by these exact names.
     */
    public static int pulseRadius = 0x7f071241;

    public static int pulseStrokeWidth = 0x7f071242;

    /**
     * px_appbar_height is 0x7f071260 and px_badge_size is 0x7f071262. The id between, 0x7f071261,
     * is px_badge_offset in the later run.
     */
    public static int px_appbar_height = 0x7f071260;

    public static int px_badge_size = 0x7f071262;

    public static int px_big_text = 0x7f071263;

    public static int px_box_default_stroke = 0x7f071265;

    public static int px_button_height = 0x7f071266;

    /**
     * px_card_size_big_height (0x7f07126a), big_shadow_width (0x7f07126b) and big_width_no_border
     * (0x7f07126d) surround 0x7f07126c, which is px_card_size_big_width further down.
     */
    public static int px_card_size_big_height = 0x7f07126a;

    public static int px_card_size_big_shadow_width = 0x7f07126b;

    public static int px_card_size_big_width_no_border = 0x7f07126d;

    public static int px_card_size_medium_height = 0x7f071270;

    public static int px_card_size_medium_height_no_border = 0x7f071271;

    public static int px_card_size_medium_width = 0x7f071272;

    /**
     * px_padding_3 is 0x7f071299 and px_padding_hlf is 0x7f07129c. px_padding_5 and px_padding_7,
     * declared later, hold the two values between: 0x7f07129a and 0x7f07129b.
     */
    public static int px_padding_3 = 0x7f071299;

    public static int px_padding_hlf = 0x7f07129c;

    /**
     * rcm_default_width_cheaper_card is 0x7f071313. The later run ends its cheaper and combo
     * fields at 0x7f071310 to 0x7f071312 and resumes rcm_fav_ at 0x7f071315, so the two rcm_ lists
     * interleave by value.
     */
    public static int rcm_default_width_cheaper_card = 0x7f071313;

    public static int rcm_discount_rate_text_view_margin_left = 0x7f071314;

    public static int rcm_highlight_view_padding_drawable = 0x7f07132b;

    public static int rcm_margin_top_recycler_atf = 0x7f071338;

    public static int rcm_view_padding_drawable = 0x7f071354;

    /**
     * The realestate_ fields run from 0x7f071355 to 0x7f071378, each one above the last, with no
     * fields of the later run mixed into that range.
     */
    public static int realestate_andes_card_corner_radius = 0x7f071355;

    public static int realestate_banner_front_image_base_size = 0x7f071356;

    public static int realestate_banner_front_image_vertical_margin = 0x7f071357;

    public static int realestate_banner_height = 0x7f071358;

    public static int realestate_banner_item_dismiss_horizontal_padding = 0x7f071359;

    public static int realestate_banner_item_elevation = 0x7f07135a;

    public static int realestate_banner_item_padding = 0x7f07135b;

    public static int realestate_banner_item_text_horizontal_padding = 0x7f07135c;

    public static int realestate_banner_offset_margin_vertical = 0x7f07135d;

    public static int realestate_banner_offset_padding_horizontal = 0x7f07135e;

    public static int realestate_banner_offset_single_padding_horizontal = 0x7f07135f;

    public static int realestate_banner_padding_horizontal = 0x7f071360;

    public static int realestate_card_asset = 0x7f071361;

    public static int realestate_card_corner_radius = 0x7f071362;

    public static int realestate_card_elevation = 0x7f071363;

    public static int realestate_card_margin_horizontal = 0x7f071364;

    public static int realestate_card_margin_horizontal_default = 0x7f071365;

    public static int realestate_card_margin_vertical = 0x7f071366;

    public static int realestate_card_margin_vertical_default = 0x7f071367;

    public static int realestate_carousel_card_margin_16 = 0x7f071368;

    public static int realestate_carousel_card_margin_6 = 0x7f071369;

    public static int realestate_carousel_card_margin_8 = 0x7f07136a;

    public static int realestate_carousel_title_start = 0x7f07136b;

    public static int realestate_skeleton_webview_heigth_divider = 0x7f07136c;

    public static int realestate_skeleton_webview_heigth_header = 0x7f07136d;

    public static int realestate_skeleton_webview_heigth_line_big = 0x7f07136e;

    public static int realestate_skeleton_webview_heigth_line_medium = 0x7f07136f;

    public static int realestate_skeleton_webview_heigth_line_small = 0x7f071370;

    public static int realestate_skeleton_webview_heigth_margin_top_divider = 0x7f071371;

    public static int realestate_skeleton_webview_image_size = 0x7f071372;

    public static int realestate_skeleton_webview_margin_horizontal_l = 0x7f071373;

    public static int realestate_skeleton_webview_margin_horizontal_m = 0x7f071374;

    public static int realestate_skeleton_webview_margin_horizontal_xl = 0x7f071375;

    public static int realestate_skeleton_webview_margin_vertical_l = 0x7f071376;

    public static int realestate_skeleton_webview_margin_vertical_m = 0x7f071377;

    public static int realestate_skeleton_webview_margin_vertical_xl = 0x7f071378;

    public static int remedy_ou_explanation_banner_height = 0x7f07137d;

    public static int remedy_ou_explanation_banner_width = 0x7f07137e;

    public static int remedy_ou_logo_width = 0x7f07137f;

    public static int remedy_ou_map_height = 0x7f071380;

    public static int remedy_ou_search_empty_message_label_padding_top = 0x7f071381;

    /**
     * right_bottom_info_padding_top (0x7f0713bc) is the bare name. Its instore_-prefixed
     * counterpart holds the decimal 2131168461.
     */
    public static int right_bottom_info_padding_top = 0x7f0713bc;

    public static int smart_tokenization_margin_12 = 0x7f0713f7;

    public static int smart_tokenization_margin_16 = 0x7f0713f8;

    public static int smart_tokenization_margin_20 = 0x7f0713f9;

    public static int smart_tokenization_margin_30 = 0x7f0713fa;

    public static int smart_tokenization_margin_4 = 0x7f0713fb;

    public static int smart_tokenization_margin_48 = 0x7f0713fc;

    public static int smart_tokenization_text_size_18 = 0x7f0713fd;

    public static int smart_tokenization_text_size_24 = 0x7f0713fe;

    /**
     * splash_with_fb (0x7f071424) and splash_with_no_fb (0x7f071425) are the highest hex values of
     * this first run.
     */
    public static int splash_with_fb = 0x7f071424;

    public static int splash_with_no_fb = 0x7f071425;

    /**
     * notification_big_circle_margin is 0x7f071116, or 2131169558: the id exactly between
     * notification_action_text_size (2131169557) and notification_content_margin_start
     * (2131169559). From here the list restarts at lower values, so position no longer tracks
     * value; find a field by name.
     */
    public static int notification_big_circle_margin = 0x7f071116;

    public static int notification_small_icon_background_padding = 0x7f07111e;

    public static int notification_small_icon_size_as_large = 0x7f07111f;

    public static int notification_subtext_size = 0x7f071120;

    public static int notification_top_pad = 0x7f071121;

    public static int notification_top_pad_large_text = 0x7f071122;

    /**
     * notifications_helpers_badge_badge_size (0x7f071123) follows notification_top_pad_large_text
     * (0x7f071122), since "notification_" sorts before "notifications".
     */
    public static int notifications_helpers_badge_badge_size = 0x7f071123;

    public static int notifications_helpers_badge_badge_size_large = 0x7f071124;

    public static int notifications_helpers_badge_badge_size_medium = 0x7f071125;

    public static int notifications_helpers_badge_container_size = 0x7f071126;

    public static int notifications_helpers_badge_image_size = 0x7f071127;

    public static int notifications_helpers_badge_margin_bottom = 0x7f071128;

    public static int notifications_helpers_badge_margin_start = 0x7f071129;

    public static int notifications_helpers_badge_margin_start_large = 0x7f07112a;

    public static int notifications_helpers_badge_margin_start_zero = 0x7f07112b;

    public static int notifications_helpers_broadcast_badge_margin_start = 0x7f07112c;

    /**
     * payment_generic_card_logo_height is 0x7f071144, the value between the large and medium
     * max_height fields of the earlier run.
     */
    public static int payment_generic_card_logo_height = 0x7f071144;

    /**
     * payment_generic_tag_bottom_padding is 0x7f071147, one above
     * payment_generic_card_small_max_height (0x7f071146) in the earlier run.
     */
    public static int payment_generic_tag_bottom_padding = 0x7f071147;

    public static int payment_generic_tag_horizontal_padding = 0x7f071148;

    public static int payment_generic_tag_padding_bottom = 0x7f071149;

    public static int payment_generic_tag_padding_end = 0x7f07114a;

    public static int payment_generic_tag_padding_left = 0x7f07114b;

    public static int payment_generic_tag_padding_top = 0x7f07114c;

    public static int payment_generic_tag_text_size = 0x7f07114d;

    public static int payment_generic_tag_vertical_padding = 0x7f07114e;

    /**
     * px_badge_offset is 0x7f071261, between px_appbar_height (0x7f071260) and px_badge_size
     * (0x7f071262) of the first run.
     */
    public static int px_badge_offset = 0x7f071261;

    public static int px_bigger_badge_size = 0x7f071264;

    public static int px_camera_distance = 0x7f071267;

    public static int px_card_background_height = 0x7f071268;

    public static int px_card_camera_distance = 0x7f071269;

    /**
     * px_card_size_big_width is 0x7f07126c, filling the value between
     * px_card_size_big_shadow_width and px_card_size_big_width_no_border.
     */
    public static int px_card_size_big_width = 0x7f07126c;

    public static int px_card_size_extra_big_height = 0x7f07126e;

    public static int px_card_size_extra_big_width = 0x7f07126f;

    public static int px_card_view_corner_radius = 0x7f071273;

    public static int px_card_view_elevation = 0x7f071274;

    public static int px_card_view_stroke_dash_gap = 0x7f071276;

    public static int px_card_view_stroke_dash_width = 0x7f071277;

    public static int px_card_view_stroke_width = 0x7f071278;

    public static int px_check_mark_padding = 0x7f071279;

    public static int px_edit_icon_background_size = 0x7f07127a;

    public static int px_edit_icon_container_size = 0x7f07127b;

    public static int px_edit_icon_padding = 0x7f07127c;

    public static int px_edit_icon_size = 0x7f07127d;

    public static int px_exploding_fragment_text_size = 0x7f07127e;

    public static int px_highlight_pill_background_corner_radius = 0x7f07127f;

    public static int px_highlight_pill_default_margin = 0x7f071280;

    public static int px_highlight_pill_height = 0x7f071281;

    public static int px_highlight_pill_icon_margin_end = 0x7f071282;

    public static int px_highlight_pill_margin_vertical = 0x7f071283;

    public static int px_highlight_pill_padding_horizontal = 0x7f071284;

    public static int px_highlight_pill_padding_vertical = 0x7f071285;

    public static int px_installments_onboard_emphasis_frame_horizontal_margin = 0x7f071286;

    public static int px_l_alternative_1_text = 0x7f071287;

    public static int px_l_alternative_height = 0x7f071288;

    public static int px_l_alternative_margin = 0x7f071289;

    public static int px_l_height = 0x7f07128a;

    public static int px_l_margin = 0x7f07128b;

    public static int px_l_text = 0x7f07128c;

    public static int px_large_text = 0x7f07128d;

    public static int px_list_item_height = 0x7f07128e;

    public static int px_list_item_height_large = 0x7f07128f;

    public static int px_m_alternative_1_margin = 0x7f071290;

    public static int px_m_alternative_2_margin = 0x7f071291;

    public static int px_m_alternative_margin = 0x7f071292;

    public static int px_m_height = 0x7f071293;

    public static int px_m_margin = 0x7f071294;

    public static int px_m_text = 0x7f071295;

    public static int px_medium_text = 0x7f071296;

    public static int px_onetap_pager_item_padding = 0x7f071297;

    public static int px_onetap_pager_item_padding_animation = 0x7f071298;

    public static int px_padding_5 = 0x7f07129a;

    public static int px_padding_7 = 0x7f07129b;

    public static int px_payer_cost_small_text = 0x7f07129d;

    public static int px_payer_cost_total_small_text = 0x7f07129e;

    public static int px_payer_information_background_height = 0x7f07129f;

    /**
     * px_promotion_logo_width (0x7f0712c1) is 34 above px_payer_information_background_height
     * (0x7f07129f): 0x2c1 is 705 and 0x29f is 671.
     */
    public static int px_promotion_logo_width = 0x7f0712c1;

    public static int px_regular_text = 0x7f0712c2;

    public static int px_s_alternative_1_margin = 0x7f0712c3;

    public static int px_s_alternative_margin = 0x7f0712c4;

    public static int px_s_height = 0x7f0712c5;

    public static int px_s_margin = 0x7f0712c6;

    public static int px_s_text = 0x7f0712c7;

    public static int px_sm_margin = 0x7f0712c8;

    public static int px_small_text = 0x7f0712c9;

    public static int px_smaller_text = 0x7f0712ca;

    public static int px_split_hub_card_elevation = 0x7f0712cb;

    public static int px_split_hub_card_radius = 0x7f0712cc;

    public static int px_summary_item_view_start_margin = 0x7f0712cd;

    public static int px_summary_item_view_vertical_margin = 0x7f0712ce;

    public static int px_title_text = 0x7f0712cf;

    public static int px_toolbar_height = 0x7f0712d0;

    /**
     * px_xl_alternative_margin is 0x7f0712d2, two above px_toolbar_height (0x7f0712d0). Adjacent
     * names here are not always one apart.
     */
    public static int px_xl_alternative_margin = 0x7f0712d2;

    public static int px_xl_height = 0x7f0712d3;

    public static int px_xl_margin = 0x7f0712d4;

    public static int px_xl_text = 0x7f0712d5;

    public static int px_xs_alternative_1_margin = 0x7f0712d6;

    public static int px_xs_height = 0x7f0712d7;

    public static int px_xs_margin = 0x7f0712d8;

    public static int px_xs_text = 0x7f0712d9;

    public static int px_xxl_height = 0x7f0712da;

    public static int px_xxl_margin = 0x7f0712db;

    public static int px_xxl_text = 0x7f0712dc;

    public static int px_xxs_alternative_margin = 0x7f0712dd;

    public static int px_xxs_margin = 0x7f0712de;

    public static int px_xxs_text = 0x7f0712df;

    public static int px_xxxl_alternative_1_height = 0x7f0712e0;

    public static int px_xxxl_height = 0x7f0712e1;

    public static int px_xxxl_margin = 0x7f0712e2;

    public static int px_xxxl_text = 0x7f0712e3;

    public static int px_xxxs_alternative_1_margin = 0x7f0712e4;

    public static int px_xxxs_alternative_margin = 0x7f0712e5;

    public static int px_xxxs_height = 0x7f0712e6;

    public static int px_xxxs_margin = 0x7f0712e7;

    public static int px_xxxs_text = 0x7f0712e8;

    public static int px_xxxxs_margin = 0x7f0712e9;

    /**
     * px_zero_height, px_zero_margin and px_zero_width hold 0x7f0712ea, 0x7f0712eb and 0x7f0712ec,
     * three distinct nonzero ids.
     */
    public static int px_zero_height = 0x7f0712ea;

    public static int px_zero_margin = 0x7f0712eb;

    public static int px_zero_width = 0x7f0712ec;

    /**
     * rcm_card_horizontal_margin (0x7f0712f2) opens this run's rcm_ fields, which fill values
     * around the first run's rcm_ entries.
     */
    public static int rcm_card_horizontal_margin = 0x7f0712f2;

    public static int rcm_card_info_container_padding = 0x7f0712f3;

    public static int rcm_card_placeholder_padding = 0x7f0712f4;

    public static int rcm_card_suffix_line_spacing_extra = 0x7f0712f5;

    public static int rcm_card_suffix_margin_end = 0x7f0712f6;

    public static int rcm_card_suffix_margin_top = 0x7f0712f7;

    public static int rcm_card_suffix_textSize = 0x7f0712f8;

    public static int rcm_card_vertical_margin = 0x7f0712f9;

    public static int rcm_card_view_corner_radius = 0x7f0712fa;

    public static int rcm_card_view_elevation = 0x7f0712fb;

    public static int rcm_cards_elevation = 0x7f0712fc;

    public static int rcm_cards_radius = 0x7f0712fd;

    public static int rcm_carousel_attributes_margin_top = 0x7f0712fe;

    public static int rcm_carousel_installment_options_margin_bottom = 0x7f0712ff;

    public static int rcm_carousel_title_padding = 0x7f071300;

    public static int rcm_carrousel_title_padding = 0x7f071301;

    public static int rcm_cell_installments_decimals_margin_left = 0x7f071302;

    public static int rcm_cell_rating_bar_stars_height = 0x7f071303;

    public static int rcm_cheaper_card_carousel_horizontal_margin = 0x7f071304;

    public static int rcm_cheaper_card_core_extra_info_text_size = 0x7f071305;

    public static int rcm_cheaper_card_height = 0x7f071306;

    public static int rcm_cheaper_card_info_container_padding = 0x7f071307;

    public static int rcm_cheaper_card_placeholder_padding = 0x7f071308;

    public static int rcm_cheaper_card_thumbnail_height = 0x7f071309;

    public static int rcm_cheaper_card_thumbnail_margin_bottom = 0x7f07130a;

    public static int rcm_cheaper_card_thumbnail_width = 0x7f07130b;

    public static int rcm_cheaper_card_width = 0x7f07130c;

    public static int rcm_cheaper_carousel_height = 0x7f07130d;

    public static int rcm_cheaper_carousel_margin_end = 0x7f07130e;

    public static int rcm_cheaper_carousel_vertical_margin = 0x7f07130f;

    public static int rcm_cheaper_layout_container_card_height = 0x7f071310;

    public static int rcm_combo_item_image_height = 0x7f071311;

    public static int rcm_combo_item_image_width = 0x7f071312;

    public static int rcm_fav_container_height = 0x7f071315;

    public static int rcm_fav_container_margin_right = 0x7f071316;

    public static int rcm_fav_container_margin_top = 0x7f071317;

    public static int rcm_fav_container_width = 0x7f071318;

    public static int rcm_fav_image_height = 0x7f071319;

    public static int rcm_fav_image_margin_left = 0x7f07131a;

    public static int rcm_fav_image_margin_top = 0x7f07131b;

    public static int rcm_fav_image_width = 0x7f07131c;

    public static int rcm_grid_add_to_cart_padding_bottom = 0x7f07131d;

    public static int rcm_grid_add_to_cart_padding_top = 0x7f07131e;

    public static int rcm_grid_card_attributes_line_spacing = 0x7f07131f;

    public static int rcm_grid_card_attributes_margin_top = 0x7f071320;

    public static int rcm_grid_card_border = 0x7f071321;

    public static int rcm_grid_card_description_line_spacing_extra = 0x7f071322;

    public static int rcm_grid_card_description_margin_top = 0x7f071323;

    public static int rcm_grid_card_info_container_horizontal_padding = 0x7f071324;

    public static int rcm_grid_card_info_container_vertical_padding = 0x7f071325;

    public static int rcm_grid_card_thumbnail_height = 0x7f071326;

    public static int rcm_grid_card_thumbnail_width = 0x7f071327;

    public static int rcm_grid_highlight_description_margin_top = 0x7f071328;

    public static int rcm_grid_highlight_image_margin_top = 0x7f071329;

    public static int rcm_grid_title_card_text_size = 0x7f07132a;

    public static int rcm_horizontal_andes_moneyamount_padding_top = 0x7f07132c;

    public static int rcm_horizontal_card_add_to_cart_image_height = 0x7f07132d;

    public static int rcm_horizontal_card_add_to_cart_image_width = 0x7f07132e;

    public static int rcm_horizontal_card_container_padding = 0x7f07132f;

    public static int rcm_horizontal_card_core_discount_text_size = 0x7f071330;

    public static int rcm_horizontal_card_core_extra_info_text_size = 0x7f071331;

    public static int rcm_horizontal_card_core_price_text_size = 0x7f071332;

    public static int rcm_horizontal_card_thumbnail_height = 0x7f071333;

    public static int rcm_horizontal_card_thumbnail_height_112dp = 0x7f071334;

    public static int rcm_horizontal_card_thumbnail_width = 0x7f071335;

    public static int rcm_horizontal_card_thumbnail_width_112dp = 0x7f071336;

    /**
     * rcm_line_rectangle is 0x7f071337, one below rcm_margin_top_recycler_atf (0x7f071338) of the
     * first run. rcm_new_buyer_cheaper_margin then continues at 0x7f071339.
     */
    public static int rcm_line_rectangle = 0x7f071337;

    public static int rcm_new_buyer_cheaper_margin = 0x7f071339;

    public static int rcm_new_buyer_grid_margin = 0x7f07133a;

    public static int rcm_new_buyer_horizontal_margin = 0x7f07133b;

    public static int rcm_new_buyer_portrait_margin = 0x7f07133c;

    public static int rcm_pdp_button_bottom_margin = 0x7f07133d;

    public static int rcm_pdp_button_top_margin = 0x7f07133e;

    public static int rcm_pdp_chevron_right_margin = 0x7f07133f;

    public static int rcm_pdp_horizontal_margin = 0x7f071340;

    public static int rcm_pdp_right_margin = 0x7f071341;

    public static int rcm_portrait_card_description_line_spacing_extra = 0x7f071342;

    public static int rcm_portrait_card_description_margin_top = 0x7f071343;

    public static int rcm_portrait_card_subtitle_margin_bottom = 0x7f071344;

    public static int rcm_portrait_card_subtitle_margin_left = 0x7f071345;

    public static int rcm_portrait_card_subtitle_margin_right = 0x7f071346;

    public static int rcm_portrait_card_width = 0x7f071347;

    public static int rcm_portrat_add_to_cart_padding_bottom = 0x7f071348;

    public static int rcm_portrat_add_to_cart_padding_top = 0x7f071349;

    public static int rcm_ui_fontsize_xxxsmall = 0x7f07134a;

    public static int rcm_vertical_card_attributes_line_spacing = 0x7f07134b;

    public static int rcm_vertical_card_attributes_margin_top = 0x7f07134c;

    public static int rcm_vertical_card_thumbnail_height = 0x7f07134d;

    public static int rcm_vertical_card_thumbnail_width = 0x7f07134e;

    public static int rcm_vertical_highlight_description_margin_top = 0x7f07134f;

    public static int rcm_vertical_highlight_image_margin_top = 0x7f071350;

    public static int rcm_view_corner_radius = 0x7f071351;

    public static int rcm_view_more_container_margin_left = 0x7f071352;

    public static int rcm_view_more_container_margin_right = 0x7f071353;

    /**
     * sections_fontsize_xxxsmall (0x7f0713c1) is not ui_sections_fontsize_xxxsmall, which holds
     * the decimal 2131170602.
     */
    public static int sections_fontsize_xxxsmall = 0x7f0713c1;

    public static int small_grid_static_height = 0x7f0713f5;

    public static int syi_listing_type_error_padding = 0x7f07142e;

    /**
     * test_mtrl_calendar_day_cornerSize (0x7f071451) is a separate field from
     * mtrl_calendar_day_corner (2131169249).
     */
    public static int test_mtrl_calendar_day_cornerSize = 0x7f071451;

    /**
     * The bare tooltip_ fields (0x7f071455 to 0x7f07145c) are distinct from the andes_tooltip_ and
     * mtrl_tooltip_ fields with similar endings.
     */
    public static int tooltip_corner_radius = 0x7f071455;

    public static int tooltip_horizontal_padding = 0x7f071456;

    public static int tooltip_margin = 0x7f071457;

    public static int tooltip_precise_anchor_extra_offset = 0x7f071458;

    public static int tooltip_precise_anchor_threshold = 0x7f071459;

    public static int tooltip_vertical_padding = 0x7f07145a;

    public static int tooltip_y_offset_non_touch = 0x7f07145b;

    public static int tooltip_y_offset_touch = 0x7f07145c;

    public static int touchpoint_card_full_view_border_width = 0x7f07145d;

    public static int touchpoint_card_full_view_elevation = 0x7f07145e;

    public static int touchpoint_card_full_view_height = 0x7f07145f;

    public static int touchpoint_card_full_view_margin_bottom = 0x7f071460;

    public static int touchpoint_card_full_view_max_width = 0x7f071461;

    public static int touchpoint_card_full_view_radius_border = 0x7f071462;

    public static int touchpoint_card_full_view_width = 0x7f071463;

    /**
     * touchpoint_cover_carousel_card_defau holds 0x7f071464 and has to be referenced by exactly
     * this name.
     */
    public static int touchpoint_cover_carousel_card_defau = 0x7f071464;

    public static int touchpoint_cover_carousel_card_image_height = 0x7f071465;

    public static int touchpoint_cover_carousel_card_image_skeleton_width = 0x7f071466;

    public static int touchpoint_cover_carousel_full_view_elevation = 0x7f071467;

    public static int touchpoint_cover_carousel_header_skeleton_width = 0x7f071468;

    public static int touchpoint_flex_cover_carousel_description_bottom_margin = 0x7f071469;

    public static int touchpoint_flex_cover_carousel_logo_border = 0x7f07146a;

    public static int touchpoint_flex_cover_carousel_logo_height = 0x7f07146b;

    public static int touchpoint_flex_cover_carousel_logo_margin_start = 0x7f07146c;

    public static int touchpoint_flex_cover_carousel_logo_margin_top = 0x7f07146d;

    public static int touchpoint_flex_cover_carousel_logo_margin_with_another = 0x7f07146e;

    public static int touchpoint_flex_cover_carousel_logo_width = 0x7f07146f;

    public static int touchpoint_flex_cover_carousel_skeleton_layout_margin_top = 0x7f071470;

    public static int touchpoint_flex_cover_carousel_skeleton_logo_margin_top = 0x7f071471;

    public static int touchpoint_flex_cover_carousel_skeleton_margin_bottom_view = 0x7f071472;

    public static int touchpoint_flex_cover_carousel_skeleton_margin_end_view = 0x7f071473;

    public static int touchpoint_flex_cover_carousel_skeleton_margin_start_view = 0x7f071474;

    public static int touchpoint_flex_cover_carousel_skeleton_padding_vertical = 0x7f071475;

    public static int touchpoint_flex_cover_carousel_skeleton_radius = 0x7f071476;

    public static int touchpoint_flex_cover_carousel_skeleton_view1_height = 0x7f071477;

    public static int touchpoint_flex_cover_carousel_skeleton_view1_width = 0x7f071478;

    public static int touchpoint_flex_cover_carousel_skeleton_view2_height = 0x7f071479;

    public static int touchpoint_flex_cover_carousel_skeleton_view3_height = 0x7f07147a;

    public static int touchpoint_flex_cover_carousel_skeleton_view3_width = 0x7f07147b;

    public static int touchpoint_flex_cover_carousel_skeleton_view_margin_top = 0x7f07147c;

    public static int touchpoint_flex_cover_carousel_skeleton_view_pill_height = 0x7f07147d;

    /**
     * The tte_ size names run 10, 160, 250, 320, 45 in character order, with values 0x7f0714a2,
     * 0x7f0714a3, 0x7f0714a4, 0x7f0714a5 and 0x7f0714a8.
     */
    public static int tte_10_size = 0x7f0714a2;

    public static int tte_160_size = 0x7f0714a3;

    public static int tte_250_size = 0x7f0714a4;

    public static int tte_320_size = 0x7f0714a5;

    /**
     * tte_45_size is 0x7f0714a8, which is 2131170472 in decimal, since 0x14a8 is 5288. tte_64_size
     * below, written in decimal as 2131170473, carries on the same sequence.
     */
    public static int tte_45_size = 0x7f0714a8;

    /**
     * Holds static resource identifiers for dimension values.
     */
    public static int tte_64_size = 2131170473;

    public static int tte_70_size = 2131170474;

    /**
     * tte_fifty_percent (2131170475), tte_seventy_percent (2131170476) and tte_zero_percent
     * (2131170477) hold ids, not percentages. tte_zero_percent is not 0.
     */
    public static int tte_fifty_percent = 2131170475;

    public static int tte_seventy_percent = 2131170476;

    public static int tte_zero_percent = 2131170477;

    public static int ui_0125m = 2131170478;

    public static int ui_025m = 2131170479;

    public static int ui_050m = 2131170480;

    public static int ui_075m = 2131170481;

    /**
     * ui_10m holds 2131170482 and comes before ui_1_25m (2131170486) because '0' (48) sorts below
     * '_' (95). The values also jump by four here.
     */
    public static int ui_10m = 2131170482;

    public static int ui_1_25m = 2131170486;

    public static int ui_1_5m = 2131170487;

    public static int ui_1_75m = 2131170488;

    /**
     * ui_1m (2131170489) follows ui_1_75m (2131170488) because '_' sorts below 'm', the same
     * pattern as _1_5m and _1m at the top.
     */
    public static int ui_1m = 2131170489;

    public static int ui_2_5m = 2131170491;

    public static int ui_2m = 2131170492;

    public static int ui_3_5m = 2131170493;

    public static int ui_3m = 2131170494;

    public static int ui_4m = 2131170497;

    public static int ui_5m = 2131170499;

    public static int ui_6_25m = 2131170500;

    public static int ui_6_5m = 2131170501;

    public static int ui_6m = 2131170502;

    public static int ui_7m = 2131170503;

    public static int ui_8m = 2131170506;

    public static int ui_9m = 2131170507;

    public static int ui_button_checkbox_margin = 2131170508;

    public static int ui_button_checkbox_size = 2131170509;

    public static int ui_button_corner_radius = 2131170510;

    public static int ui_button_height = 2131170511;

    public static int ui_button_padding = 2131170512;

    public static int ui_components_action_bar_ic_search_size = 2131170513;

    public static int ui_components_action_bar_ic_toolbar_search_size = 2131170514;

    public static int ui_components_action_bar_search_field_ic_margin_end = 2131170515;

    public static int ui_components_action_bar_search_field_ic_margin_start = 2131170516;

    public static int ui_components_action_bar_search_field_text_margin_horizontal = 2131170517;

    public static int ui_components_action_bar_search_field_text_margin_vertical = 2131170518;

    public static int ui_components_action_bar_search_icon_size = 2131170519;

    public static int ui_components_action_bar_search_margin_horizontal = 2131170520;

    public static int ui_components_action_bar_shadow_height = 2131170521;

    public static int ui_components_action_bar_text_size = 2131170522;

    public static int ui_components_action_bar_toolbar_bg_radius = 2131170523;

    public static int ui_components_pdf_viewer_image_top = 2131170524;

    public static int ui_components_pdf_viewer_standard_dialog_content_margin = 2131170525;

    public static int ui_components_permissions_extended_dialog_content_margin = 2131170526;

    public static int ui_components_permissions_extended_dialog_text_vertical_margin = 2131170527;

    /**
     * ui_components_toolbar_bg_radius (2131170531), ui_components_toolbar_toolbar_bg_radius
     * (2131170545) and ui_components_action_bar_toolbar_bg_radius (2131170523) are three different
     * ids.
     */
    public static int ui_components_toolbar_bg_radius = 2131170531;

    public static int ui_components_toolbar_ic_search_size = 2131170532;

    public static int ui_components_toolbar_ic_toolbar_search_size = 2131170533;

    public static int ui_components_toolbar_search_by_image_container_width = 2131170534;

    public static int ui_components_toolbar_search_by_image_thumbnail_margin = 2131170535;

    public static int ui_components_toolbar_search_by_image_thumbnail_size = 2131170536;

    public static int ui_components_toolbar_search_field_ic_margin_end = 2131170537;

    public static int ui_components_toolbar_search_field_ic_margin_start = 2131170538;

    public static int ui_components_toolbar_search_field_text_margin_horizontal = 2131170539;

    public static int ui_components_toolbar_search_field_text_margin_vertical = 2131170540;

    public static int ui_components_toolbar_search_icon_size = 2131170541;

    public static int ui_components_toolbar_search_margin_horizontal = 2131170542;

    public static int ui_components_toolbar_shadow_height = 2131170543;

    public static int ui_components_toolbar_text_size = 2131170544;

    public static int ui_components_toolbar_toolbar_bg_radius = 2131170545;

    public static int ui_contextual_menu_child_size = 2131170546;

    public static int ui_contextual_menu_icon_diameter = 2131170547;

    public static int ui_contextual_menu_radius = 2131170548;

    public static int ui_contextual_menu_text_size = 2131170549;

    public static int ui_contextual_menu_tooltip_horizontal_padding = 2131170550;

    public static int ui_contextual_menu_tooltip_lower_text_padding = 2131170551;

    public static int ui_contextual_menu_tooltip_margin = 2131170552;

    public static int ui_contextual_menu_tooltip_upper_text_padding = 2131170553;

    public static int ui_dialog_bottom_padding_with_keyboard = 2131170554;

    public static int ui_dialog_bottom_padding_with_keyboard_and_secondary_exit = 2131170555;

    public static int ui_dialog_bottom_padding_with_secondary_exit = 2131170556;

    public static int ui_dialog_max_width = 2131170557;

    public static int ui_dialog_side_padding = 2131170558;

    public static int ui_dialog_title_height = 2131170559;

    public static int ui_dialog_title_linespacing = 2131170560;

    public static int ui_dialog_vertical_padding = 2131170561;

    public static int ui_dialog_y_translation = 2131170562;

    public static int ui_error_view_button_margin = 2131170563;

    public static int ui_error_view_image_margin = 2131170564;

    public static int ui_error_view_padding = 2131170565;

    public static int ui_error_view_subtitle_margin = 2131170566;

    public static int ui_exploting_button_height = 2131170567;

    public static int ui_fab_border_width = 2131170568;

    public static int ui_fab_elevation = 2131170569;

    public static int ui_feedback_button_margin_top = 2131170570;

    public static int ui_feedback_image_size = 2131170571;

    public static int ui_feedback_image_size_big = 2131170572;

    public static int ui_feedback_margin_horizontal = 2131170573;

    public static int ui_feedback_margin_vertical = 2131170574;

    public static int ui_feedback_title_margin_bottom = 2131170575;

    public static int ui_feedback_title_margin_top = 2131170576;

    /**
     * ui_font_discount_title (2131170577) and ui_font_pill_text (2131170578) precede
     * ui_fontsize_large (2131170579) because "font_" sorts before "fonts".
     */
    public static int ui_font_discount_title = 2131170577;

    public static int ui_font_pill_text = 2131170578;

    /**
     * The ui_fontsize_ suffixes large, medium, small, xlarge, xsmall, xxlarge, xxsmall take
     * 2131170579 to 2131170585 in alphabetical order, not in order of size.
     */
    public static int ui_fontsize_large = 2131170579;

    public static int ui_fontsize_medium = 2131170580;

    public static int ui_fontsize_small = 2131170581;

    public static int ui_fontsize_xlarge = 2131170582;

    public static int ui_fontsize_xsmall = 2131170583;

    public static int ui_fontsize_xxlarge = 2131170584;

    public static int ui_fontsize_xxsmall = 2131170585;

    public static int ui_fullscreenmodal_appbarlayout_height = 2131170586;

    public static int ui_fullscreenmodal_content_padding_bottom = 2131170587;

    public static int ui_fullscreenmodal_secondary_exit_margin_top = 2131170588;

    public static int ui_fullscreenmodal_secondary_internal_padding = 2131170589;

    public static int ui_fullscreenmodal_toolbar_expanded_margin_end = 2131170590;

    public static int ui_fullscreenmodal_toolbar_expanded_margin_start = 2131170591;

    public static int ui_image_size_medium = 2131170592;

    public static int ui_linespacing_large = 2131170593;

    public static int ui_linespacing_medium = 2131170594;

    public static int ui_linespacing_small = 2131170595;

    public static int ui_linespacing_xlarge = 2131170596;

    public static int ui_linespacing_xsmall = 2131170597;

    public static int ui_linespacing_xxlarge = 2131170598;

    public static int ui_linespacing_xxsmall = 2131170599;

    public static int ui_progress_bar_height = 2131170600;

    public static int ui_progress_bar_radius = 2131170601;

    public static int ui_sections_fontsize_xxxsmall = 2131170602;

    public static int ui_sections_menu_crossselling_padding_end = 2131170603;

    public static int ui_sections_menu_drawer_ring_stroke = 2131170604;

    public static int ui_sections_menu_menu_bar_length = 2131170605;

    public static int ui_sections_menu_menu_bar_stroke = 2131170606;

    public static int ui_sections_menu_menu_bars_gap = 2131170607;

    public static int ui_sections_menu_navigation_row_separator_height_unit = 2131170608;

    public static int ui_sections_menu_navigation_section_badge_margin_right = 2131170609;

    public static int ui_sections_menu_navigation_section_badge_min_size = 2131170610;

    public static int ui_sections_menu_navigation_section_badge_text_size = 2131170611;

    public static int ui_sections_menu_navigation_section_height = 2131170612;

    public static int ui_sections_menu_navigation_section_icon_size = 2131170613;

    public static int ui_sections_menu_navigation_section_icon_size_large = 2131170614;

    public static int ui_sections_menu_navigation_section_icon_size_small = 2131170615;

    public static int ui_sections_menu_navigation_section_margin_left = 2131170616;

    public static int ui_sections_menu_navigation_section_margin_left_large = 2131170617;

    /**
     * ui_sections_menu_navigation_section_marginleft_small (2131170618) follows margin_left_large
     * (2131170617) because "margin_" sorts before "marginl".
     */
    public static int ui_sections_menu_navigation_section_marginleft_small = 2131170618;

    public static int ui_sections_menu_navigation_section_marginright = 2131170619;

    public static int ui_sections_menu_navigation_section_marginright_large = 2131170620;

    public static int ui_sections_menu_navigation_section_marginright_small = 2131170621;

    public static int ui_sections_menu_navigation_section_textsize = 2131170622;

    public static int ui_sections_menu_navigation_section_textsize_large = 2131170623;

    public static int ui_sections_menu_navigation_section_textsize_small = 2131170624;

    public static int ui_sections_menu_profile_chevron_height = 2131170625;

    public static int ui_sections_menu_profile_header_action_btn_bottom = 2131170626;

    public static int ui_sections_menu_profile_header_action_btn_top = 2131170627;

    public static int ui_sections_menu_profile_header_action_padding = 2131170628;

    public static int ui_sections_menu_profile_header_action_size = 2131170629;

    public static int ui_sections_menu_profile_header_bottom = 2131170630;

    public static int ui_sections_menu_profile_header_horizontal = 2131170631;

    public static int ui_sections_menu_profile_header_horizontal_ext = 2131170632;

    public static int ui_sections_menu_profile_header_left_padding = 2131170633;

    public static int ui_sections_menu_profile_header_photo_container = 2131170634;

    public static int ui_sections_menu_profile_header_photo_size = 2131170635;

    public static int ui_sections_menu_profile_header_right_padding = 2131170636;

    public static int ui_sections_menu_profile_header_spinner = 2131170637;

    public static int ui_sections_menu_profile_header_subtitle_lineextra = 2131170638;

    public static int ui_sections_menu_profile_header_subtitle_space = 2131170639;

    public static int ui_sections_menu_profile_header_subtitle_textsize = 2131170640;

    public static int ui_sections_menu_profile_header_title_textsize = 2131170641;

    public static int ui_sections_menu_profile_header_vertical = 2131170642;

    public static int ui_sections_menu_profile_logged_in_profile_left_margin = 2131170643;

    public static int ui_sections_menu_profile_subtitle_line_height = 2131170644;

    public static int ui_sections_menu_profile_subtitle_size = 2131170645;

    public static int ui_sections_menu_profile_text_container_padding = 2131170646;

    public static int ui_sections_menu_profile_title_size = 2131170647;

    public static int ui_sections_menu_profile_without_loyal_profile_left_margin = 2131170648;

    public static int ui_sections_menu_separator_height = 2131170649;

    public static int ui_sections_menu_separator_left_margin = 2131170650;

    public static int ui_sections_menu_separator_right_margin = 2131170651;

    public static int ui_sections_menu_separator_vertical_margin = 2131170652;

    public static int ui_sections_menu_view_section_elevation_unit = 2131170653;

    public static int ui_sections_menu_view_width = 2131170654;

    public static int ui_sections_mercado_coin_card_corner_radius = 2131170655;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_height = 2131170656;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_bottom = 2131170657;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_end = 2131170658;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_top = 2131170659;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_width = 2131170660;

    public static int ui_sections_mercado_coin_card_footer_separator_height = 2131170661;

    public static int ui_sections_mercado_coin_card_footer_title_margin_bottom = 2131170662;

    public static int ui_sections_mercado_coin_card_footer_title_margin_start = 2131170663;

    public static int ui_sections_mercado_coin_card_footer_title_margin_top = 2131170664;

    /**
     * ui_sections_mercado_coin_card_header_ ends with an underscore and holds 2131170665. It is a
     * complete field name of its own.
     */
    public static int ui_sections_mercado_coin_card_header_ = 2131170665;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_height = 2131170666;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_margin_end = 2131170667;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_margin_vertical = 2131170668;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_width = 2131170669;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_height = 2131170670;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_margin_start = 2131170671;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_margin_vertical = 2131170672;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_width = 2131170673;

    public static int ui_sections_mercado_coin_card_header_text_view_title_margin_start = 2131170674;

    public static int ui_sections_mercado_coin_card_header_text_view_title_margin_vertical = 2131170675;

    public static int ui_sections_mercado_coin_card_margin = 2131170676;

    public static int ui_sections_mercado_coin_card_row_image_view_chevron_height = 2131170677;

    public static int ui_sections_mercado_coin_card_row_image_view_chevron_margin_end = 2131170678;

    public static int ui_sections_mercado_coin_card_row_image_view_chevron_width = 2131170679;

    public static int ui_sections_mercado_coin_card_row_image_view_gone_margin_bottom = 2131170680;

    public static int ui_sections_mercado_coin_card_row_image_view_height = 2131170681;

    public static int ui_sections_mercado_coin_card_row_image_view_margin_start = 2131170682;

    public static int ui_sections_mercado_coin_card_row_image_view_margin_top = 2131170683;

    public static int ui_sections_mercado_coin_card_row_image_view_width = 2131170684;

    public static int ui_sections_mercado_coin_card_row_money_amount_balance_gone_margin_end = 2131170685;

    public static int ui_sections_mercado_coin_card_row_money_amount_balance_margin_end = 2131170686;

    public static int ui_sections_mercado_coin_card_row_money_amount_exchange_rate_text_margin_bottom = 2131170687;

    public static int ui_sections_mercado_coin_card_row_money_amount_exchange_rate_text_margin_top = 2131170688;

    public static int ui_sections_mercado_coin_card_row_text_view_title_margin_start = 2131170689;

    public static int ui_sections_mercado_coin_card_row_text_view_title_margin_top = 2131170690;

    public static int ui_sections_mercado_coin_card_row_variation_badge_layout_height = 2131170691;

    public static int ui_sections_mercado_coin_card_row_variation_badge_margin_start = 2131170692;

    public static int ui_sections_mercado_coin_subtitule_width = 2131170693;

    public static int ui_sections_navigation_sp_11 = 2131170694;

    public static int ui_sections_navigation_sp_12 = 2131170695;

    public static int ui_sections_navigation_sp_14 = 2131170696;

    public static int ui_sections_navigation_sp_18 = 2131170697;

    /**
     * ui_sections_sc_orders_dp_0 holds 2131170698, not zero. The dp_ names run through dp_84 at
     * 2131170709, in character order.
     */
    public static int ui_sections_sc_orders_dp_0 = 2131170698;

    public static int ui_sections_sc_orders_dp_12 = 2131170699;

    public static int ui_sections_sc_orders_dp_14 = 2131170700;

    public static int ui_sections_sc_orders_dp_16 = 2131170701;

    public static int ui_sections_sc_orders_dp_24 = 2131170702;

    public static int ui_sections_sc_orders_dp_26 = 2131170703;

    public static int ui_sections_sc_orders_dp_46 = 2131170704;

    public static int ui_sections_sc_orders_dp_5 = 2131170705;

    public static int ui_sections_sc_orders_dp_52 = 2131170706;

    public static int ui_sections_sc_orders_dp_8 = 2131170707;

    public static int ui_sections_sc_orders_dp_80 = 2131170708;

    public static int ui_sections_sc_orders_dp_84 = 2131170709;

    /**
     * ui_small_button_height (2131170710) is separate from ui_button_height (2131170511).
     */
    public static int ui_small_button_height = 2131170710;

    public static int ui_snackbar_padding = 2131170711;

    public static int ui_snackbar_text_linespacing = 2131170712;

    public static int ui_spinner_size = 2131170713;

    public static int ui_spinner_small_size = 2131170714;

    public static int ui_spinner_small_stroke = 2131170715;

    public static int ui_spinner_stroke = 2131170716;

    public static int ui_spinner_text_margin = 2131170717;

    public static int ui_tag_background_height = 2131170718;

    public static int ui_tag_background_margin = 2131170719;

    public static int ui_tag_background_radius = 2131170720;

    public static int ui_tag_background_stroke = 2131170721;

    public static int ui_tag_close_button_padding = 2131170722;

    public static int ui_tag_close_button_size = 2131170723;

    public static int ui_tag_text_margin = 2131170724;

    public static int ui_tag_thumbnail_margin = 2131170725;

    public static int ui_tag_thumbnail_size = 2131170726;

    /**
     * ui_text_size_8 holds 2131170727 and andes_text_size_8 holds 2131166363, so the two are not
     * interchangeable.
     */
    public static int ui_text_size_8 = 2131170727;

    public static int ui_textfield_label_margin_left = 2131170728;

    public static int ui_view_discount_box_height = 2131170729;

    public static int ui_view_discounts_center_item_height_padding = 2131170730;

    public static int ui_view_discounts_center_item_side_padding = 2131170731;

    public static int ui_view_download_icon_height = 2131170732;

    public static int ui_view_download_icon_width = 2131170733;

    /**
     * ui_widget_banner_background_alpha holds the id 2131170734, not an alpha value.
     */
    public static int ui_widget_banner_background_alpha = 2131170734;

    public static int ui_widget_banner_officialstore_logo_height = 2131170735;

    public static int ui_widget_banner_officialstore_logo_width = 2131170736;

    public static int ui_widget_banner_officialstore_verified_icon_padding = 2131170737;

    public static int ui_widget_banner_root_layout_padding = 2131170738;

    public static int ui_widget_banner_subtitle_text_size = 2131170739;

    public static int ui_widget_banner_title_text_size = 2131170740;

    public static int ui_widget_usermessage_height = 2131170741;

    public static int ui_widget_usermessage_icon_margintop = 2131170742;

    public static int ui_widget_usermessage_message_marginleft = 2131170743;

    public static int ui_widget_usermessage_padding = 2131170744;

    public static int ui_widget_usermessage_textsize = 2131170745;

    public static int ui_widget_usermessage_width = 2131170746;

    public static int userbiometrics_core_biometric_bottom_sheet_padding = 2131170749;

    public static int userbiometrics_core_biometric_fingerprint_image_size = 2131170750;

    public static int userbiometrics_core_biometric_layout_default_padding_size = 2131170751;

    public static int userbiometrics_core_margin = 2131170752;

    public static int userbiometrics_core_margin_2x = 2131170753;

    public static int userbiometrics_core_margin_3x = 2131170754;

    public static int userbiometrics_core_margin_4x = 2131170755;

    public static int var_attribute_dialog_bottom_padding = 2131170756;

    public static int var_attribute_value_row_image_alpha_disabled = 2131170757;

    public static int var_attribute_value_row_text_size_number = 2131170758;

    public static int var_attribute_value_row_thumbnail_size = 2131170759;

    public static int var_default_padding = 2131170760;

    public static int var_row_top_margin = 2131170761;

    public static int var_small_padding = 2131170762;

    public static int var_title_text_size = 2131170763;

    public static int vip_color_picker_border = 2131170764;

    public static int vip_color_picker_second_border = 2131170765;

    public static int vip_color_picker_size = 2131170766;

    public static int vip_color_picker_vip_size = 2131170767;

    public static int vip_size_picker_fontsize = 2131170768;

    public static int vip_template_gallery_height = 2131170769;

    /**
     * wallet_api_carousel_section_layout_ fields (2131170770 to 2131170773) precede
     * wallet_api_section_layout_ (2131170774 to 2131170777) because 'c' sorts before 's'.
     */
    public static int wallet_api_carousel_section_layout_corner_radius = 2131170770;

    public static int wallet_api_carousel_section_layout_offset_bottom = 2131170771;

    public static int wallet_api_carousel_section_layout_offset_left_right = 2131170772;

    public static int wallet_api_carousel_section_layout_offset_top = 2131170773;

    public static int wallet_api_section_layout_corner_radius = 2131170774;

    public static int wallet_api_section_layout_offset_bottom = 2131170775;

    public static int wallet_api_section_layout_offset_left_right = 2131170776;

    public static int wallet_api_section_layout_offset_top = 2131170777;

    /**
     * The webkit_ run starts at 2131170885, 108 above wallet_api_section_layout_offset_top
     * (2131170777).
     */
    public static int webkit_alt_close_button_margin = 2131170885;

    public static int webkit_alt_close_button_size = 2131170886;

    public static int webkit_container_margin_horizontal = 2131170887;

    public static int webkit_container_margin_vertical = 2131170888;

    public static int webkit_image_margin_bottom = 2131170889;

    public static int webkit_image_size = 2131170890;

    public static int webkit_layout_translation = 2131170891;

    public static int webkit_page_native_actions_toolbar_elevation = 2131170892;

    public static int webkit_scroll_margin_horizontal = 2131170893;

    public static int webkit_text_margin_bottom = 2131170894;

    public static int webkit_text_margin_horizontal = 2131170895;

    public static int webkit_text_margin_top = 2131170896;

    public static int webkit_text_padding_top = 2131170897;

    public static int webkit_title_margin_bottom = 2131170898;

    /**
     * weight_semi_bold holds 2131170899. It is declared in the same way as the size fields here.
     */
    public static int weight_semi_bold = 2131170899;

    /**
     * wh_collapsed_touchpoint_icon_margin_12dp (2131170901) precedes _4dp and _6dp (2131170902 and
     * 2131170903) by character order of the digits.
     */
    public static int wh_collapsed_touchpoint_icon_container_size = 2131170900;

    public static int wh_collapsed_touchpoint_icon_margin_12dp = 2131170901;

    public static int wh_collapsed_touchpoint_icon_margin_4dp = 2131170902;

    public static int wh_collapsed_touchpoint_icon_margin_6dp = 2131170903;

    public static int wh_collapsed_touchpoint_icon_size = 2131170904;

    public static int wh_expanded_touchpoint_container_padding_horizontal = 2131170905;

    public static int wh_expanded_touchpoint_container_padding_vertical = 2131170906;

    public static int wh_expanded_touchpoint_icon_container_size = 2131170907;

    public static int wh_expanded_touchpoint_icon_size = 2131170908;

    public static int wh_expanded_touchpoint_label_margin_start = 2131170909;

    public static int wh_progress_label_margin_bottom = 2131170910;

    /**
     * wh_progress_label_margin_top holds 2131170911, the highest decimal literal in the class.
     */
    public static int wh_progress_label_margin_top = 2131170911;

    /**
     * The private constructor blocks instantiation from outside, and a final class cannot be
     * subclassed, so the fields are reached only through the class name, as in Dimens.ui_1m.
     */
    private Dimens() {
    }
}
