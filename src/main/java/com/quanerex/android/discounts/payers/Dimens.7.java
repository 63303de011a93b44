package com.quanerex.android.discounts.payers;

/**
 * Every field is public, static and not final, so none is a compile-time constant. Other classes
 * read the current value each time rather than copying it in, so a change here reaches callers
 * without rebuilding them. The same fact means the fields cannot serve as switch case labels, and
 * any code can reassign them. The class is final but declares no constructor, so it still gets the
 * implicit public one and can be instantiated.
 */
public final class Dimens {
    /**
     * The values in this class are all distinct and rise in declaration order, but not always by
     * one. Code that walks a range, or that derives one field from a neighbour by adding an
     * offset, would pick up values that belong to no field here. Compare against the named field
     * instead.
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
    /**
     * Here the sequence skips a value: 2131168866 is followed by 2131168868. Adjacent fields
     * differ by two at this point, not by one.
     */
    public static int material_text_view_test_line_height = 2131168868;
    public static int material_text_view_test_line_height_override = 2131168869;
    public static int material_timepicker_dialog_buttons_margin_top = 2131168870;
    /**
     * A larger jump happens here, from 2131168870 up to 2131168963. The fields before and after
     * this line do not form one unbroken block.
     */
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
     * The values jump again, from 2131168985 to 2131169202. Everything from this field through the
     * end of this group runs in steps of one, up to 2131169384.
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
    /**
     * The values jump from 2131169384 to 2131169428, and the next field skips one more, to
     * 2131169430. Any range check spanning this line needs two separate bounds.
     */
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
    public static int navigationcp_height_v2 = 2131169516;
    /**
     * The sequence breaks here again, from 2131169516 to 2131169556. The last two fields continue
     * in steps of one from that new start.
     */
    public static int notification_action_icon_size = 2131169556;
    public static int notification_action_text_size = 2131169557;
}
