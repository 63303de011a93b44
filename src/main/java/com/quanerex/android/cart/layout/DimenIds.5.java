package com.quanerex.android.cart.layout;

/**
 * Numeric resource identifiers for dimensions.
 */
public final class DimenIds {

    /**
     * These fields are not final, so none of them is a constant expression. They cannot serve as
     * switch case labels or annotation values, and callers read the current value at run time
     * instead of having it copied into their own class files. Each value is an identifier to be
     * resolved through the app's resources, not a size, margin or alpha in itself.
     */
    public static int dimens_size_6dp = 2131167892;
    /**
     * Entries follow the string order of their names, not the numeric size written in them. "80dp"
     * falls between "6dp" and "8dp" because '0' sorts before 'd', and the ids rise with that
     * order: 2131167892, 2131167893, 2131167894.
     */
    public static int dimens_size_80dp = 2131167893;
    public static int dimens_size_8dp = 2131167894;
    public static int disabled_alpha_material_dark = 2131167895;
    public static int disabled_alpha_material_light = 2131167896;
    /**
     * Ids are ascending but not contiguous. This one is 2131168033, which is 138 above the
     * 2131167895 before it, so no id can be worked out from a neighbour by adding one.
     */
    public static int dividerLine_height = 2131168033;
    public static int drawer_layout_width = 2131168041;
    public static int error_handler_core_failure_failure_simple_error_type_asset_bottom_margin = 2131168140;
    public static int error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin = 2131168141;
    public static int error_handler_core_failure_failure_step_delay_type_asset_bottom_margin = 2131168142;
    public static int error_handler_core_failure_full_experience_spinner_margin = 2131168143;
    public static int error_handler_core_failure_screen_description_size_restyled = 2131168144;
    public static int error_handler_core_failure_screen_error_code_size_restyled = 2131168145;
    public static int error_handler_core_failure_screen_title_size_restyled = 2131168146;
    public static int error_handler_core_failure_top_bottom_padding = 2131168147;
    /**
     * "failurescreen" sorts after "failure_top_bottom_padding" because '_' (0x5F) comes before 's'
     * (0x73). The ids keep that order, 2131168147 then 2131168148.
     */
    public static int error_handler_core_failurescreen_error_padding = 2131168148;
    public static int error_handler_core_failurescreen_header_body_card_padding = 2131168149;
    public static int error_handler_core_failurescreen_header_body_padding_vertical = 2131168150;
    /**
     * The same string order puts 320 before 64 here, so 128, 168, 320 and 64 hold 2131168151
     * through 2131168154 in that sequence.
     */
    public static int error_handler_coresize_128 = 2131168151;
    public static int error_handler_coresize_168 = 2131168152;
    public static int error_handler_coresize_320 = 2131168153;
    public static int error_handler_coresize_64 = 2131168154;
    public static int fastscroll_default_thickness = 2131168243;
    public static int fastscroll_margin = 2131168244;
    public static int fastscroll_minimum_range = 2131168245;
    public static int fingerprint_icon_size = 2131168247;
    public static int flox_separator_height = 2131168249;
    public static int flox_top_margin_full_andes_modal = 2131168250;
    public static int highlight_alpha_material_colored = 2131168282;
    public static int highlight_alpha_material_dark = 2131168283;
    public static int highlight_alpha_material_light = 2131168284;
    public static int hint_alpha_material_dark = 2131168285;
    public static int hint_alpha_material_light = 2131168286;
    public static int hint_pressed_alpha_material_dark = 2131168287;
    public static int hint_pressed_alpha_material_light = 2131168288;
    public static int instore_ui_components_core_badge_container_translation = 2131168369;
    public static int instore_ui_components_core_badge_height = 2131168370;
    public static int instore_ui_components_core_badge_icon_large_height = 2131168371;
    public static int instore_ui_components_core_badge_large_height = 2131168372;
    public static int instore_ui_components_core_border_default = 2131168373;
    public static int instore_ui_components_core_carousel_amount_skeleton_width = 2131168382;
    public static int instore_ui_components_core_carousel_amount_view_main_label_text_size = 2131168383;
    public static int instore_ui_components_core_carousel_big_image_height = 2131168384;
    public static int instore_ui_components_core_carousel_big_width = 2131168385;
    public static int instore_ui_components_core_carousel_height = 2131168386;
    public static int instore_ui_components_core_carousel_image_height = 2131168387;
    public static int instore_ui_components_core_carousel_large_height = 2131168388;
    public static int instore_ui_components_core_carousel_large_image_height = 2131168389;
    public static int instore_ui_components_core_carousel_large_max_width = 2131168390;
    public static int instore_ui_components_core_carousel_large_min_width = 2131168391;
    public static int instore_ui_components_core_carousel_min_height = 2131168392;
    public static int instore_ui_components_core_carousel_small_size = 2131168393;
    public static int instore_ui_components_core_carousel_store_height = 2131168394;
    public static int instore_ui_components_core_carousel_store_image_height = 2131168395;
    public static int instore_ui_components_core_carousel_store_image_width = 2131168396;
    public static int instore_ui_components_core_carousel_stores_dimmer_margin = 2131168397;
    public static int instore_ui_components_core_carousel_stores_dimmer_size = 2131168398;
    public static int instore_ui_components_core_carousel_title_height = 2131168399;
    public static int instore_ui_components_core_carousel_title_max_width = 2131168400;
    public static int instore_ui_components_core_carousel_title_spacing = 2131168401;
    public static int instore_ui_components_core_carousel_width = 2131168402;
    public static int instore_ui_components_core_cart_badge_text_size = 2131168403;
    public static int instore_ui_components_core_cart_badge_text_width = 2131168404;
    public static int instore_ui_components_core_cart_icon_height = 2131168405;
    public static int instore_ui_components_core_cart_icon_size = 2131168406;
    public static int instore_ui_components_core_cart_icon_width = 2131168407;
    public static int instore_ui_components_core_chip_badge_margin = 2131168408;
    public static int instore_ui_components_core_corridor_image_height = 2131168409;
    public static int instore_ui_components_core_corridor_image_overdraw_height = 2131168410;
    public static int instore_ui_components_core_filter_cell_box_card_round_corners = 2131168411;
    public static int instore_ui_components_core_filter_cell_box_check_image_width_height = 2131168412;
    public static int instore_ui_components_core_filter_cell_box_height = 2131168413;
    public static int instore_ui_components_core_filter_cell_box_label_height = 2131168414;
    public static int instore_ui_components_core_filter_cell_box_text_size_granularity = 2131168415;
    public static int instore_ui_components_core_filter_cell_box_text_size_max = 2131168416;
    public static int instore_ui_components_core_filter_cell_box_text_size_min = 2131168417;
    public static int instore_ui_components_core_filter_cell_box_width = 2131168418;
    public static int instore_ui_components_core_filter_cell_label_width = 2131168419;
    public static int instore_ui_components_core_filter_cell_view_more_icon_size = 2131168420;
    public static int instore_ui_components_core_filter_cell_view_more_modal_card_height = 2131168421;
    public static int instore_ui_components_core_filter_cell_view_more_modal_image_elevation = 2131168422;
    public static int instore_ui_components_core_filter_cell_view_more_modal_min_font_size = 2131168423;
    public static int instore_ui_components_core_filter_fontsize_xxxsmall = 2131168424;
    public static int instore_ui_components_core_filtersl2_card_height = 2131168425;
    public static int instore_ui_components_core_filtersl2_card_width = 2131168426;
    public static int instore_ui_components_core_filtersl2_image_height = 2131168427;
    public static int instore_ui_components_core_filtersl2_image_width = 2131168428;
    public static int instore_ui_components_core_filtersl2_view_more_image = 2131168429;
    public static int instore_ui_components_core_filtersl2_view_more_translationy = 2131168430;
    public static int instore_ui_components_core_header_section_skeleton_main_label_width = 2131168431;
    public static int instore_ui_components_core_header_section_skeleton_navigation_width = 2131168432;
    public static int instore_ui_components_core_header_section_skeleton_pill_width = 2131168433;
    public static int instore_ui_components_core_header_side_dimen = 2131168434;
    public static int instore_ui_components_core_hybrid_carousel_card_middle_subtitle_size = 2131168435;
    public static int instore_ui_components_core_hybrid_carousel_main_description_margin_top = 2131168436;
    public static int instore_ui_components_core_hybrid_carousel_secondary_label_fontsize = 2131168437;
    public static int instore_ui_components_core_hybrid_carousel_skeleton_size = 2131168438;
    public static int instore_ui_components_core_hybrid_carousel_static_height = 2131168439;
    public static int instore_ui_components_core_hybrid_carousel_top_image_accessory_height = 2131168440;
    public static int instore_ui_components_core_hybrid_row_icon_size = 2131168441;
    public static int instore_ui_components_core_hybrid_row_icon_translation_y = 2131168442;
    public static int instore_ui_components_core_market_amount_secondary_text_height = 2131168443;
    public static int instore_ui_components_core_market_image_height = 2131168444;
    public static int instore_ui_components_core_market_image_overdraw_height = 2131168445;
    public static int instore_ui_components_core_menu_item_min_width = 2131168446;
    public static int instore_ui_components_core_no_border = 2131168447;
    public static int instore_ui_components_core_order_card_stepper_current_circle_border_radius = 2131168448;
    public static int instore_ui_components_core_order_card_stepper_current_circle_radius = 2131168449;
    public static int instore_ui_components_core_order_card_stepper_default_circle_radius = 2131168450;
    public static int instore_ui_components_core_order_card_stepper_default_stroke = 2131168451;
    public static int instore_ui_components_core_order_card_stepper_extra_border_stroke_width = 2131168452;
    public static int instore_ui_components_core_order_card_stepper_extra_current_circle_border_radius = 2131168453;
    public static int instore_ui_components_core_order_card_stepper_line_width = 2131168454;
    public static int instore_ui_components_core_order_card_stepper_min_border_stroke_width = 2131168455;
    public static int instore_ui_components_core_order_carousel_card_elevation = 2131168456;
    public static int instore_ui_components_core_order_carousel_default_card_separation = 2131168457;
    public static int instore_ui_components_core_pickup_view_font_size_xsmall = 2131168458;
    public static int instore_ui_components_core_pickup_view_image_size_medium = 2131168459;
    public static int instore_ui_components_core_pickup_view_image_size_xsmall = 2131168460;
    public static int instore_ui_components_core_pill_right_bottom_info_padding_top = 2131168461;
    /**
     * The capital B is part of the field name and must be written exactly so, since Java
     * identifiers are case-sensitive. Its id, 2131168463, is two above the previous 2131168461
     * rather than one.
     */
    public static int instore_ui_components_core_purchase_card_margin_Bottom = 2131168463;
    public static int instore_ui_components_core_purchase_status_card_main_image_width = 2131168464;
    public static int instore_ui_components_core_row_secondary_label_text_size = 2131168465;
    public static int instore_ui_components_core_shadow_default = 2131168466;
    public static int instore_ui_components_core_shadow_large = 2131168467;
    public static int instore_ui_components_core_shadow_medium = 2131168468;
    public static int instore_ui_components_core_shadow_small = 2131168469;
    public static int instore_ui_components_core_spacing_line_size = 2131168470;
    public static int instore_ui_components_core_tag_text_size = 2131168471;
    public static int instore_ui_components_core_timer_view_min_width_clock = 2131168472;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131168526;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131168527;
    public static int item_touch_helper_swipe_escape_velocity = 2131168528;
    public static int login_action_bar_shadow_height = 2131168629;
    public static int login_actionbar_text_size = 2131168630;
    public static int login_common_dto_margin_bottom = 2131168631;
    public static int login_components_fontsize = 2131168632;
    public static int login_components_linearlayout_padding = 2131168633;
    /**
     * String order puts margin_16 before margin_8, at 2131168634 and 2131168635.
     */
    public static int login_components_margin_16 = 2131168634;
    public static int login_components_margin_8 = 2131168635;
    public static int login_components_padding_12 = 2131168636;
    public static int login_components_social_sign_in_icon_margin_right = 2131168637;
    public static int login_components_social_sign_in_label_text_size = 2131168638;
    public static int login_components_social_sign_in_layout_height = 2131168639;
    public static int login_components_social_sign_in_layout_icon_size = 2131168640;
    public static int login_components_tags_horizontal_padding = 2131168641;
    public static int login_components_tags_layout_margin_end = 2131168642;
    public static int login_components_tagview_icon = 2131168643;
    public static int login_components_tagview_icon_layout_margin_start = 2131168644;
    public static int login_components_text_size_14 = 2131168645;
    public static int login_extended_dialog_content_margin = 2131168646;
    public static int login_extended_dialog_text_vertical_margin = 2131168647;
    public static int login_magic_link_error_image_height = 2131168648;
    public static int login_magic_link_error_text_horizontal_margin = 2131168649;
    public static int login_navigation_drawer_width = 2131168650;
    public static int login_navigation_header_bottom_margin = 2131168651;
    public static int login_navigation_header_picture_size = 2131168652;
    public static int login_navigation_header_top_margin = 2131168653;
    public static int login_navigation_header_user_info_margin_left = 2131168654;
    public static int login_navigation_section_height = 2131168655;
    public static int login_phone_components_margin_horizontal = 2131168656;
    public static int login_phone_field_margin_top = 2131168657;
    public static int login_phone_footer_line_height = 2131168658;
    public static int login_phone_footer_privacy_text_size = 2131168659;
    public static int login_phone_footer_text_margin_vertical = 2131168660;
    public static int login_phone_footer_vertical_margin = 2131168661;
    public static int login_phone_layout_padding_horizontal = 2131168662;
    public static int login_phone_layout_width_relative = 2131168663;
    public static int login_phone_margin_between_buttons = 2131168664;
    public static int login_phone_margin_bottom = 2131168665;
    public static int login_phone_margin_top_continue_button = 2131168666;
    public static int login_phone_margin_vertical = 2131168667;
    public static int login_phone_melitag_margin_top = 2131168668;
    public static int login_phone_padding = 2131168669;
    public static int login_phone_social_layout_margin_top = 2131168670;
    public static int login_phone_subtitle_margin_top = 2131168671;
    public static int login_phone_tagview_margin_top = 2131168672;
    public static int login_phone_title_margin_top = 2131168673;
    public static int login_phone_validation_field_margin_top = 2131168674;
    public static int login_phone_validation_field_width = 2131168675;
    public static int login_phone_validation_secondary_button_margin_top = 2131168676;
    public static int login_profile_picture_edit_button_separator = 2131168677;
    public static int login_search_item_card_radius = 2131168678;
    public static int login_search_item_spacing = 2131168679;
    public static int login_social_divider_layout_height = 2131168680;
    public static int login_social_divider_margin_horizontal = 2131168681;
    public static int login_social_text_divider_layout_margin = 2131168682;
    public static int login_social_view_divider_layout_height = 2131168683;
    public static int login_tooltip_description_text_size = 2131168684;
    public static int login_tooltip_margin_left_right = 2131168685;
    public static int login_tooltip_margin_top_bottom = 2131168686;
    public static int login_tooltip_msjbox_adjustment_x = 2131168687;
    public static int login_tooltip_msjbox_adjustment_y = 2131168688;
    public static int login_tooltip_msjbox_piquito_margin_right = 2131168689;
    public static int login_tooltip_title_text_size = 2131168690;
    public static int login_tooltip_witdh = 2131168691;
    public static int maps_card_collapsed_height = 2131168799;
    public static int maps_card_default_padding = 2131168800;
    public static int maps_cards_large_padding = 2131168801;
    public static int maps_cards_small_padding = 2131168802;
    public static int maps_cluster_stroke = 2131168803;
    public static int maps_font_size_medium = 2131168804;
    public static int maps_font_size_xsmall = 2131168805;
    public static int maps_font_size_xxsmall = 2131168806;
    public static int maps_font_size_xxxsmall = 2131168807;
    public static int maps_geo_pulse_size = 2131168808;
    public static int maps_geo_pulse_size_start = 2131168809;
    public static int maps_meli_chip_corner_radius = 2131168810;
    public static int maps_meli_chip_cross_stroke_width = 2131168811;
    public static int maps_meli_chip_height = 2131168812;
    public static int maps_meli_chip_ic_close_left_padding = 2131168813;
    public static int maps_meli_chip_ic_close_size = 2131168814;
    public static int maps_meli_chip_intern_align_padding = 2131168815;
    public static int maps_meli_chip_intern_align_top_padding = 2131168816;
    public static int maps_meli_chip_lateral_paddings = 2131168817;
    public static int maps_meli_chip_stroke_size = 2131168818;
    public static int maps_meli_linespacing_text = 2131168819;
    public static int maps_meli_price_marker_height = 2131168820;
    public static int maps_search_in_this_area_margin = 2131168821;
    public static int maps_search_in_this_area_padding_sides = 2131168822;
    public static int maps_search_in_this_area_padding_vertical = 2131168823;
    public static int maps_search_result_padding = 2131168824;
    public static int maps_swipe_threshold = 2131168825;
    public static int maps_view_selectable_card_padding = 2131168826;
    public static int maps_view_visible_area_padding = 2131168827;
    public static int material_clock_display_padding = 2131168841;
    public static int material_clock_face_margin_top = 2131168842;
    public static int material_clock_hand_center_dot_radius = 2131168843;
    public static int material_clock_hand_padding = 2131168844;
    public static int material_clock_hand_stroke_width = 2131168845;
    public static int material_clock_number_text_size = 2131168846;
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
    /**
     * This id is 2131168868, two above the 2131168866 before it, so even adjacent names need not
     * hold adjacent ids.
     */
    public static int material_text_view_test_line_height = 2131168868;
    public static int material_text_view_test_line_height_override = 2131168869;
    public static int material_timepicker_dialog_buttons_margin_top = 2131168870;
    public static int milestone_tracker_circle_size = 2131168963;
    public static int milestone_tracker_dp_12 = 2131168964;
    public static int milestone_tracker_dp_16 = 2131168965;
    public static int milestone_tracker_highlight_size = 2131168966;
    public static int milestone_tracker_solid_circle_size = 2131168967;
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
     * Ids jump by 217 here, from 2131168985 to 2131169202, and then run one apart to the end of
     * the class at 2131169243.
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
    /**
     * Entries are ordered by character code, not case-insensitively. "fabOffsetEndMode" comes
     * before "fab_bottom_margin" because capital 'O' (0x4F) sorts below '_' (0x5F), and the ids
     * follow, 2131169215 then 2131169216.
     */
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
}
