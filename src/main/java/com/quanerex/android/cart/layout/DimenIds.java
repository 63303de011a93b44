/*
 * Holds a flat table of integer identifiers as public static int fields on one class that cannot
 * be instantiated, one field per named entry, with no code that computes anything. Values reach
 * the fields in two ways. Most declarations carry their own initializer, while a static block
 * part-way down assigns a run of fields that are only declared after it. Both kinds run once, in
 * textual order, when the class is first initialized, so a reader in another class triggers that
 * initialization on first access and then sees the assigned number. The fields are not final, so
 * every read is a real field access at run time and any code can replace a value for all later
 * readers.
 */
package com.quanerex.android.cart.layout;

/**
 * Tells tools that recognize these keys not to report the wide access, the members nothing here
 * references, or the spelling of the identifier-style names. The annotation is kept only in source
 * and changes nothing at run time. The class is final and its only constructor is private, so it
 * cannot be subclassed or instantiated and serves only as a namespace of static fields.
 */
@SuppressWarnings( {"WeakerAccess", "unused", "SpellCheckingInspection"})
public final class DimenIds {
    // Each field holds an opaque identifier that nothing in this class calculates with. A
    // non-final static field is not a compile-time constant, so it cannot serve as a switch case
    // label or an annotation element value, and callers read its current value each time at run
    // time.
    public static int abc_action_bar_content_inset_material = 2131165224;
    // From the first field through abc_text_size_title_material_toolbar, the values go up by one
    // per field in listed order, from 2131165224 to 2131165304. That is 81 fields over a span of
    // 80.
    public static int abc_action_bar_content_inset_with_nav = 2131165225;
    // Class initialization runs once, and the JVM completes it before any other thread can read
    // these fields, so every thread sees the initial values. A later assignment to one of these
    // fields is an ordinary non-volatile write and carries no such visibility guarantee for other
    // threads.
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
    // Mixed case inside a name does not affect the value. This field sits in the same one-step run
    // as its neighbours and holds 2131165247.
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
    // The value jumps here from 2131165304 on the field above to 2131165388. Values are not dense
    // across name groups, so no field's value can be worked out as a base plus its position in the
    // list.
    public static int action_bar_size = 2131165388;
    public static int actionbar_indicator_height = 2131165389;
    // The addresses_ fields run from 2131165402 to 2131165428, one step per field, after a jump of
    // 13 from actionbar_indicator_height at 2131165389.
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
    // Listed order follows character codes, not word breaks. andesBoxSelectorRadius comes before
    // andes_amount_field_animation_jump_final_step because a capital B has a lower code than an
    // underscore, and its value, 2131165730, is the smaller of the two. The run that starts here
    // ends at andes_tooltip_title_margin_top with 2131166541, covering 812 fields whose first and
    // last values are 811 apart, after a jump of 302 from the addresses_ group.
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
    // The size variants here go extra_small, large, medium, small, which is alphabetical order
    // rather than order of size. Their values rise in that same order, from 2131165740 for
    // extra_small to 2131165752 for small.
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
    public static int andes_bottomsheet_default_padding = 2131165795;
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
    // The digits in these names are part of the name only: andes_coachmark_050m holds 2131165892.
    // Because ordering is by character, 050m and 075m come before 2m.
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
    // The datepicker2 fields sort after datepicker with no digit, since the character 2 is
    // compared against the next character of the other names. Here that gives values from
    // 2131165928 up to 2131165959.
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

    // Dimension resource identifiers for the Andes design-system components.
    public static int andes_datepicker2_recycler_grid_months_margin_top = 2131165957;
    public static int andes_datepicker2_recycler_recycler_calendar_months_margin_top = 2131165958;
    public static int andes_datepicker2_width_day = 2131165959;
    public static int andes_datepicker_week_font_size = 2131165960;
    public static int andes_dialog_margin_vertical = 2131165961;
    public static int andes_divider = 2131165962;
    public static int andes_dropdown_chevron_margin_start = 2131165963;
    public static int andes_dropdown_chevron_margin_start_split = 2131165964;
    public static int andes_dropdown_chevron_margin_start_split_icon = 2131165965;
    public static int andes_dropdown_chevron_size = 2131165966;
    public static int andes_dropdown_title_font_size_large = 2131165967;
    public static int andes_dropdown_title_font_size_medium = 2131165968;
    public static int andes_dropdown_title_font_size_small = 2131165969;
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
    // andes_feedbackscreen_error_screen_height_160 comes before _80 and takes the smaller value,
    // 2131165997, because the character 1 sorts before 8. The suffix digits play no part in
    // choosing the stored number.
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
    // The padding suffixes 16, 24, 32 and 40 happen to sort in numeric order too, since they all
    // have two digits. They hold 2131166056 through 2131166059, not the numbers in their names.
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
    public static int andes_modal_margin_10 = 2131166126;
    public static int andes_modal_margin_12 = 2131166127;
    public static int andes_modal_margin_16 = 2131166128;
    public static int andes_modal_margin_18 = 2131166129;
    public static int andes_modal_margin_20 = 2131166130;
    public static int andes_modal_margin_22 = 2131166131;
    public static int andes_modal_margin_24 = 2131166132;
    public static int andes_modal_margin_32 = 2131166133;
    // Character order puts _4 after _32 and before _48, _5 and _8. Its value is therefore
    // 2131166134, between 2131166133 and 2131166135, so the suffix cannot be used to guess the
    // value.
    public static int andes_modal_margin_4 = 2131166134;
    public static int andes_modal_margin_48 = 2131166135;
    public static int andes_modal_margin_5 = 2131166136;
    public static int andes_modal_margin_8 = 2131166137;
    public static int andes_modal_min_height_header = 2131166138;
    public static int andes_modal_page_indicator_separator = 2131166139;
    public static int andes_modal_pageviewer_height = 2131166140;
    public static int andes_modal_radius = 2131166141;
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
    // By the same character ordering, the _9 variant comes last in its group at 2131166157, just
    // after _43 at 2131166156.
    public static int andes_money_amount_logo_size_9 = 2131166157;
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
    // The suffix_size group also ends with its single-digit member: _9 holds 2131166184, one past
    // _38 at 2131166183.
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
    // The odd name stands as written. Its value, 2131166256, falls in the one-step sequence
    // between the padding_right and padding_right_split entries.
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
    public static int andes_segment_height = 2131166270;
    public static int andes_segment_icon_height = 2131166271;
    public static int andes_segment_icon_width = 2131166272;
    public static int andes_segment_padding_bottom = 2131166273;
    public static int andes_segment_padding_bottom_only_icon = 2131166274;
    public static int andes_segment_padding_horizontal = 2131166275;

