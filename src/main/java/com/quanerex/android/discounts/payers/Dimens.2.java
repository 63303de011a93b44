package com.quanerex.android.discounts.payers;

// Static int resource identifiers for dimension values used by the advertising and Andes UI components.
public final class Dimens {
    /**
     * Each field holds a resource identifier, not a measurement. Pass it to Resources.getDimension
     * or getDimensionPixelSize to get the size in pixels. The fields are static but not final, so
     * they are not compile-time constants. Callers read them at run time instead of having the
     * number inlined, and none of them can be used as a case label in a switch statement.
     */
    public static int advertising_adn_lib_component_pause_ads_logo_padding = 2131165611;
    /**
     * Any code can reassign these public fields, and every later lookup through the field then
     * uses the new number. The fields are neither volatile nor guarded, so a write made on one
     * thread has no guaranteed visibility on another.
     */
    public static int advertising_adn_lib_component_pause_ads_margin_start = 2131165612;
    public static int advertising_adn_lib_component_pause_ads_medium_margin_top = 2131165613;
    public static int advertising_adn_lib_component_pause_ads_small_margin_top = 2131165614;
    public static int advertising_adn_lib_component_pause_ads_title_text_size = 2131165615;
    public static int advertising_adn_lib_component_pause_ads_volanta_text_size = 2131165616;
    /**
     * Like every other entry, zero_dimen holds a nonzero identifier (2131165617). The word zero in
     * the name says nothing about the stored value. All values here are positive and below
     * Integer.MAX_VALUE, so none can be confused with 0, which Android treats as no resource.
     */
    public static int advertising_adn_lib_component_pause_ads_zero_dimen = 2131165617;
    /**
     * The 12dp in this name is only part of the identifier's name. The field's value is
     * 2131165618, and the dimension it stands for is resolved from resources when it is looked up.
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
     * Identifiers are not contiguous. promotion_text_size is 2131165635 and this one is
     * 2131165638, skipping two values. The next entry skips 2131165639. Never derive one
     * identifier by adding an offset to another; always read the named field.
     */
    public static int advertising_adn_lib_component_rabbit_hole_title_text_size = 2131165638;
    public static int advertising_adn_lib_component_rabbit_hole_volanta_text_size = 2131165640;
    /**
     * Each size step of the rating bar (large, medium, small, xsmall) has its own identifier, and
     * the same applies to margins, star sizes and text sizes. Code that selects a step must map it
     * to the matching field explicitly.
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
     * This entry is 2131165730 while video_shimmer_margin is 2131165695, a jump of 35 values. The
     * camelCase names come before every andes_ entry because uppercase 'B' (66) sorts before '_'
     * (95) in character order. Identifiers rise along that plain character ordering of the names.
     */
    public static int andesBoxSelectorRadius = 2131165730;
    public static int andesBoxSelectorSelectedBorderWidth = 2131165731;
    public static int andesBoxSelectorUnselectedBorderWidth = 2131165732;
    /**
     * The animation jump and shake steps are read as dimensions like every other entry here. Only
     * the identifier is fixed in this class, not the step distance.
     */
    public static int andes_amount_field_animation_jump_final_step = 2131165733;
    public static int andes_amount_field_animation_jump_half_step = 2131165734;
    public static int andes_amount_field_animation_jump_whole_step = 2131165735;
    public static int andes_amount_field_animation_shake_half_step = 2131165736;
    public static int andes_amount_field_animation_shake_whole_step = 2131165737;
    public static int andes_amount_field_margin_top_icon = 2131165738;
    public static int andes_amount_field_min_height_edit_text = 2131165739;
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
    /**
     * The l, m, s and xs suffixes each map to a separate identifier. For example,
     * andes_body_font_size_l is 2131165769 and andes_body_font_size_xs is 2131165772. Font size
     * and line height for one suffix are two separate lookups.
     */
    public static int andes_body_font_size_l = 2131165769;
    public static int andes_body_font_size_m = 2131165770;
    public static int andes_body_font_size_s = 2131165771;
    public static int andes_body_font_size_xs = 2131165772;
    /**
     * andes_body_font_weight is declared as a dimension like its neighbours. Whatever it resolves
     * to is read through the same dimension lookup as the sizes.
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
     * andes_bottomsheet_default_padding comes after all andes_bottom_sheet_ entries because '_'
     * (95) sorts before 's' (115). Its identifier, 2131165795, continues the ascending run from
     * andes_bottom_sheet_title_top_margin at 2131165794.
     */
    public static int andes_bottomsheet_default_padding = 2131165795;
    /**
     * padding_Left comes before padding_bottom because uppercase 'L' (76) sorts before lowercase
     * 'b' (98). Code that refers to the left padding must use the capitalised name exactly as
     * written.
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
    /**
     * The button group has only large and small size identifiers. A caller that maps a medium size
     * onto this family has no field of its own to read here.
     */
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
     * card_padding_none and card_title_height_none are ordinary nonzero identifiers (2131165854
     * and 2131165860). Code must still resolve them rather than treating the field as a zero size.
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
     * coachmark_050m and coachmark_075m come before coachmark_2m because names are compared
     * character by character rather than as numbers. '0' sorts before '2', so these suffixes give
     * no numeric ordering of the sizes.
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
    /**
     * The large and small arrow position entries come in x and y pairs, each with its own
     * identifier. Code placing the arrow reads both fields of the pair it needs.
     */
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
     * The datepicker2 entries all come before andes_datepicker_week_font_size, because '2' (50)
     * sorts before '_' (95). The last entry, 2131165960, directly follows
     * andes_datepicker2_width_day at 2131165959.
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
    /**
     * This is the highest identifier in the class. Entries run from 2131165611 up to here in
     * ascending order, with the gaps noted above.
     */
    public static int andes_datepicker_week_font_size = 2131165960;
}
