package com.quanerex.android.cart.layout;

/**
 * Holds one int per name, and the static block below sets every one of them. The fields are public
 * and static but not final, so they are not compile-time constants. Other classes read the value
 * stored here at run time, and none of these fields can serve as a case label in a switch, which
 * needs a constant expression.
 */
public final class DimenIds {

    static {
        // Names in this block follow ascending character order, and the values rise in the same
        // order, so no two fields share a value. For example, this line holds 2131169244 and the
        // next holds 2131169245. The values come in consecutive runs with breaks between them, so
        // counting lines from a neighbour only gives the right value inside a run. This first run
        // covers 141 names, from 2131169244 through 2131169384 on the
        // mtrl_transition_shared_axis_slide_distance line.
        mtrl_calendar_action_confirm_button_min_width = 2131169244;
        mtrl_calendar_action_height = 2131169245;
        mtrl_calendar_action_padding = 2131169246;
        mtrl_calendar_bottom_padding = 2131169247;
        mtrl_calendar_content_padding = 2131169248;
        mtrl_calendar_day_corner = 2131169249;
        mtrl_calendar_day_height = 2131169250;
        mtrl_calendar_day_horizontal_padding = 2131169251;
        mtrl_calendar_day_today_stroke = 2131169252;
        mtrl_calendar_day_vertical_padding = 2131169253;
        mtrl_calendar_day_width = 2131169254;
        mtrl_calendar_days_of_week_height = 2131169255;
        mtrl_calendar_dialog_background_inset = 2131169256;
        mtrl_calendar_header_content_padding = 2131169257;
        mtrl_calendar_header_content_padding_fullscreen = 2131169258;
        mtrl_calendar_header_divider_thickness = 2131169259;
        mtrl_calendar_header_height = 2131169260;
        mtrl_calendar_header_height_fullscreen = 2131169261;
        mtrl_calendar_header_selection_line_height = 2131169262;
        mtrl_calendar_header_text_padding = 2131169263;
        mtrl_calendar_header_toggle_margin_bottom = 2131169264;
        mtrl_calendar_header_toggle_margin_top = 2131169265;
        mtrl_calendar_landscape_header_width = 2131169266;
        mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131169267;
        mtrl_calendar_month_horizontal_padding = 2131169268;
        mtrl_calendar_month_vertical_padding = 2131169269;
        mtrl_calendar_navigation_bottom_padding = 2131169270;
        mtrl_calendar_navigation_height = 2131169271;
        mtrl_calendar_navigation_top_padding = 2131169272;
        mtrl_calendar_pre_l_text_clip_padding = 2131169273;
        mtrl_calendar_selection_baseline_to_top_fullscreen = 2131169274;
        mtrl_calendar_selection_text_baseline_to_bottom = 2131169275;
        mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131169276;
        mtrl_calendar_selection_text_baseline_to_top = 2131169277;
        mtrl_calendar_text_input_padding_top = 2131169278;
        mtrl_calendar_title_baseline_to_top = 2131169279;
        mtrl_calendar_title_baseline_to_top_fullscreen = 2131169280;
        mtrl_calendar_year_corner = 2131169281;
        mtrl_calendar_year_height = 2131169282;
        mtrl_calendar_year_horizontal_padding = 2131169283;
        mtrl_calendar_year_vertical_padding = 2131169284;
        mtrl_calendar_year_width = 2131169285;
        mtrl_card_checked_icon_margin = 2131169286;
        mtrl_card_checked_icon_size = 2131169287;
        mtrl_card_corner_radius = 2131169288;
        mtrl_card_dragged_z = 2131169289;
        mtrl_card_elevation = 2131169290;
        mtrl_card_spacing = 2131169291;
        mtrl_chip_pressed_translation_z = 2131169292;
        mtrl_chip_text_size = 2131169293;
        mtrl_edittext_rectangle_top_offset = 2131169294;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131169295;
        mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131169296;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131169297;
        mtrl_extended_fab_bottom_padding = 2131169298;
        mtrl_extended_fab_corner_radius = 2131169299;
        mtrl_extended_fab_disabled_elevation = 2131169300;
        mtrl_extended_fab_disabled_translation_z = 2131169301;
        mtrl_extended_fab_elevation = 2131169302;
        mtrl_extended_fab_end_padding = 2131169303;
        mtrl_extended_fab_end_padding_icon = 2131169304;
        mtrl_extended_fab_icon_size = 2131169305;
        mtrl_extended_fab_icon_text_spacing = 2131169306;
        mtrl_extended_fab_min_height = 2131169307;
        mtrl_extended_fab_min_width = 2131169308;
        mtrl_extended_fab_start_padding = 2131169309;
        mtrl_extended_fab_start_padding_icon = 2131169310;
        mtrl_extended_fab_top_padding = 2131169311;
        mtrl_extended_fab_translation_z_base = 2131169312;
        mtrl_extended_fab_translation_z_hovered_focused = 2131169313;
        mtrl_extended_fab_translation_z_pressed = 2131169314;
        mtrl_fab_elevation = 2131169315;
        mtrl_fab_min_touch_target = 2131169316;
        mtrl_fab_translation_z_hovered_focused = 2131169317;
        mtrl_fab_translation_z_pressed = 2131169318;
        mtrl_high_ripple_default_alpha = 2131169319;
        mtrl_high_ripple_focused_alpha = 2131169320;
        mtrl_high_ripple_hovered_alpha = 2131169321;
        mtrl_high_ripple_pressed_alpha = 2131169322;
        mtrl_large_touch_target = 2131169323;
        mtrl_low_ripple_default_alpha = 2131169324;
        mtrl_low_ripple_focused_alpha = 2131169325;
        mtrl_low_ripple_hovered_alpha = 2131169326;
        mtrl_low_ripple_pressed_alpha = 2131169327;
        mtrl_min_touch_target_size = 2131169328;
        mtrl_navigation_elevation = 2131169329;
        mtrl_navigation_item_horizontal_padding = 2131169330;
        mtrl_navigation_item_icon_padding = 2131169331;
        mtrl_navigation_item_icon_size = 2131169332;
        mtrl_navigation_item_shape_horizontal_margin = 2131169333;
        mtrl_navigation_item_shape_vertical_margin = 2131169334;
        mtrl_progress_circular_inset = 2131169335;
        mtrl_progress_circular_inset_extra_small = 2131169336;
        mtrl_progress_circular_inset_medium = 2131169337;
        mtrl_progress_circular_inset_small = 2131169338;
        mtrl_progress_circular_radius = 2131169339;
        mtrl_progress_circular_size = 2131169340;
        mtrl_progress_circular_size_extra_small = 2131169341;
        mtrl_progress_circular_size_medium = 2131169342;
        mtrl_progress_circular_size_small = 2131169343;
        mtrl_progress_circular_track_thickness_extra_small = 2131169344;
        mtrl_progress_circular_track_thickness_medium = 2131169345;
        mtrl_progress_circular_track_thickness_small = 2131169346;
        mtrl_progress_indicator_full_rounded_corner_radius = 2131169347;
        mtrl_progress_track_thickness = 2131169348;
        mtrl_shape_corner_size_large_component = 2131169349;
        mtrl_shape_corner_size_medium_component = 2131169350;
        mtrl_shape_corner_size_small_component = 2131169351;
        mtrl_slider_halo_radius = 2131169352;
        mtrl_slider_label_padding = 2131169353;
        mtrl_slider_label_radius = 2131169354;
        mtrl_slider_label_square_side = 2131169355;
        mtrl_slider_thumb_elevation = 2131169356;
        mtrl_slider_thumb_radius = 2131169357;
        mtrl_slider_track_height = 2131169358;
        mtrl_slider_track_side_padding = 2131169359;
        mtrl_slider_track_top = 2131169360;
        mtrl_slider_widget_height = 2131169361;
        mtrl_snackbar_action_text_color_alpha = 2131169362;
        mtrl_snackbar_background_corner_radius = 2131169363;
        mtrl_snackbar_background_overlay_color_alpha = 2131169364;
        mtrl_snackbar_margin = 2131169365;
        mtrl_snackbar_message_margin_horizontal = 2131169366;
        mtrl_snackbar_padding_horizontal = 2131169367;
        mtrl_switch_thumb_elevation = 2131169368;
        mtrl_textinput_box_corner_radius_medium = 2131169369;
        mtrl_textinput_box_corner_radius_small = 2131169370;
        mtrl_textinput_box_label_cutout_padding = 2131169371;
        mtrl_textinput_box_stroke_width_default = 2131169372;
        mtrl_textinput_box_stroke_width_focused = 2131169373;
        mtrl_textinput_counter_margin_start = 2131169374;
        mtrl_textinput_end_icon_margin_start = 2131169375;
        mtrl_textinput_outline_box_expanded_padding = 2131169376;
        mtrl_textinput_start_icon_margin_end = 2131169377;
        mtrl_toolbar_default_height = 2131169378;
        mtrl_tooltip_arrowSize = 2131169379;
        mtrl_tooltip_cornerSize = 2131169380;
        mtrl_tooltip_minHeight = 2131169381;
        mtrl_tooltip_minWidth = 2131169382;
        mtrl_tooltip_padding = 2131169383;
        mtrl_transition_shared_axis_slide_distance = 2131169384;
        // The values jump here, from 2131169384 to 2131169428, a step of 44. No field in this
        // class holds any of the 43 values in between.
        my_purchases_variation_box_size = 2131169428;
        // One value, 2131169429, is skipped between the previous line and this one. From here, 30
        // consecutive values run to 2131169459 on the navigation_manager_tabbar_text_8 line.
        navigation_manager_tabbar_cart_button_size = 2131169430;
        navigation_manager_tabbar_cart_stroke_size = 2131169431;
        navigation_manager_tabbar_corner_radius = 2131169432;
        navigation_manager_tabbar_elevation = 2131169433;
        navigation_manager_tabbar_gray_line_height = 2131169434;
        navigation_manager_tabbar_height = 2131169435;
        navigation_manager_tabbar_icon_expansion = 2131169436;
        navigation_manager_tabbar_icon_size = 2131169437;
        navigation_manager_tabbar_inset_start = 2131169438;
        navigation_manager_tabbar_item_text_size = 2131169439;
        // The mp3 names come before the mp_ names because the character '3' sorts before '_'.
        navigation_manager_tabbar_mp3_height = 2131169440;
        navigation_manager_tabbar_mp3_selected_height = 2131169441;
        navigation_manager_tabbar_mp3_selected_width = 2131169442;
        navigation_manager_tabbar_mp3_tabbar_padding = 2131169443;
        navigation_manager_tabbar_mp_center_fab_icon_size = 2131169444;
        navigation_manager_tabbar_mp_center_fab_size = 2131169445;
        navigation_manager_tabbar_mp_center_fab_size_dimmer = 2131169446;
        navigation_manager_tabbar_mp_center_fab_stroke_size = 2131169447;
        navigation_manager_tabbar_mp_center_fab_stroke_size_with_shadow = 2131169448;
        navigation_manager_tabbar_outstand_button_size = 2131169449;
        navigation_manager_tabbar_outstand_button_size_dimmer = 2131169450;
        navigation_manager_tabbar_outstand_image_size = 2131169451;
        navigation_manager_tabbar_padding_2 = 2131169452;
        navigation_manager_tabbar_padding_8 = 2131169453;
        navigation_manager_tabbar_qr_fab_icon = 2131169454;
        navigation_manager_tabbar_selected_height = 2131169455;
        navigation_manager_tabbar_shadow_blur_radius = 2131169456;
        // The order compares characters, not the numbers inside the names. That is why text_12
        // (2131169457) comes before text_2 (2131169458) and text_8 (2131169459).
        navigation_manager_tabbar_text_12 = 2131169457;
        navigation_manager_tabbar_text_2 = 2131169458;
        navigation_manager_tabbar_text_8 = 2131169459;
        // This value stands alone. 2131169516 is 57 above the previous line's 2131169459 and 40
        // below the next line's 2131169556. The name sorts after every navigation_manager_ name
        // because '_' comes before 'c'.
        navigationcp_height_v2 = 2131169516;
        // A run of 25 consecutive values starts here at 2131169556 and ends at 2131169580 on the
        // notifications_helpers_broadcast_badge_margin_start line.
        notification_action_icon_size = 2131169556;
        notification_action_text_size = 2131169557;
        notification_big_circle_margin = 2131169558;
        notification_content_margin_start = 2131169559;
        notification_large_icon_height = 2131169560;
        notification_large_icon_width = 2131169561;
        notification_main_column_padding_top = 2131169562;
        notification_media_narrow_margin = 2131169563;
        notification_right_icon_size = 2131169564;
        notification_right_side_padding_top = 2131169565;
        notification_small_icon_background_padding = 2131169566;
        notification_small_icon_size_as_large = 2131169567;
        notification_subtext_size = 2131169568;
        notification_top_pad = 2131169569;
        notification_top_pad_large_text = 2131169570;
        // Every notification_ name sorts before the notifications_ names because '_' comes before
        // 's'. The values continue the same run without a break, from 2131169570 to 2131169571.
        notifications_helpers_badge_badge_size = 2131169571;
        notifications_helpers_badge_badge_size_large = 2131169572;
        notifications_helpers_badge_badge_size_medium = 2131169573;
        notifications_helpers_badge_container_size = 2131169574;
        notifications_helpers_badge_image_size = 2131169575;
        notifications_helpers_badge_margin_bottom = 2131169576;
        notifications_helpers_badge_margin_start = 2131169577;
        notifications_helpers_badge_margin_start_large = 2131169578;
        notifications_helpers_badge_margin_start_zero = 2131169579;
        notifications_helpers_broadcast_badge_margin_start = 2131169580;
        // This value stands alone. 2131169814 is 234 above 2131169580 and 220 below the next
        // line's 2131170034.
        portable_widget_divider_height = 2131169814;
        // The longest run after the first one starts here: 99 consecutive values, from 2131170034
        // through 2131170132 on the rcm_view_padding_drawable line.
        rcm_card_horizontal_margin = 2131170034;
        rcm_card_info_container_padding = 2131170035;
        rcm_card_placeholder_padding = 2131170036;
        rcm_card_suffix_line_spacing_extra = 2131170037;
        rcm_card_suffix_margin_end = 2131170038;
        rcm_card_suffix_margin_top = 2131170039;
        rcm_card_suffix_textSize = 2131170040;
        rcm_card_vertical_margin = 2131170041;
        rcm_card_view_corner_radius = 2131170042;
        rcm_card_view_elevation = 2131170043;
        rcm_cards_elevation = 2131170044;
        rcm_cards_radius = 2131170045;
        rcm_carousel_attributes_margin_top = 2131170046;
        rcm_carousel_installment_options_margin_bottom = 2131170047;
        // This field and the next one differ in name by one letter, and they hold different
        // values, 2131170048 and 2131170049. They are two separate entries, and each keeps its own
        // value.
        rcm_carousel_title_padding = 2131170048;
        rcm_carrousel_title_padding = 2131170049;
        rcm_cell_installments_decimals_margin_left = 2131170050;
        rcm_cell_rating_bar_stars_height = 2131170051;
        rcm_cheaper_card_carousel_horizontal_margin = 2131170052;
        rcm_cheaper_card_core_extra_info_text_size = 2131170053;
        rcm_cheaper_card_height = 2131170054;
        rcm_cheaper_card_info_container_padding = 2131170055;
        rcm_cheaper_card_placeholder_padding = 2131170056;
        rcm_cheaper_card_thumbnail_height = 2131170057;
        rcm_cheaper_card_thumbnail_margin_bottom = 2131170058;
        rcm_cheaper_card_thumbnail_width = 2131170059;
        rcm_cheaper_card_width = 2131170060;
        rcm_cheaper_carousel_height = 2131170061;
        rcm_cheaper_carousel_margin_end = 2131170062;
        rcm_cheaper_carousel_vertical_margin = 2131170063;
        rcm_cheaper_layout_container_card_height = 2131170064;
        rcm_combo_item_image_height = 2131170065;
        rcm_combo_item_image_width = 2131170066;
        rcm_default_width_cheaper_card = 2131170067;
        rcm_discount_rate_text_view_margin_left = 2131170068;
        rcm_fav_container_height = 2131170069;
        rcm_fav_container_margin_right = 2131170070;
        rcm_fav_container_margin_top = 2131170071;
        rcm_fav_container_width = 2131170072;
        rcm_fav_image_height = 2131170073;
        rcm_fav_image_margin_left = 2131170074;
        rcm_fav_image_margin_top = 2131170075;
        rcm_fav_image_width = 2131170076;
        rcm_grid_add_to_cart_padding_bottom = 2131170077;
        rcm_grid_add_to_cart_padding_top = 2131170078;
        rcm_grid_card_attributes_line_spacing = 2131170079;
        rcm_grid_card_attributes_margin_top = 2131170080;
        rcm_grid_card_border = 2131170081;
        rcm_grid_card_description_line_spacing_extra = 2131170082;
        rcm_grid_card_description_margin_top = 2131170083;
        rcm_grid_card_info_container_horizontal_padding = 2131170084;
        rcm_grid_card_info_container_vertical_padding = 2131170085;
        rcm_grid_card_thumbnail_height = 2131170086;
        rcm_grid_card_thumbnail_width = 2131170087;
        rcm_grid_highlight_description_margin_top = 2131170088;
        rcm_grid_highlight_image_margin_top = 2131170089;
        rcm_grid_title_card_text_size = 2131170090;
        rcm_highlight_view_padding_drawable = 2131170091;
        rcm_horizontal_andes_moneyamount_padding_top = 2131170092;
        rcm_horizontal_card_add_to_cart_image_height = 2131170093;
        rcm_horizontal_card_add_to_cart_image_width = 2131170094;
        rcm_horizontal_card_container_padding = 2131170095;
        rcm_horizontal_card_core_discount_text_size = 2131170096;
        rcm_horizontal_card_core_extra_info_text_size = 2131170097;
        rcm_horizontal_card_core_price_text_size = 2131170098;
        rcm_horizontal_card_thumbnail_height = 2131170099;
        rcm_horizontal_card_thumbnail_height_112dp = 2131170100;
        rcm_horizontal_card_thumbnail_width = 2131170101;
        rcm_horizontal_card_thumbnail_width_112dp = 2131170102;
        rcm_line_rectangle = 2131170103;
        rcm_margin_top_recycler_atf = 2131170104;
        rcm_new_buyer_cheaper_margin = 2131170105;
        rcm_new_buyer_grid_margin = 2131170106;
        rcm_new_buyer_horizontal_margin = 2131170107;
        rcm_new_buyer_portrait_margin = 2131170108;
        rcm_pdp_button_bottom_margin = 2131170109;
        rcm_pdp_button_top_margin = 2131170110;
        rcm_pdp_chevron_right_margin = 2131170111;
        rcm_pdp_horizontal_margin = 2131170112;
        rcm_pdp_right_margin = 2131170113;
        rcm_portrait_card_description_line_spacing_extra = 2131170114;
        rcm_portrait_card_description_margin_top = 2131170115;
        rcm_portrait_card_subtitle_margin_bottom = 2131170116;
        rcm_portrait_card_subtitle_margin_left = 2131170117;
        rcm_portrait_card_subtitle_margin_right = 2131170118;
        rcm_portrait_card_width = 2131170119;
        rcm_portrat_add_to_cart_padding_bottom = 2131170120;
        rcm_portrat_add_to_cart_padding_top = 2131170121;
        rcm_ui_fontsize_xxxsmall = 2131170122;
        rcm_vertical_card_attributes_line_spacing = 2131170123;
        rcm_vertical_card_attributes_margin_top = 2131170124;
        rcm_vertical_card_thumbnail_height = 2131170125;
        rcm_vertical_card_thumbnail_width = 2131170126;
        rcm_vertical_highlight_description_margin_top = 2131170127;
        rcm_vertical_highlight_image_margin_top = 2131170128;
        rcm_view_corner_radius = 2131170129;
        rcm_view_more_container_margin_left = 2131170130;
        rcm_view_more_container_margin_right = 2131170131;
        rcm_view_padding_drawable = 2131170132;
        // A run of five starts here, from 2131170173 through 2131170177. That is 41 above the
        // previous line's 2131170132.
        remedy_ou_explanation_banner_height = 2131170173;
        remedy_ou_explanation_banner_width = 2131170174;
        remedy_ou_logo_width = 2131170175;
        remedy_ou_map_height = 2131170176;
        remedy_ou_search_empty_message_label_padding_top = 2131170177;
        // This value stands alone at 2131170241, 64 above 2131170177 and 99 below the next line.
        sections_fontsize_xxxsmall = 2131170241;
        // This line and the next form a consecutive pair, 2131170340 and 2131170341.
        splash_with_fb = 2131170340;
        splash_with_no_fb = 2131170341;
        // The value 2131170350 stands 9 above the previous line and 35 below the next one.
        syi_listing_type_error_padding = 2131170350;
        // The value 2131170385 sits between 2131170350 and 2131170389. Its name sorts under 't',
        // before "tooltip", because 'e' comes before 'o'.
        test_mtrl_calendar_day_cornerSize = 2131170385;
        // The last run covers four values, from 2131170389 through 2131170392. That final value is
        // the largest in the class, and it still fits in an int because it is below
        // Integer.MAX_VALUE, 2147483647.
        tooltip_corner_radius = 2131170389;
        tooltip_horizontal_padding = 2131170390;
        tooltip_margin = 2131170391;
        tooltip_precise_anchor_extra_offset = 2131170392;
    }