    /**
     * Dimension resource ids.
     */
    public static int andes_segment_padding_left_money_amount_discount_icon = 2131166276;
    // A capital letter in a name sorts before lowercase letters. This field still falls between
    // padding_left_money_amount_discount_icon and padding_left_text because the character o of
    // only is compared first. It holds 2131166277.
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
    // These five fields mix dp and px in their names, yet they hold ordinary identifiers,
    // 2131166338 to 2131166342, in the same run as everything around them. The unit in a name
    // tells nothing about the stored number.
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
    // The _8 variant follows _60 and holds 2131166363, the largest value in this text_size group,
    // because character order puts 8 after 6.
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
    // appcompat_dialog_background_inset, at 2131166545, skips the numbers 2131166542 through
    // 2131166544 after the long andes_ run ends at 2131166541.
    public static int appcompat_dialog_background_inset = 2131166545;
    // The atv_ fields run from 2131166550 to 2131166574, 25 fields with one step each.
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
    // Another jump, from 2131166574 to 2131166607. The authentication_ and authsocialaccount_
    // fields then run one step apart up to 2131166617.
    public static int authentication_block_logout_button_margin_bottom = 2131166607;
    public static int authentication_block_logout_image_height = 2131166608;
    public static int authentication_block_logout_image_margin_top = 2131166609;
    public static int authentication_block_logout_image_width = 2131166610;
    public static int authentication_block_logout_text_margin_top = 2131166611;
    public static int authentication_block_logout_text_width = 2131166612;
    public static int authentication_block_logout_title_margin_top = 2131166613;
    public static int authsocialaccount_linearlayout_padding = 2131166614;
    public static int authsocialaccount_social_sign_in_icon_margin_right = 2131166615;
    public static int authsocialaccount_social_sign_in_layout_height = 2131166616;
    public static int authsocialaccount_social_sign_in_layout_icon_size = 2131166617;
    // The autosuggest_ fields run from 2131166621 to 2131166643, 23 fields one step apart, after
    // the value skips 2131166618 through 2131166620.
    public static int autosuggest_big_space = 2131166621;
    public static int autosuggest_filter_display_margin_start = 2131166622;
    public static int autosuggest_filter_padding_vertical = 2131166623;
    public static int autosuggest_radiobutton_filter_margin_vertical = 2131166624;
    public static int autosuggest_radiobutton_filter_padding_vertical = 2131166625;
    public static int autosuggest_radiobutton_filter_picture_height = 2131166626;
    public static int autosuggest_radiobutton_filter_picture_margin_end = 2131166627;
    public static int autosuggest_radiobutton_filter_picture_width = 2131166628;
    public static int autosuggest_radiobutton_filter_subtitle_margin_top = 2131166629;
    public static int autosuggest_radiogroup_filter_line_view_height = 2131166630;
    public static int autosuggest_radiogroup_filter_line_view_margin_bottom = 2131166631;
    public static int autosuggest_radiogroup_filter_line_view_margin_top = 2131166632;
    public static int autosuggest_radiogroup_filter_margin_end = 2131166633;
    public static int autosuggest_radiogroup_filter_margin_start = 2131166634;
    public static int autosuggest_radiogroup_filter_margin_top = 2131166635;
    public static int autosuggest_small_space = 2131166636;
    public static int autosuggest_store_text_size = 2131166637;
    public static int autosuggest_suggestion_history_padding_vertical = 2131166638;
    public static int autosuggest_suggestion_official_store_icon_margin_start = 2131166639;
    public static int autosuggest_suggestion_official_store_separation = 2131166640;
    public static int autosuggest_suggestion_padding_horizontal = 2131166641;
    public static int autosuggest_suggestion_padding_vertical = 2131166642;
    public static int autosuggest_text_size = 2131166643;
    // From box_default_stroke to buttonlist_row_padding the values are not consecutive.
    // 2131166704, 2131166706, 2131166708 and 2131166709 are skipped, so neighbouring fields can
    // differ by more than one even within a short stretch.
    public static int box_default_stroke = 2131166701;
    public static int browser_actions_context_menu_max_width = 2131166702;
    public static int browser_actions_context_menu_min_padding = 2131166703;
    public static int button_corners_radius = 2131166705;
    public static int button_height = 2131166707;
    public static int button_padding = 2131166710;
    public static int button_padding_bottom = 2131166711;
    public static int button_stoke_size = 2131166712;
    public static int button_text_size = 2131166713;
    public static int buttonlist_row_horizontal_margin = 2131166714;
    public static int buttonlist_row_padding = 2131166715;
    // The value jumps from 2131166715 to 2131166949 at this cardview_ entry.
    public static int cardview_compat_inset_shadow = 2131166949;
    public static int cardview_default_elevation = 2131166950;

