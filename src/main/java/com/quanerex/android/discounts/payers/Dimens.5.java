package com.quanerex.android.discounts.payers;

// Resource id constants for dimension values.
public final class Dimens {

    /**
     * Each value is an id for looking up a dimension through Resources, not a size in pixels. For
     * example, card_drawer_tag_bottom_radius holds 2131166775; passing that to
     * getDimensionPixelSize returns the size defined under that name, already converted to pixels
     * for the current display.
     */
    public static int card_drawer_tag_bottom_radius = 2131166775;

    /**
     * Ids are not consecutive: this one is 2131166777, while the field above is 2131166775. A
     * field's id therefore cannot be found by adding one to its neighbour's.
     */
    public static int card_drawer_tag_padding_horizontal = 2131166777;

    /**
     * Each id has to match the id the app's resource table holds for the same name. If an id
     * resolves to no resource, a lookup throws Resources.NotFoundException. If it resolves to a
     * resource that is not a dimension, the read fails as well.
     */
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

    public static int card_drawer_xs_margin = 2131166789;

    public static int card_drawer_xxs_margin = 2131166790;

    public static int card_drawer_xxxs_margin = 2131166791;

    public static int card_drawer_xxxs_text = 2131166792;

    public static int cardform_app_bar_height = 2131166795;

    public static int cardform_footer_height = 2131166796;

    public static int cardform_input_width = 2131166797;

    public static int cardform_label_paddingLeft = 2131166798;

    public static int cardform_label_textSize = 2131166799;

    /**
     * The ids jump here from 2131166799 to 2131166807, so seven values are skipped between
     * neighbouring fields.
     */
    public static int cardform_padding_textview = 2131166807;

    public static int cards_home_card_container_height = 2131166911;

    public static int cards_home_card_height = 2131166912;

    public static int cards_home_group_width = 2131166913;

    public static int cards_home_number_padding = 2131166914;

    public static int cards_home_skeleton_width = 2131166915;

    public static int cards_home_start_margin = 2131166916;

    public static int cards_home_ui_fontsize_card_number = 2131166917;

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

    public static int cc_tag_font = 2131167234;

    public static int cc_tag_medium_margin = 2131167235;

    public static int cc_tag_small_corner_radius = 2131167236;

    public static int ccap_commons_circle_radius = 2131167237;

    public static int ccap_commons_dot_big = 2131167238;

    public static int ccap_commons_dot_small = 2131167239;

    public static int ccap_commons_icon_item_size = 2131167240;

    public static int ccap_commons_margin_0 = 2131167241;

    public static int ccap_commons_margin_1 = 2131167242;

    public static int ccap_commons_margin_10 = 2131167243;

    /**
     * Entries are sorted by name as text, not by the number inside the name. So
     * ccap_commons_margin_100 (2131167244) sits between _10 (2131167243) and _12 (2131167245), and
     * the ids rise in that same order. The number in a name is only part of the name; the field
     * holds an id, not that size.
     */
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

    public static int clock_face_margin_start = 2131167277;

    public static int compat_button_inset_horizontal_material = 2131167323;

    public static int compat_button_inset_vertical_material = 2131167324;

    public static int compat_button_padding_horizontal_material = 2131167325;

    public static int compat_button_padding_vertical_material = 2131167326;

    public static int compat_control_corner_material = 2131167327;

    public static int compat_notification_large_icon_max_height = 2131167328;

    public static int compat_notification_large_icon_max_width = 2131167329;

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

    public static int default_circle_indicator_radius = 2131167755;

    public static int default_circle_indicator_stroke_width = 2131167757;

    public static int default_corner_radius = 2131167759;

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
     * The unit in names such as dimens_size_12sp or dimens_size_15dp is only part of the name. The
     * unit actually used comes from the resource definition that the id points to.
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

    public static int disabled_alpha_material_dark = 2131167895;

    public static int disabled_alpha_material_light = 2131167896;

    /**
     * The entries with the discounts_payers prefix, which matches this class's package, run
     * without gaps from 2131167897 to 2131168024. That is 2131168024 - 2131167897 + 1 = 128 ids,
     * one for each of the 128 fields in this block.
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

    public static int discounts_payers_discount_amout = 2131167944;

    public static int discounts_payers_discount_amout_line_height = 2131167945;

    public static int discounts_payers_discount_footer_icon_height = 2131167946;

    public static int discounts_payers_discount_footer_icon_width = 2131167947;

    public static int discounts_payers_discount_margin = 2131167948;

    public static int discounts_payers_discount_section_side_margin = 2131167949;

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

    public static int discounts_payers_vsp_search_container_size = 2131168024;
}