    /**
     * No declaration below has an initializer. Because of that, each field keeps the value the
     * static block above assigned, since that block comes earlier in the text and runs first.
     */
    public static int mtrl_calendar_action_confirm_button_min_width;

    public static int mtrl_calendar_action_height;

    public static int mtrl_calendar_action_padding;

    public static int mtrl_calendar_bottom_padding;

    public static int mtrl_calendar_content_padding;

    public static int mtrl_calendar_day_corner;

    public static int mtrl_calendar_day_height;

    public static int mtrl_calendar_day_horizontal_padding;

    public static int mtrl_calendar_day_today_stroke;

    public static int mtrl_calendar_day_vertical_padding;

    public static int mtrl_calendar_day_width;

    public static int mtrl_calendar_days_of_week_height;

    public static int mtrl_calendar_dialog_background_inset;

    public static int mtrl_calendar_header_content_padding;

    public static int mtrl_calendar_header_content_padding_fullscreen;

    public static int mtrl_calendar_header_divider_thickness;

    public static int mtrl_calendar_header_height;

    public static int mtrl_calendar_header_height_fullscreen;

    public static int mtrl_calendar_header_selection_line_height;

    public static int mtrl_calendar_header_text_padding;

    public static int mtrl_calendar_header_toggle_margin_bottom;