	// From here to dimens_size_68dp the only change is the indentation. These are the same kind of
	// initialized static field and take part in the same textual initialization order as the rest.
	public static int cardview_default_radius = 2131166951;
	public static int cardwidget_badge_margin = 2131166952;
	public static int cardwidget_card_height = 2131166953;
	public static int cardwidget_carousel_test = 2131166954;
	public static int cardwidget_padding = 2131166955;
	public static int cardwidget_padding_end = 2131166956;
	public static int cardwidget_single_line_end_padding = 2131166957;
	public static int cardwidget_ui_1_625m = 2131166958;
	public static int cardwidget_ui_fontsize_xxxsmall = 2131166959;
	// The cart_ fields start at 2131166961, skipping 2131166960 after
	// cardwidget_ui_fontsize_xxxsmall at 2131166959.
	public static int cart_advertise_border_size = 2131166961;
	public static int cart_advertise_card_height = 2131166962;
	public static int cart_advertise_line_space_extra_main_title_advertise = 2131166963;
	public static int cart_advertise_main_title_size = 2131166964;
	public static int cart_advertise_margin_horizontal_container = 2131166965;
	public static int cart_advertise_margin_top_container = 2131166966;
	public static int cart_advertise_margin_top_viewpager_container = 2131166967;
	public static int cart_advertise_size = 2131166968;
	public static int cart_advertise_text_padding_top = 2131166969;
	// Within the cart_ group the value skips 2131166970 here. From this field to
	// cart_zip_code_input_text_field_margin_top at 2131167116, the 146 fields then step by one.
	public static int cart_card_item_benefits_text_view_margin_right = 2131166971;
	public static int cart_card_item_stock_text_view_margin_right = 2131166972;
	public static int cart_confirm_activity_layout_padding = 2131166973;
	public static int cart_confirm_zip_code_primary_action_horizontal_margin = 2131166974;
	public static int cart_confirm_zip_code_primary_action_top_margin = 2131166975;
	public static int cart_confirmation_block_height = 2131166976;
	public static int cart_confirmation_block_margin_top = 2131166977;
	public static int cart_confirmation_block_padding = 2131166978;
	public static int cart_confirmation_block_shipping_action_label_margin_right = 2131166979;
	public static int cart_confirmation_block_shipping_label_margin_bottom = 2131166980;
	public static int cart_confirmation_block_shipping_price_margin_bottom = 2131166981;
	public static int cart_congrats_combo_padding = 2131166982;
	public static int cart_congrats_congrats_view_padding_extra = 2131166983;
	public static int cart_congrats_congrats_view_padding_height = 2131166984;
	public static int cart_congrats_congrats_view_padding_side = 2131166985;
	public static int cart_congrats_notification = 2131166986;
	public static int cart_congrats_picture_big_size = 2131166987;
	public static int cart_congrats_picture_big_small = 2131166988;
	public static int cart_congrats_subtitle = 2131166989;
	public static int cart_congrats_title = 2131166990;
	public static int cart_disclaimer_container_padding = 2131166991;
	public static int cart_disclaimer_tooltip_body_padding = 2131166992;
	public static int cart_disclaimer_tooltip_close_padding = 2131166993;
	public static int cart_disclaimer_tooltip_close_size = 2131166994;
	public static int cart_disclaimer_tooltip_container_elevation = 2131166995;
	public static int cart_disclaimer_tooltip_container_margin_bottom = 2131166996;
	public static int cart_disclaimer_tooltip_container_margin_top = 2131166997;
	public static int cart_disclaimer_tooltip_footer_padding_top = 2131166998;
	public static int cart_disclaimer_tooltip_margin = 2131166999;
	public static int cart_free_shipping_progress_container_height = 2131167000;
	public static int cart_free_shipping_progress_container_padding = 2131167001;
	public static int cart_free_shipping_progress_container_padding_bottom = 2131167002;
	public static int cart_ic_disclaimer_size = 2131167003;
	public static int cart_image_view_margin_right = 2131167004;
	public static int cart_item_card_corner_radius = 2131167005;
	public static int cart_item_card_elevation = 2131167006;
	public static int cart_item_card_horizontal_padding = 2131167007;
	public static int cart_item_card_horizontal_padding_right = 2131167008;
	public static int cart_item_card_no_stock_label_padding_left = 2131167009;
	public static int cart_item_card_no_stock_section_margin_bottom = 2131167010;
	public static int cart_item_card_notification_close_icon_size = 2131167011;
	public static int cart_item_card_notification_icon_margin_left = 2131167012;
	public static int cart_item_card_notification_icon_padding = 2131167013;
	public static int cart_item_card_notification_text_content_line_spacing = 2131167014;
	public static int cart_item_card_payment_label_margin_left = 2131167015;
	public static int cart_item_card_payment_label_text_size = 2131167016;
	public static int cart_item_card_payment_shipping_container_padding_left = 2131167017;
	public static int cart_item_card_payment_shipping_section_margin_bottom = 2131167018;
	public static int cart_item_card_secondary_action_text_view_margin_left = 2131167019;
	public static int cart_item_card_secondary_action_text_view_padding = 2131167020;
	public static int cart_item_card_secondary_actions_divider_height = 2131167021;
	public static int cart_item_card_secondary_actions_divider_margin_bottom = 2131167022;
	public static int cart_item_card_secondary_actions_margin_bottom = 2131167023;
	public static int cart_item_card_shipping_label_margin_left = 2131167024;
	public static int cart_item_card_shipping_label_text_size = 2131167025;
	public static int cart_item_card_shipping_stock_label_text_size = 2131167026;
	public static int cart_item_card_title_section_margin_bottom = 2131167027;
	public static int cart_item_card_title_section_padding_left = 2131167028;
	public static int cart_item_card_vertical_padding = 2131167029;
	public static int cart_item_card_vertical_padding_bottom = 2131167030;
	public static int cart_item_discount_original_price_block_margin_bottom = 2131167031;
	public static int cart_item_discount_rate_text_view_margin_right = 2131167032;
	public static int cart_item_discount_rate_text_view_padding_left = 2131167033;
	public static int cart_item_discount_rate_text_view_padding_right = 2131167034;
	public static int cart_item_image_view_border_radius = 2131167035;
	public static int cart_item_information_margin_left = 2131167036;
	public static int cart_item_no_stock_actions_text_size = 2131167037;
	public static int cart_item_notification_panel_padding = 2131167038;
	public static int cart_item_notification_panel_padding_right = 2131167039;
	public static int cart_item_options_icon_height = 2131167040;
	public static int cart_item_options_icon_width = 2131167041;
	public static int cart_item_options_padding_bottom = 2131167042;
	public static int cart_item_options_padding_left = 2131167043;
	public static int cart_item_options_padding_right = 2131167044;
	public static int cart_item_options_padding_top = 2131167045;
	public static int cart_item_picture_size = 2131167046;
	public static int cart_item_price_description_text_size = 2131167047;
	public static int cart_item_price_epigraph_text_size = 2131167048;
	public static int cart_item_price_text_size = 2131167049;
	public static int cart_item_pricebox_total_label = 2131167050;
	public static int cart_item_quantity_price_container_height = 2131167051;
	public static int cart_item_quantity_price_container_margin_bottom = 2131167052;
	public static int cart_item_quantity_price_container_max_width = 2131167053;
	public static int cart_item_quantity_price_container_width = 2131167054;
	public static int cart_item_quantity_text_size = 2131167055;
	public static int cart_item_quantity_text_view_drawable_padding = 2131167056;
	public static int cart_item_quantity_text_view_padding_left_right = 2131167057;
	public static int cart_item_quantity_text_view_padding_top_bottom = 2131167058;
	public static int cart_item_shipping_label_skeleton = 2131167059;
	public static int cart_item_subtitle_skeleton = 2131167060;
	public static int cart_item_subtitle_text_size = 2131167061;
	public static int cart_item_text_skeleton = 2131167062;
	public static int cart_item_title_margin_right = 2131167063;
	public static int cart_item_title_skeleton = 2131167064;
	public static int cart_item_title_text_size = 2131167065;
	public static int cart_layout_adress_row_text_size = 2131167066;
	public static int cart_layout_cp_row_text_size = 2131167067;
	public static int cart_layout_quantity_row_text_size = 2131167068;
	public static int cart_list_divider_height = 2131167069;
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
	public static int cart_no_items_holder_description_text_size = 2131167092;
	public static int cart_no_items_holder_horizontal_margin = 2131167093;
	public static int cart_no_items_holder_title_text_size = 2131167094;
	public static int cart_no_items_holder_vertical_margin = 2131167095;
	public static int cart_progress_bar_widget_text_size_default = 2131167096;
	public static int cart_quantity_custom_container_padding = 2131167097;
	public static int cart_quantity_extra_button_margin_top = 2131167098;
	public static int cart_quantity_header_padding_bottom = 2131167099;
	public static int cart_quantity_header_padding_top = 2131167100;
	public static int cart_quantity_row_default_padding = 2131167101;
	public static int cart_quantity_validation_text_margin_left = 2131167102;
	public static int cart_secondary_tooltip_close_button_padding_left_right = 2131167103;
	public static int cart_secondary_tooltip_close_button_padding_top = 2131167104;
	public static int cart_secondary_tooltip_text_margin_bottom = 2131167105;
	public static int cart_secondary_tooltip_text_margin_left = 2131167106;
	public static int cart_secondary_tooltip_text_margin_right = 2131167107;
	public static int cart_secondary_tooltip_width = 2131167108;
	public static int cart_supermarket_promotion_root_margin_bottom = 2131167109;
	public static int cart_supermarket_promotion_root_margin_top = 2131167110;
	public static int cart_supermarket_promotion_text_margin_end = 2131167111;
	public static int cart_supermarket_promotion_text_margin_start = 2131167112;
	public static int cart_zip_code_confirm_other_location_margin_top = 2131167113;
	public static int cart_zip_code_input_secondary_action_margin_top = 2131167114;
	public static int cart_zip_code_input_text_field_height = 2131167115;
	public static int cart_zip_code_input_text_field_margin_top = 2131167116;
	// clock_face_margin_start is the only field between 2131167116 and 2131167323. Its value,
	// 2131167277, sits well apart from both neighbours.
	public static int clock_face_margin_start = 2131167277;
	public static int compat_button_inset_horizontal_material = 2131167323;
	public static int compat_button_inset_vertical_material = 2131167324;
	public static int compat_button_padding_horizontal_material = 2131167325;
	public static int compat_button_padding_vertical_material = 2131167326;
	public static int compat_control_corner_material = 2131167327;
	public static int compat_notification_large_icon_max_height = 2131167328;
	public static int compat_notification_large_icon_max_width = 2131167329;
	// The first field of this group holds 2131167368, not zero, so the 0dp in its name is not its
	// value. The group runs to cpg_ui_components_rounded_skeleton_radius at 2131167442, 75 fields
	// one step apart. Its numbered members sort by character, so 102dp comes before 10dp, and 1dp
	// comes after 18dp.
	public static int cpg_ui_components_0dp = 2131167368;
	public static int cpg_ui_components_102dp = 2131167369;
	public static int cpg_ui_components_10dp = 2131167370;
	public static int cpg_ui_components_120dp = 2131167371;
	public static int cpg_ui_components_12dp = 2131167372;
	public static int cpg_ui_components_14dp = 2131167373;
	public static int cpg_ui_components_16dp = 2131167374;
	public static int cpg_ui_components_18dp = 2131167375;
	public static int cpg_ui_components_1dp = 2131167376;
	public static int cpg_ui_components_20dp = 2131167377;
	public static int cpg_ui_components_24dp = 2131167378;
	public static int cpg_ui_components_25dp = 2131167379;
	public static int cpg_ui_components_29dp = 2131167380;
	public static int cpg_ui_components_350dp = 2131167381;
	public static int cpg_ui_components_35dp = 2131167382;
	public static int cpg_ui_components_36dp = 2131167383;
	public static int cpg_ui_components_3dp = 2131167384;
	public static int cpg_ui_components_40dp = 2131167385;
	public static int cpg_ui_components_4dp = 2131167386;
	public static int cpg_ui_components_5dp = 2131167387;
	public static int cpg_ui_components_65dp = 2131167388;
	public static int cpg_ui_components_70dp = 2131167389;
	public static int cpg_ui_components_7dp = 2131167390;
	public static int cpg_ui_components_86dp = 2131167391;
	public static int cpg_ui_components_8dp = 2131167392;
	public static int cpg_ui_components_carousel_generic_card_height = 2131167393;
	public static int cpg_ui_components_carousel_generic_card_width = 2131167394;
	public static int cpg_ui_components_carousel_item_card_discount_margin = 2131167395;
	public static int cpg_ui_components_carousel_item_card_image_height = 2131167396;
	public static int cpg_ui_components_carousel_item_card_image_width = 2131167397;
	public static int cpg_ui_components_carousel_item_card_info_margin_start = 2131167398;
	public static int cpg_ui_components_carousel_item_card_info_margin_top = 2131167399;
	public static int cpg_ui_components_carousel_item_card_original_price_margin = 2131167400;
	public static int cpg_ui_components_carousel_item_card_padding = 2131167401;
	public static int cpg_ui_components_carousel_item_card_price_margin = 2131167402;
	public static int cpg_ui_components_carousel_item_card_price_margin_no_discount = 2131167403;
	public static int cpg_ui_components_carousel_items_margin = 2131167404;
	public static int cpg_ui_components_carousel_items_margin_first_last = 2131167405;
	public static int cpg_ui_components_carousel_main_card_description_margin = 2131167406;
	public static int cpg_ui_components_carousel_main_card_image_height = 2131167407;
	public static int cpg_ui_components_carousel_main_card_image_width = 2131167408;
	public static int cpg_ui_components_carousel_main_card_info_margin = 2131167409;
	public static int cpg_ui_components_carousel_main_card_link_drawable_padding = 2131167410;
	public static int cpg_ui_components_carousel_main_card_link_margin = 2131167411;
	public static int cpg_ui_components_carousel_main_card_padding = 2131167412;
	public static int cpg_ui_components_carousel_main_card_padding_bottom = 2131167413;
	public static int cpg_ui_components_carousel_main_card_subtitle_height = 2131167414;
	public static int cpg_ui_components_carousel_main_card_title_height = 2131167415;
	public static int cpg_ui_components_carousel_main_card_width = 2131167416;
	public static int cpg_ui_components_carousel_view_all_card_action_margin_bottom = 2131167417;
	public static int cpg_ui_components_carousel_view_all_card_action_margin_top = 2131167418;
	public static int cpg_ui_components_carousel_view_all_card_height = 2131167419;
	public static int cpg_ui_components_carousel_view_all_card_image_height = 2131167420;
	public static int cpg_ui_components_carousel_view_all_card_image_margin_top = 2131167421;
	public static int cpg_ui_components_carousel_view_all_card_image_width = 2131167422;
	public static int cpg_ui_components_carousel_view_all_card_width = 2131167423;
	public static int cpg_ui_components_department_card_height = 2131167424;
	public static int cpg_ui_components_department_card_image_height = 2131167425;
	public static int cpg_ui_components_department_card_image_width = 2131167426;
	public static int cpg_ui_components_department_card_width = 2131167427;
	public static int cpg_ui_components_department_discovery_navigation_departments_margin = 2131167428;
	public static int cpg_ui_components_department_discovery_navigation_padding = 2131167429;
	public static int cpg_ui_components_department_discovery_navigation_padding_left = 2131167430;
	public static int cpg_ui_components_department_header_navigation_padding = 2131167431;
	public static int cpg_ui_components_department_row_height = 2131167432;
	public static int cpg_ui_components_department_row_selected_indicator_width = 2131167433;
	public static int cpg_ui_components_navigation_discovery_regular_size = 2131167434;
	public static int cpg_ui_components_navigation_header_height = 2131167435;
	public static int cpg_ui_components_navigation_header_regular_size = 2131167436;
	public static int cpg_ui_components_navigation_header_skeleton_margin_top = 2131167437;
	public static int cpg_ui_components_navigation_header_subtitle_skeleton_height = 2131167438;
	public static int cpg_ui_components_navigation_header_subtitle_skeleton_width = 2131167439;
	public static int cpg_ui_components_navigation_header_title_skeleton_height = 2131167440;
	public static int cpg_ui_components_navigation_header_title_skeleton_width = 2131167441;
	public static int cpg_ui_components_rounded_skeleton_radius = 2131167442;
	// The default_ fields skip 2131167756, 2131167758 and 2131167759.
	// default_circle_indicator_stroke_width is therefore two above its predecessor, and
	// default_dimension is three above that.
	public static int default_circle_indicator_radius = 2131167755;
	public static int default_circle_indicator_stroke_width = 2131167757;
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
	// The design_ fields run from 2131167776 to 2131167822, 47 fields one step apart, continuing
	// directly from default_title_indicator_top_padding at 2131167775.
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
	// dimens_size_12sp holds 2131167882. The digits and units in these names do not give their
	// values, and 4dp sorts after 49dp because d has a higher code than 9.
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

