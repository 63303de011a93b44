package com.quanerex.android.discounts.payers;

/**
 * Dimension resource IDs.
 */
public final class Dimens {
        /**
         * Every field here is a public static int that is not final, so none is a compile-time
         * constant. javac will not inline these values, and they cannot serve as case labels in a
         * switch. Each read goes to the field itself, so an assignment anywhere changes the ID
         * every later reader sees. The class is final and has no state, so its implicit public
         * constructor only yields empty instances.
         */
        public static int discounts_payers_vsp_search_empty_image_height=2131168025;
        public static int discounts_payers_vsp_search_empty_image_width=2131168026;
        public static int discounts_payers_vsp_search_empty_size=2131168027;
        public static int discounts_payers_vsp_search_empty_text_height=2131168028;
        public static int discounts_payers_vsp_search_empty_text_margin=2131168029;
        public static int discounts_payers_vsp_search_empty_text_size=2131168030;
        public static int discounts_payers_vsp_search_icon_size=2131168031;
        public static int discounts_payers_waiting_progress_indicator=2131168032;
        public static int dividerLine_height=2131168033;
        /**
         * The IDs are not contiguous. dividerLine_height is 2131168033 and drawer_layout_width is
         * 2131168041, so the seven values 2131168034 to 2131168040 belong to no field here. Code
         * that walks from one ID to the next by adding 1 would land on values this class does not
         * name.
         */
        public static int drawer_layout_width=2131168041;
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
        /**
         * There is a larger gap here. dynamic_carousel_title_padding_left is 2131168069 and this
         * field is 2131168140, so the 70 values from 2131168070 to 2131168139 are unused in this
         * class.
         */
        public static int error_handler_core_failure_failure_simple_error_type_asset_bottom_margin=2131168140;
        public static int error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin=2131168141;
        public static int error_handler_core_failure_failure_step_delay_type_asset_bottom_margin=2131168142;
        public static int error_handler_core_failure_full_experience_spinner_margin=2131168143;
        public static int error_handler_core_failure_screen_description_size_restyled=2131168144;
        public static int error_handler_core_failure_screen_error_code_size_restyled=2131168145;
        public static int error_handler_core_failure_screen_title_size_restyled=2131168146;
        public static int error_handler_core_failure_top_bottom_padding=2131168147;
        /**
         * failurescreen sorts after failure_failure_ and failure_full because '_' (0x5F) comes
         * before 's' in character order. That is why these names and their higher IDs follow the
         * failure_ group.
         */
        public static int error_handler_core_failurescreen_error_padding=2131168148;
        public static int error_handler_core_failurescreen_header_body_card_padding=2131168149;
        public static int error_handler_core_failurescreen_header_body_padding_vertical=2131168150;
        /**
         * The coresize fields are in text order, not numeric order. coresize_64 (2131168154) comes
         * after coresize_320 (2131168153) because '6' sorts after '3'. Do not read the ID order as
         * a ranking of the numbers in the names.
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
        /**
         * exo_setting_width sorts before exo_settings_height because '_' comes before 's'. Its ID,
         * 2131168167, is one below that of exo_settings_height.
         */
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
        /**
         * The IDs jump from 2131168189 to 2131168243, skipping 53 values.
         */
        public static int fastscroll_default_thickness=2131168243;
        public static int fastscroll_margin=2131168244;
        public static int fastscroll_minimum_range=2131168245;
        public static int fingerprint_icon_size=2131168247;
        public static int flox_separator_height=2131168249;
        public static int flox_top_margin_full_andes_modal=2131168250;
        /**
         * These six alpha entries sit among the other dimension IDs, and their values take the
         * same form as every other field here.
         */
        public static int highlight_alpha_material_colored=2131168282;
        public static int highlight_alpha_material_dark=2131168283;
        public static int highlight_alpha_material_light=2131168284;
        public static int hint_alpha_material_dark=2131168285;
        public static int hint_alpha_material_light=2131168286;
        public static int hint_pressed_alpha_material_dark=2131168287;
        public static int hint_pressed_alpha_material_light=2131168288;
        public static int hybrid_carousel_static_height=2131168299;
        public static int image_accessory_height=2131168300;
        public static int installment_animate_row_height=2131168327;
        public static int installment_row_divider=2131168328;
        public static int installment_row_height=2131168329;
        /**
         * This block is one unbroken run from 2131168369 to 2131168472, with 104 fields and 104
         * consecutive IDs.
         */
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
        /**
         * The name is used exactly as spelled. A lookup by resource name has to match this
         * spelling, not a corrected one.
         */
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
        public static int instore_ui_components_core_pill_right_bottom_info_padding_top=2131168461;
        public static int instore_ui_components_core_product_card_item_list_image_size=2131168462;
        /**
         * The capital B sorts before every lowercase letter in character order. Renaming this
         * field to lowercase changes its sort position, not its ID.
         */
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
        /**
         * The run restarts at 2131168526 after 2131168472, skipping 53 values.
         */
        public static int item_touch_helper_max_drag_scroll_per_frame=2131168526;
        public static int item_touch_helper_swipe_escape_max_velocity=2131168527;
        public static int item_touch_helper_swipe_escape_velocity=2131168528;
        public static int large_grid_static_height=2131168591;
        public static int login_action_bar_shadow_height=2131168629;
        public static int login_actionbar_text_size=2131168630;
        /**
         * The numeric suffixes are part of the names only. login_components_margin_16 is
         * 2131168634, login_components_padding_12 is 2131168636 and login_components_text_size_14
         * is 2131168645. Neither the IDs nor their gaps track those suffixes.
         */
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
        /**
         * Each of these login_phone fields is a separate ID; 2131168659, 2131168662, 2131168670
         * and 2131168672 are skipped among them.
         */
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
        /**
         * The name is used exactly as spelled; lookups by name depend on this exact text.
         */
        public static int login_tooltip_witdh=2131168691;
        /**
         * The loyalty_ui_components fields jump from 2131168757 to 2131168767, and again from
         * 2131168768 to 2131168771.
         */
        public static int loyalty_ui_components_card_corner_radius_050m=2131168754;
        public static int loyalty_ui_components_card_corner_radius_075m=2131168755;
        public static int loyalty_ui_components_card_corner_radius_1m=2131168756;
        public static int loyalty_ui_components_card_logo_margin_end=2131168757;
        public static int loyalty_ui_components_flying_card_logo_margin_end=2131168767;
        public static int loyalty_ui_components_flying_card_logo_size=2131168768;
        public static int loyalty_ui_components_level_booster_divider_height=2131168771;
        /**
         * The bottom margins follow character order. 075m comes first, then 1_25m, 1_5m, 1m and
         * 2m, because '_' (0x5F) sorts before 'm'. The ID order 2131168772 to 2131168776 follows
         * that text order, not the size the suffix seems to name.
         */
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
         * This run continues without a gap from 2131168799 to 2131168827. Each ID is one more than
         * the field above it.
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
        /**
         * The material_clock fields restart at 2131168841 after 2131168827, skipping 13 values.
         */
        public static int material_clock_display_padding=2131168841;
        public static int material_clock_face_margin_top=2131168842;
        public static int material_clock_hand_center_dot_radius=2131168843;
        public static int material_clock_hand_padding=2131168844;
        public static int material_clock_hand_stroke_width=2131168845;
        public static int material_clock_number_text_size=2131168846;
}