    public static int mtrl_calendar_header_toggle_margin_top;

    public static int mtrl_calendar_landscape_header_width;

    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis;

    public static int mtrl_calendar_month_horizontal_padding;

    public static int mtrl_calendar_month_vertical_padding;

    public static int mtrl_calendar_navigation_bottom_padding;

    public static int mtrl_calendar_navigation_height;

    public static int mtrl_calendar_navigation_top_padding;

    public static int mtrl_calendar_pre_l_text_clip_padding;

    public static int mtrl_calendar_selection_baseline_to_top_fullscreen;

    public static int mtrl_calendar_selection_text_baseline_to_bottom;

    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen;

    public static int mtrl_calendar_selection_text_baseline_to_top;

    public static int mtrl_calendar_text_input_padding_top;

    public static int mtrl_calendar_title_baseline_to_top;

    public static int mtrl_calendar_title_baseline_to_top_fullscreen;

    public static int mtrl_calendar_year_corner;

    public static int mtrl_calendar_year_height;

    public static int mtrl_calendar_year_horizontal_padding;

    public static int mtrl_calendar_year_vertical_padding;

    public static int mtrl_calendar_year_width;

    public static int mtrl_card_checked_icon_margin;

    public static int mtrl_card_checked_icon_size;

    public static int mtrl_card_corner_radius;