    /**
     * Numeric resource identifiers for dimensions.
     */
    public static int dimens_size_6dp = 2131167892;
    public static int dimens_size_80dp = 2131167893;
    public static int dimens_size_8dp = 2131167894;
    public static int disabled_alpha_material_dark = 2131167895;
    public static int disabled_alpha_material_light = 2131167896;
    // dividerLine_height jumps from 2131167896 to 2131168033. A capital letter in the middle of
    // the name does not change its place, because dividerLine differs from disabled at the third
    // character.
    public static int dividerLine_height = 2131168033;
    public static int drawer_layout_width = 2131168041;
    // The error_handler_ fields run from 2131168140 to 2131168154. The last four end in digits,
    // where _128 sorts before _168, _320 and _64 and holds the smallest of those values.
    public static int error_handler_core_failure_failure_simple_error_type_asset_bottom_margin = 2131168140;
    public static int error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin = 2131168141;
    public static int error_handler_core_failure_failure_step_delay_type_asset_bottom_margin = 2131168142;
    public static int error_handler_core_failure_full_experience_spinner_margin = 2131168143;
    public static int error_handler_core_failure_screen_description_size_restyled = 2131168144;
    public static int error_handler_core_failure_screen_error_code_size_restyled = 2131168145;
    public static int error_handler_core_failure_screen_title_size_restyled = 2131168146;
    public static int error_handler_core_failure_top_bottom_padding = 2131168147;
    public static int error_handler_core_failurescreen_error_padding = 2131168148;
    public static int error_handler_core_failurescreen_header_body_card_padding = 2131168149;
    public static int error_handler_core_failurescreen_header_body_padding_vertical = 2131168150;
    public static int error_handler_coresize_128 = 2131168151;
    public static int error_handler_coresize_168 = 2131168152;
    public static int error_handler_coresize_320 = 2131168153;
    public static int error_handler_coresize_64 = 2131168154;
    // fastscroll_, fingerprint_ and flox_ fields leave gaps at 2131168246 and 2131168248, so the
    // small groups here are not contiguous with one another.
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
    // The instore_ui_components_core_ fields start at 2131168369.
    public static int instore_ui_components_core_badge_container_translation = 2131168369;
    public static int instore_ui_components_core_badge_height = 2131168370;
    public static int instore_ui_components_core_badge_icon_large_height = 2131168371;
    public static int instore_ui_components_core_badge_large_height = 2131168372;
    public static int instore_ui_components_core_border_default = 2131168373;
    // The values skip from 2131168373 to 2131168382 inside one name prefix, so gaps do not fall
    // only between prefixes.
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
    // Another skip inside the instore_ group: 2131168462 is passed over between the pill_ entry
    // and this purchase_card entry.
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
    // The item_touch_helper_ fields hold 2131168526 to 2131168528, after a jump from 2131168472.
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131168526;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131168527;
    public static int item_touch_helper_swipe_escape_velocity = 2131168528;
    // The login_ fields run from 2131168629 to 2131168691, 63 fields one step apart.
    public static int login_action_bar_shadow_height = 2131168629;
    public static int login_actionbar_text_size = 2131168630;
    public static int login_common_dto_margin_bottom = 2131168631;
    public static int login_components_fontsize = 2131168632;
    public static int login_components_linearlayout_padding = 2131168633;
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
    // The maps_ fields run from 2131168799 to 2131168827, 29 fields one step apart.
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
    // The material_ fields start at 2131168841. They step by one up to
    // material_input_text_to_prefix_suffix_padding at 2131168866, then skip 2131168867 before
    // material_text_view_test_line_height.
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
    public static int material_text_view_test_line_height = 2131168868;
    public static int material_text_view_test_line_height_override = 2131168869;
    public static int material_timepicker_dialog_buttons_margin_top = 2131168870;
    // The milestone_tracker_ fields hold 2131168963 to 2131168967, after a jump from 2131168870.
    public static int milestone_tracker_circle_size = 2131168963;
    public static int milestone_tracker_dp_12 = 2131168964;
    public static int milestone_tracker_dp_16 = 2131168965;
    public static int milestone_tracker_highlight_size = 2131168966;
    public static int milestone_tracker_solid_circle_size = 2131168967;
    // The mltable_, mltextview_ and mobile_permissions_ fields together run one step apart from
    // 2131168976 to 2131168985.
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
    // The mtrl_ fields start at 2131169202. Those with initializers end at mtrl_btn_z, and the
    // same sequence then carries on inside the static block below.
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
    // This is the last initialized field before the static block. Its value, 2131169243, is one
    // below the first value the block assigns.
    public static int mtrl_btn_z = 2131169243;

