package com.quanerex.android.discounts.payers;

// Integer resource id constants for dimension values.
public final class Dimens {

    /**
     * These fields are static but not final, so none is a compile-time constant. Every read
     * fetches the current value at run time, and none can be used as a case label in a switch. An
     * assignment to any of them changes it for every reader in the process.
     */
    public static int _0m = 2131165190;

    /**
     * Values rise in the same order as the field names sort. _1_5m (2131165199) comes before _1m
     * (2131165201) because '_' sorts below 'm'. Keep that in mind when matching a name to its
     * number.
     */
    public static int _1_5m = 2131165199;

    /**
     * Between _1_5m and this field, 2131165200 is not held by any field here. Ids are not
     * contiguous, so one can never be computed from another by adding an offset.
     */
    public static int _1m = 2131165201;

    /**
     * Here _2_5m (2131165205) sits just below _2m (2131165206), again following name order rather
     * than the size the names suggest.
     */
    public static int _2_5m = 2131165205;

    public static int _2m = 2131165206;

    public static int _3m = 2131165211;

    public static int _4m = 2131165213;

    /**
     * Each id is distinct from every other in this class. Two fields with the same number would
     * make their resources indistinguishable to any code that looks them up by id.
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
     * Despite being in this class, the name speaks of an alpha. Only the id is shown here, so
     * nothing about the stored value's unit follows from this line.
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
     * The step from the previous field is 2131165388 - 2131165304 = 84, though the two are
     * neighbours in this list. The number of fields between two ids says nothing about the
     * distance between their values.
     */
    public static int action_bar_size = 2131165388;

    public static int actionbar_indicator_height = 2131165389;

    public static int addresses_appbar_toolbar_scrim_height_trigger = 2131165402;

    public static int addresses_appbar_with_title_height = 2131165403;

    public static int addresses_checkbox_button_padding = 2131165404;

    public static int addresses_container_body_padding = 2131165405;

    public static int addresses_footer_hidden_fading = 2131165406;

    public static int addresses_footer_hidden_visible = 2131165407;

    public static int addresses_my_location_button_horizontal_padding = 2131165408;

    public static int addresses_my_location_button_size = 2131165409;

    public static int addresses_my_location_button_vertical_padding = 2131165410;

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

    public static int advertising_adn_cards_right_margin_label_installments = 2131165521;

    public static int advertising_adn_lib_component_billboard_logo_padding = 2131165522;

    /**
     * The 8dp in the name is part of the name only; the field holds 2131165523. Using the int
     * directly as a size would apply that id as a pixel count.
     */
    public static int advertising_adn_lib_component_brand_card_corner_8dp = 2131165523;

    public static int advertising_adn_lib_component_brand_card_elevation_0dp = 2131165524;

    public static int advertising_adn_lib_component_brand_card_elevation_1dp = 2131165525;

    public static int advertising_adn_lib_component_brand_card_elevation_2dp = 2131165526;

    public static int advertising_adn_lib_component_brand_corner_radius_10dp = 2131165527;

    public static int advertising_adn_lib_component_brand_corner_radius_8dp = 2131165528;

    public static int advertising_adn_lib_component_brand_image_hw = 2131165529;

    public static int advertising_adn_lib_component_brand_margin_12dp = 2131165530;

    /**
     * Several fields name the same figure with different words (margin_16dp here, spacing_16dp
     * further down). They are separate ids, so changing one resource leaves the other untouched.
     */
    public static int advertising_adn_lib_component_brand_margin_16dp = 2131165531;

    public static int advertising_adn_lib_component_brand_margin_18dp = 2131165532;

    public static int advertising_adn_lib_component_brand_margin_33dp = 2131165533;

    public static int advertising_adn_lib_component_brand_margin_35dp = 2131165534;

    public static int advertising_adn_lib_component_brand_margin_4dp = 2131165535;

    public static int advertising_adn_lib_component_brand_margin_8dp = 2131165536;

    /**
     * A name may carry an sp suffix, as here, while others carry dp. The suffix is not checked by
     * anything in this class, and all of them are plain ints.
     */
    public static int advertising_adn_lib_component_brand_padding_1_5sp = 2131165537;

    public static int advertising_adn_lib_component_brand_padding_2sp = 2131165538;

    public static int advertising_adn_lib_component_brand_spacing_0dp = 2131165539;

    public static int advertising_adn_lib_component_brand_spacing_12dp = 2131165540;

    public static int advertising_adn_lib_component_brand_spacing_16dp = 2131165541;

    public static int advertising_adn_lib_component_brand_spacing_2dp = 2131165542;

    public static int advertising_adn_lib_component_brand_spacing_4dp = 2131165543;

    public static int advertising_adn_lib_component_brand_spacing_8dp = 2131165544;

    public static int advertising_adn_lib_component_brand_spacing_9dp = 2131165545;

    public static int advertising_adn_lib_component_brand_v3_logo_padding = 2131165546;

    public static int advertising_adn_lib_component_brand_v3_pill_text_size = 2131165547;

    public static int advertising_adn_lib_component_brand_vis_image_heigth = 2131165548;

    public static int advertising_adn_lib_component_brand_vis_image_with = 2131165549;

    public static int advertising_adn_lib_component_brand_vis_info_heigth = 2131165550;

    public static int advertising_adn_lib_component_brand_vis_info_with = 2131165551;

    public static int advertising_adn_lib_component_brand_vis_margin_12dp = 2131165552;

    public static int advertising_adn_lib_component_brand_vis_margin_2dp = 2131165553;

    public static int advertising_adn_lib_component_button_player_autoplay_129dp = 2131165554;

    public static int advertising_adn_lib_component_button_player_autoplay_32dp = 2131165555;

    public static int advertising_adn_lib_component_coupon_border = 2131165556;

    public static int advertising_adn_lib_component_coupon_corner_radius = 2131165557;

    public static int advertising_adn_lib_component_coupon_height_icon_large = 2131165558;

    public static int advertising_adn_lib_component_coupon_height_icon_medium = 2131165559;

    public static int advertising_adn_lib_component_coupon_height_icon_small = 2131165560;

    /**
     * 2131165561 is skipped between the previous field (2131165560) and this one. A gap of one is
     * as possible as the larger gaps elsewhere.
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

    public static int advertising_adn_lib_component_dca_vertical_margin_12 = 2131165577;

    public static int advertising_adn_lib_component_dca_vertical_margin_16 = 2131165578;

    public static int advertising_adn_lib_component_dca_vertical_margin_20 = 2131165579;

    public static int advertising_adn_lib_component_dca_vertical_margin_30 = 2131165580;

    public static int advertising_adn_lib_component_dca_vertical_margin_4 = 2131165581;

    public static int advertising_adn_lib_component_dca_vertical_margin_8 = 2131165582;

    /**
     * The trailing number in names like margin_91 is part of the name; this field's value is
     * 2131165583, in sequence with its neighbours.
     */
    public static int advertising_adn_lib_component_dca_vertical_margin_91 = 2131165583;

    public static int advertising_adn_lib_component_dca_vertical_padding_12 = 2131165584;

    public static int advertising_adn_lib_component_dca_vertical_padding_4 = 2131165585;

    public static int advertising_adn_lib_component_dca_vertical_padding_8 = 2131165586;

    public static int advertising_adn_lib_component_dca_vertical_shimmer_layout_content_margin_start = 2131165587;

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
     * This is the highest id in the class. A new field placed by name order may not come last, and
     * its number cannot be assumed to follow 2131165610.
     */
    public static int advertising_adn_lib_component_pause_ads_legal_text_size = 2131165610;
}