    public static int mtrl_card_dragged_z;

    public static int mtrl_card_elevation;

    public static int mtrl_card_spacing;

    public static int mtrl_chip_pressed_translation_z;

    public static int mtrl_chip_text_size;

    public static int mtrl_edittext_rectangle_top_offset;

    public static int mtrl_exposed_dropdown_menu_popup_elevation;

    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset;

    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding;

    public static int mtrl_extended_fab_bottom_padding;

    public static int mtrl_extended_fab_corner_radius;

    public static int mtrl_extended_fab_disabled_elevation;

    public static int mtrl_extended_fab_disabled_translation_z;

    public static int mtrl_extended_fab_elevation;

    public static int mtrl_extended_fab_end_padding;

    public static int mtrl_extended_fab_end_padding_icon;

    public static int mtrl_extended_fab_icon_size;

    public static int mtrl_extended_fab_icon_text_spacing;

    public static int mtrl_extended_fab_min_height;

    public static int mtrl_extended_fab_min_width;

    public static int mtrl_extended_fab_start_padding;

    public static int mtrl_extended_fab_start_padding_icon;

    public static int mtrl_extended_fab_top_padding;

    public static int mtrl_extended_fab_translation_z_base;

    public static int mtrl_extended_fab_translation_z_hovered_focused;