    static {
        // The block runs once during class initialization: after every initializer written above
        // it, and before those written below it. It stores one value into each of the 312 fields
        // declared further down without initializers, from
        // mtrl_calendar_action_confirm_button_min_width through
        // tooltip_precise_anchor_extra_offset, in the same order as those declarations. Java
        // allows a static initializer to assign a static field whose declaration comes later, as
        // long as the field is only written, not read, at that point.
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
        // The assignments step by one through this stretch. The value here, 2131169297, is the
        // 54th in the block, and the matching declaration is also the 54th after the block.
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
        // Inside the block the sequence jumps from 2131169384 to 2131169428, so the block's values
        // are not one unbroken run either.
        my_purchases_variation_box_size = 2131169428;
        // The navigation_manager_tabbar_ fields take 2131169430 to 2131169459, 30 values one step
        // apart, after skipping 2131169429.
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
        navigation_manager_tabbar_text_12 = 2131169457;
        navigation_manager_tabbar_text_2 = 2131169458;
        navigation_manager_tabbar_text_8 = 2131169459;
        // navigationcp_height_v2 stands alone at 2131169516. It sorts after navigation_manager
        // because c has a higher code than the underscore.
        navigationcp_height_v2 = 2131169516;
        // The notification_ and notifications_helpers_ assignments run from 2131169556 to
        // 2131169580, 25 values one step apart.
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
        portable_widget_divider_height = 2131169814;
        // The rcm_ assignments run from 2131170034 to 2131170132, 99 values one step apart, after
        // portable_widget_divider_height at 2131169814.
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
        // The remedy_ou_ values run from 2131170173 to 2131170177. The sections_, splash_, syi_
        // and test_ assignments that follow each stand apart, with jumps between them.
        remedy_ou_explanation_banner_height = 2131170173;
        remedy_ou_explanation_banner_width = 2131170174;
        remedy_ou_logo_width = 2131170175;
        remedy_ou_map_height = 2131170176;
        remedy_ou_search_empty_message_label_padding_top = 2131170177;
        sections_fontsize_xxxsmall = 2131170241;
        splash_with_fb = 2131170340;
        splash_with_no_fb = 2131170341;
        syi_listing_type_error_padding = 2131170350;
        test_mtrl_calendar_day_cornerSize = 2131170385;
        // The tooltip_ assignments take 2131170389 to 2131170392. The last tooltip_ fields are
        // declared later with initializers and continue from 2131170393.
        tooltip_corner_radius = 2131170389;
        tooltip_horizontal_padding = 2131170390;
        tooltip_margin = 2131170391;
        // This is the last assignment in the block. The next field,
        // tooltip_precise_anchor_threshold, has its own initializer and takes 2131170393, so the
        // number sequence runs straight across the split between block-assigned and
        // self-initialized fields.
        tooltip_precise_anchor_extra_offset = 2131170392;
    }