    public static int mtrl_extended_fab_translation_z_pressed;

    public static int mtrl_fab_elevation;

    public static int mtrl_fab_min_touch_target;

    public static int mtrl_fab_translation_z_hovered_focused;

    public static int mtrl_fab_translation_z_pressed;

    public static int mtrl_high_ripple_default_alpha;

    public static int mtrl_high_ripple_focused_alpha;

    public static int mtrl_high_ripple_hovered_alpha;

    public static int mtrl_high_ripple_pressed_alpha;

    public static int mtrl_large_touch_target;

    public static int mtrl_low_ripple_default_alpha;

    public static int mtrl_low_ripple_focused_alpha;

    public static int mtrl_low_ripple_hovered_alpha;

    public static int mtrl_low_ripple_pressed_alpha;

    public static int mtrl_min_touch_target_size;

    public static int mtrl_navigation_elevation;

    public static int mtrl_navigation_item_horizontal_padding;

    public static int mtrl_navigation_item_icon_padding;

    public static int mtrl_navigation_item_icon_size;

    public static int mtrl_navigation_item_shape_horizontal_margin;

    public static int mtrl_navigation_item_shape_vertical_margin;

    public static int mtrl_progress_circular_inset;

    public static int mtrl_progress_circular_inset_extra_small;