    // This declaration and the ones after it, up to tooltip_precise_anchor_extra_offset, have no
    // initializer. A declaration without an initializer adds no assignment to class
    // initialization, so they keep what the static block stored. An initializer added to any of
    // them would run after the block, in textual order, and replace the block's value. Deleting
    // one of these declarations while its assignment in the block remains fails to compile.
    // Deleting only the assignment leaves the field at its default of 0.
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

    // Like its neighbours, this field gets its value, 2131169323, from the static block. A read
    // from another class first completes initialization, so such code never sees the default 0.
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

    // Assigned 2131169428 in the static block. This is where the block's values jump from the
    // mtrl_ run.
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

    // Assigned 2131169516 in the static block, apart from the navigation_manager_tabbar_ values
    // around it.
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

    // Assigned 2131169814 in the static block. That is the only value between the
    // notifications_helpers_ run and the rcm_ run.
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

    // Assigned 2131170103 in the static block, within the one-step rcm_ sequence.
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

    // Assigned 2131170241 in the static block. The sections_ and splash_ values that follow are
    // each separated by jumps.
    public static int sections_fontsize_xxxsmall;

    public static int splash_with_fb;

    public static int splash_with_no_fb;

    public static int syi_listing_type_error_padding;

    // Assigned 2131170385 in the static block, the only value between
    // syi_listing_type_error_padding at 2131170350 and the tooltip_ values.
    public static int test_mtrl_calendar_day_cornerSize;

    public static int tooltip_corner_radius;

    public static int tooltip_horizontal_padding;

    public static int tooltip_margin;

    // This is the last field without an initializer. It receives 2131170392 from the static block,
    // and from here on declarations initialize themselves again.
    public static int tooltip_precise_anchor_extra_offset;

    /**
     * Easy access to dimension ids used in this application.
     */
    public static int tooltip_precise_anchor_threshold = 2131170393;

    // From here to the end, each field carries its own initializer. These run after the static
    // block, in the order written, and continue the number sequence the block ended.
    public static int tooltip_vertical_padding = 2131170394;

    public static int tooltip_y_offset_non_touch = 2131170395;

    public static int tooltip_y_offset_touch = 2131170396;

    // The ui_ fields with a bare number hold identifiers, not sizes: ui_0125m holds 2131170478.
    public static int ui_0125m = 2131170478;

    public static int ui_025m = 2131170479;

    public static int ui_050m = 2131170480;

    public static int ui_075m = 2131170481;

    public static int ui_10m = 2131170482;

    // Character order puts ui_10m, at 2131170482, before ui_1_25m here. The values skip 2131170483
    // through 2131170485 between them, and ui_1m at 2131170489 comes after ui_1_75m because m has
    // a higher code than the underscore.
    public static int ui_1_25m = 2131170486;