    public static int mtrl_progress_circular_inset_medium;

    public static int mtrl_progress_circular_inset_small;

    public static int mtrl_progress_circular_radius;

    public static int mtrl_progress_circular_size;

    public static int mtrl_progress_circular_size_extra_small;

    public static int mtrl_progress_circular_size_medium;

    public static int mtrl_progress_circular_size_small;

    public static int mtrl_progress_circular_track_thickness_extra_small;

    public static int mtrl_progress_circular_track_thickness_medium;

    public static int mtrl_progress_circular_track_thickness_small;

    public static int mtrl_progress_indicator_full_rounded_corner_radius;

    public static int mtrl_progress_track_thickness;

    public static int mtrl_shape_corner_size_large_component;

    public static int mtrl_shape_corner_size_medium_component;

    public static int mtrl_shape_corner_size_small_component;

    public static int mtrl_slider_halo_radius;

    public static int mtrl_slider_label_padding;

    public static int mtrl_slider_label_radius;

    public static int mtrl_slider_label_square_side;

    public static int mtrl_slider_thumb_elevation;

    public static int mtrl_slider_thumb_radius;

    public static int mtrl_slider_track_height;

    public static int mtrl_slider_track_side_padding;

    public static int mtrl_slider_track_top;

    public static int mtrl_slider_widget_height;

    public static int mtrl_snackbar_action_text_color_alpha;

    public static int mtrl_snackbar_background_corner_radius;

    public static int mtrl_snackbar_background_overlay_color_alpha;

    public static int mtrl_snackbar_margin;

    public static int mtrl_snackbar_message_margin_horizontal;

    public static int mtrl_snackbar_padding_horizontal;

    public static int mtrl_switch_thumb_elevation;

    public static int mtrl_textinput_box_corner_radius_medium;

    public static int mtrl_textinput_box_corner_radius_small;

    public static int mtrl_textinput_box_label_cutout_padding;

    public static int mtrl_textinput_box_stroke_width_default;

    public static int mtrl_textinput_box_stroke_width_focused;

    public static int mtrl_textinput_counter_margin_start;

    public static int mtrl_textinput_end_icon_margin_start;

    public static int mtrl_textinput_outline_box_expanded_padding;

    public static int mtrl_textinput_start_icon_margin_end;

    public static int mtrl_toolbar_default_height;

    public static int mtrl_tooltip_arrowSize;

    public static int mtrl_tooltip_cornerSize;

    public static int mtrl_tooltip_minHeight;

    public static int mtrl_tooltip_minWidth;

    public static int mtrl_tooltip_padding;

    public static int mtrl_transition_shared_axis_slide_distance;

    public static int my_purchases_variation_box_size;

    public static int navigation_manager_tabbar_cart_button_size;

    public static int navigation_manager_tabbar_cart_stroke_size;

    public static int navigation_manager_tabbar_corner_radius;

    public static int navigation_manager_tabbar_elevation;

    public static int navigation_manager_tabbar_gray_line_height;

    public static int navigation_manager_tabbar_height;

    public static int navigation_manager_tabbar_icon_expansion;

    public static int navigation_manager_tabbar_icon_size;

    public static int navigation_manager_tabbar_inset_start;

    public static int navigation_manager_tabbar_item_text_size;

    public static int navigation_manager_tabbar_mp3_height;

    public static int navigation_manager_tabbar_mp3_selected_height;

    public static int navigation_manager_tabbar_mp3_selected_width;

    public static int navigation_manager_tabbar_mp3_tabbar_padding;

    public static int navigation_manager_tabbar_mp_center_fab_icon_size;

    public static int navigation_manager_tabbar_mp_center_fab_size;

    public static int navigation_manager_tabbar_mp_center_fab_size_dimmer;

    public static int navigation_manager_tabbar_mp_center_fab_stroke_size;

    public static int navigation_manager_tabbar_mp_center_fab_stroke_size_with_shadow;

    public static int navigation_manager_tabbar_outstand_button_size;

    public static int navigation_manager_tabbar_outstand_button_size_dimmer;

    public static int navigation_manager_tabbar_outstand_image_size;

    public static int navigation_manager_tabbar_padding_2;

    public static int navigation_manager_tabbar_padding_8;

    public static int navigation_manager_tabbar_qr_fab_icon;

    public static int navigation_manager_tabbar_selected_height;

    public static int navigation_manager_tabbar_shadow_blur_radius;

    public static int navigation_manager_tabbar_text_12;

    public static int navigation_manager_tabbar_text_2;

    public static int navigation_manager_tabbar_text_8;

    public static int navigationcp_height_v2;

    public static int notification_action_icon_size;

    public static int notification_action_text_size;

    public static int notification_big_circle_margin;

    public static int notification_content_margin_start;

    public static int notification_large_icon_height;

    public static int notification_large_icon_width;

    public static int notification_main_column_padding_top;

    public static int notification_media_narrow_margin;

    public static int notification_right_icon_size;

    public static int notification_right_side_padding_top;

    public static int notification_small_icon_background_padding;

    public static int notification_small_icon_size_as_large;

    public static int notification_subtext_size;

    public static int notification_top_pad;

    public static int notification_top_pad_large_text;

    public static int notifications_helpers_badge_badge_size;

    public static int notifications_helpers_badge_badge_size_large;

    public static int notifications_helpers_badge_badge_size_medium;

    public static int notifications_helpers_badge_container_size;

    public static int notifications_helpers_badge_image_size;

    public static int notifications_helpers_badge_margin_bottom;

    public static int notifications_helpers_badge_margin_start;

    public static int notifications_helpers_badge_margin_start_large;

    public static int notifications_helpers_badge_margin_start_zero;

    public static int notifications_helpers_broadcast_badge_margin_start;

    public static int portable_widget_divider_height;

    public static int rcm_card_horizontal_margin;

    public static int rcm_card_info_container_padding;

    public static int rcm_card_placeholder_padding;

    public static int rcm_card_suffix_line_spacing_extra;

    public static int rcm_card_suffix_margin_end;

    public static int rcm_card_suffix_margin_top;

    public static int rcm_card_suffix_textSize;

    public static int rcm_card_vertical_margin;

    public static int rcm_card_view_corner_radius;

    public static int rcm_card_view_elevation;

    public static int rcm_cards_elevation;

    public static int rcm_cards_radius;

    public static int rcm_carousel_attributes_margin_top;

    public static int rcm_carousel_installment_options_margin_bottom;

    public static int rcm_carousel_title_padding;

    public static int rcm_carrousel_title_padding;

    public static int rcm_cell_installments_decimals_margin_left;

    public static int rcm_cell_rating_bar_stars_height;

    public static int rcm_cheaper_card_carousel_horizontal_margin;

    public static int rcm_cheaper_card_core_extra_info_text_size;

    public static int rcm_cheaper_card_height;

    public static int rcm_cheaper_card_info_container_padding;

    public static int rcm_cheaper_card_placeholder_padding;