    public static int ui_1_5m = 2131170487;

    public static int ui_1_75m = 2131170488;

    public static int ui_1m = 2131170489;

    // The value skips 2131170490 here, so ui_2_5m is two above ui_1m.
    public static int ui_2_5m = 2131170491;

    public static int ui_2m = 2131170492;

    public static int ui_3_5m = 2131170493;

    public static int ui_3m = 2131170494;

    // Two values, 2131170495 and 2131170496, are skipped before ui_4m.
    public static int ui_4m = 2131170497;

    // The value skips 2131170498 before ui_5m.
    public static int ui_5m = 2131170499;

    public static int ui_6_25m = 2131170500;

    public static int ui_6_5m = 2131170501;

    public static int ui_6m = 2131170502;

    public static int ui_7m = 2131170503;

    // The value skips 2131170504 and 2131170505 before ui_8m.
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

    // The value jumps from 2131170527 to 2131170531 between the permissions_ and toolbar_ entries
    // of ui_components_.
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

    // The value skips 2131170567 between the error view fields and the fab fields.
    public static int ui_fab_border_width = 2131170568;

    public static int ui_fab_elevation = 2131170569;

    public static int ui_feedback_button_margin_top = 2131170570;

    public static int ui_feedback_image_size = 2131170571;

    public static int ui_feedback_image_size_big = 2131170572;

    public static int ui_feedback_margin_horizontal = 2131170573;

    public static int ui_feedback_margin_vertical = 2131170574;

    public static int ui_feedback_title_margin_bottom = 2131170575;

    public static int ui_feedback_title_margin_top = 2131170576;

    // The value skips 2131170577 and 2131170578 before the fontsize group.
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

    // The value skips 2131170592 between the fullscreenmodal fields and the linespacing fields.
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

    // The trailing underscore is part of the name as written. The field holds 2131170665, one step
    // after the footer title margin entry.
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

    // The suffix digits are not the values: ui_sections_navigation_sp_11 holds 2131170694.
    public static int ui_sections_navigation_sp_11 = 2131170694;

    public static int ui_sections_navigation_sp_12 = 2131170695;

    public static int ui_sections_navigation_sp_14 = 2131170696;

    public static int ui_sections_navigation_sp_18 = 2131170697;

    // ui_sections_sc_orders_dp_0 holds 2131170698, not zero. In this group _5 and _52 sort after
    // _46 and _8 after _52, again by character.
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

    // The value skips 2131170727 before ui_textfield_label_margin_left.
    public static int ui_textfield_label_margin_left = 2131170728;

    // Values 2131170729 through 2131170733 are skipped before the ui_widget_banner_ fields.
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

    // The value skips 2131170747 and 2131170748 before the userbiometrics_core_ fields.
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

    public static int wallet_api_carousel_section_layout_corner_radius = 2131170770;

    public static int wallet_api_carousel_section_layout_offset_bottom = 2131170771;

    public static int wallet_api_carousel_section_layout_offset_left_right = 2131170772;

    public static int wallet_api_carousel_section_layout_offset_top = 2131170773;

    public static int wallet_api_section_layout_corner_radius = 2131170774;

    public static int wallet_api_section_layout_offset_bottom = 2131170775;

    public static int wallet_api_section_layout_offset_left_right = 2131170776;

    public static int wallet_api_section_layout_offset_top = 2131170777;

    // The value jumps from 2131170777 to 2131170885 at the start of the webkit_ fields.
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

    // The value skips 2131170899 before the wh_ fields.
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

    // This is the last field and the largest value in the class, 2131170911. Class initialization
    // finishes once this assignment runs.
    public static int wh_progress_label_margin_top = 2131170911;

    // Empty and private, so no instance can be created outside this class. Since every member is
    // static, all access goes through the class name.
    private DimenIds() {

    }
}