    public static int rcm_cheaper_card_thumbnail_height;

    public static int rcm_cheaper_card_thumbnail_margin_bottom;

    public static int rcm_cheaper_card_thumbnail_width;

    public static int rcm_cheaper_card_width;

    public static int rcm_cheaper_carousel_height;

    public static int rcm_cheaper_carousel_margin_end;

    public static int rcm_cheaper_carousel_vertical_margin;

    public static int rcm_cheaper_layout_container_card_height;

    public static int rcm_combo_item_image_height;

    public static int rcm_combo_item_image_width;

    public static int rcm_default_width_cheaper_card;

    public static int rcm_discount_rate_text_view_margin_left;

    public static int rcm_fav_container_height;

    public static int rcm_fav_container_margin_right;

    public static int rcm_fav_container_margin_top;

    public static int rcm_fav_container_width;

    public static int rcm_fav_image_height;

    public static int rcm_fav_image_margin_left;

    public static int rcm_fav_image_margin_top;

    public static int rcm_fav_image_width;

    public static int rcm_grid_add_to_cart_padding_bottom;

    public static int rcm_grid_add_to_cart_padding_top;

    public static int rcm_grid_card_attributes_line_spacing;

    public static int rcm_grid_card_attributes_margin_top;

    public static int rcm_grid_card_border;

    public static int rcm_grid_card_description_line_spacing_extra;

    public static int rcm_grid_card_description_margin_top;

    public static int rcm_grid_card_info_container_horizontal_padding;

    public static int rcm_grid_card_info_container_vertical_padding;

    public static int rcm_grid_card_thumbnail_height;

    public static int rcm_grid_card_thumbnail_width;

    public static int rcm_grid_highlight_description_margin_top;

    public static int rcm_grid_highlight_image_margin_top;

    public static int rcm_grid_title_card_text_size;

    public static int rcm_highlight_view_padding_drawable;

    public static int rcm_horizontal_andes_moneyamount_padding_top;

    public static int rcm_horizontal_card_add_to_cart_image_height;

    public static int rcm_horizontal_card_add_to_cart_image_width;

    public static int rcm_horizontal_card_container_padding;

    public static int rcm_horizontal_card_core_discount_text_size;

    public static int rcm_horizontal_card_core_extra_info_text_size;

    public static int rcm_horizontal_card_core_price_text_size;

    public static int rcm_horizontal_card_thumbnail_height;

    public static int rcm_horizontal_card_thumbnail_height_112dp;

    public static int rcm_horizontal_card_thumbnail_width;

    public static int rcm_horizontal_card_thumbnail_width_112dp;

    public static int rcm_line_rectangle;

    public static int rcm_margin_top_recycler_atf;

    public static int rcm_new_buyer_cheaper_margin;

    public static int rcm_new_buyer_grid_margin;

    public static int rcm_new_buyer_horizontal_margin;

    public static int rcm_new_buyer_portrait_margin;

    public static int rcm_pdp_button_bottom_margin;

    public static int rcm_pdp_button_top_margin;

    public static int rcm_pdp_chevron_right_margin;

    public static int rcm_pdp_horizontal_margin;

    public static int rcm_pdp_right_margin;

    public static int rcm_portrait_card_description_line_spacing_extra;

    public static int rcm_portrait_card_description_margin_top;

    public static int rcm_portrait_card_subtitle_margin_bottom;

    public static int rcm_portrait_card_subtitle_margin_left;

    public static int rcm_portrait_card_subtitle_margin_right;

    public static int rcm_portrait_card_width;

    public static int rcm_portrat_add_to_cart_padding_bottom;

    public static int rcm_portrat_add_to_cart_padding_top;

    public static int rcm_ui_fontsize_xxxsmall;

    public static int rcm_vertical_card_attributes_line_spacing;

    public static int rcm_vertical_card_attributes_margin_top;

    public static int rcm_vertical_card_thumbnail_height;

    public static int rcm_vertical_card_thumbnail_width;

    public static int rcm_vertical_highlight_description_margin_top;

    public static int rcm_vertical_highlight_image_margin_top;

    public static int rcm_view_corner_radius;

    public static int rcm_view_more_container_margin_left;

    public static int rcm_view_more_container_margin_right;

    public static int rcm_view_padding_drawable;

    public static int remedy_ou_explanation_banner_height;

    public static int remedy_ou_explanation_banner_width;

    public static int remedy_ou_logo_width;

    public static int remedy_ou_map_height;

    public static int remedy_ou_search_empty_message_label_padding_top;

    public static int sections_fontsize_xxxsmall;

    public static int splash_with_fb;

    public static int splash_with_no_fb;

    public static int syi_listing_type_error_padding;

    public static int test_mtrl_calendar_day_cornerSize;

    public static int tooltip_corner_radius;

    public static int tooltip_horizontal_padding;

    public static int tooltip_margin;

    public static int tooltip_precise_anchor_extra_offset;
}
