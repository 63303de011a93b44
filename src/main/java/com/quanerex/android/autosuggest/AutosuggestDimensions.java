/*
 * Keeps 1748 named int values, one per public static field, in a holder class that has no methods
 * and cannot be instantiated, so all reading and writing happens in code that names the fields.
 * Each field gets its literal value once, when the class is initialized. The values rise strictly
 * from 2131165224 in the first field to 2131170898 in the last. The fields run in character-code
 * order of their names, so a field's place in the file and the size of its value go together. None
 * of the fields is final, so code elsewhere can reassign any of them, and every reader then sees
 * the new value.
 */
package com.quanerex.android.autosuggest;

/**
 * Declared final and given only a private constructor, so no subclass can exist and no instance
 * can be built from outside. All state is static and shared across the class loader. The fields
 * are not static final, so the compiler does not copy their values into calling classes as
 * constant expressions. Each access reads the field itself, and the first access triggers class
 * initialization. For the same reason, none of these fields can be used as a switch case label or
 * as an annotation element value, because both places require a constant expression.
 */
public final class AutosuggestDimensions {

    /**
     * The sole constructor is private, so only code inside this class could call it, and nothing
     * here does. Every member is static and needs no instance, so constructing one would add
     * nothing.
     */
    private AutosuggestDimensions() {
        //prevent creation
    }

    /**
     * The first run holds 81 fields whose names start with abc_, valued 2131165224 through
     * 2131165304. Each field is one more than the field before it. As a worked check,
     * abc_button_padding_horizontal_material is the 21st field of the run, so it holds 2131165224
     * + 20 = 2131165244, which matches its literal. Keeping each value in step with its place is
     * what lets such a count-based check work when the run is edited.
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

    /**
     * The name mixes capitals into an otherwise lower-case run, but its place is settled earlier
     * in the name: abc_con follows abc_cas because 'o' comes after 'a'. Its value 2131165247 is
     * the run's start plus 23, which fits its position as the 24th field.
     */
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

    /**
     * The body, display and text-size names here carry digits. A digit sorts before any letter or
     * underscore, so body_1 precedes body_2, and display_1 through display_4 sit in numeric order,
     * holding 2131165291 through 2131165294.
     */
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
     * After the last abc_ value, 2131165304, the values jump to 2131165388. No field in this class
     * holds any of the 83 values from 2131165305 to 2131165387. The next field,
     * actionbar_indicator_height, resumes the step of one at 2131165389.
     */
    public static int action_bar_size = 2131165388;

    public static int actionbar_indicator_height = 2131165389;

    /**
     * This run has 27 fields whose names start with addresses_, valued 2131165402 through
     * 2131165428 with a step of one. Twelve values, 2131165390 to 2131165401, lie unheld between
     * the previous field and this one. As a check, addresses_pin_height is the 10th field of the
     * run, so 2131165402 + 9 = 2131165411.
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
     * The longest stretch begins here: 811 fields whose names start with andes, running from
     * 2131165730 to 2131166541. It follows a gap of 301 unheld values after 2131165428. The three
     * camel-case andesBoxSelector names come first because the capital 'B' (code 66) sorts before
     * the underscore (code 95). That ordering is why they take 2131165730 to 2131165732, ahead of
     * andes_amount_field at 2131165733.
     */
    public static int andesBoxSelectorRadius = 2131165730;

    public static int andesBoxSelectorSelectedBorderWidth = 2131165731;

    public static int andesBoxSelectorUnselectedBorderWidth = 2131165732;

    /**
     * The amount_field group holds 23 fields, 2131165733 through 2131165755. Inside it, the size
     * variants sort by word as text: extra_small, large, medium, small. They do not follow the
     * order of sizes. Each variant's amount, currency, horizontal_margin and suffix fields take
     * four consecutive values.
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

    /**
     * The badge group holds 13 fields, 2131165756 to 2131165768. The dot size is first, followed
     * by the large variants and then the small ones. The value steps by one throughout, so
     * andes_badge_small_text_size, the 13th field, is 2131165756 + 12.
     */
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
     * The body group holds nine fields, 2131165769 to 2131165777. The size suffixes l, m, s and xs
     * sort as letters: font sizes come first, then the weight, then the line heights. A new suffix
     * added here by name would shift nothing else, because each literal is written out in full.
     */
    public static int andes_body_font_size_l = 2131165769;

    public static int andes_body_font_size_m = 2131165770;

    public static int andes_body_font_size_s = 2131165771;

    public static int andes_body_font_size_xs = 2131165772;

    public static int andes_body_font_weight = 2131165773;

    public static int andes_body_line_height_l = 2131165774;

    public static int andes_body_line_height_m = 2131165775;

    public static int andes_body_line_height_s = 2131165776;

    public static int andes_body_line_height_xs = 2131165777;

    /**
     * The andes_bottom_sheet_ names take 17 fields, 2131165778 through 2131165794.
     * andes_bottomsheet_default_padding comes after them, at 2131165795, because the underscore in
     * bottom_sheet sorts before the letter s in bottomsheet.
     */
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

    /**
     * The capital L in padding_Left sorts before every lower-case letter, so this field comes
     * before padding_bottom. The four box_selector padding fields therefore hold 2131165796 for
     * Left, 2131165797 for bottom, 2131165798 for right and 2131165799 for top.
     */
    public static int andes_box_selector_padding_Left = 2131165796;

    public static int andes_box_selector_padding_bottom = 2131165797;

    public static int andes_box_selector_padding_right = 2131165798;

    public static int andes_box_selector_padding_top = 2131165799;

    /**
     * The bullet group runs 21 fields from 2131165800 to 2131165820. Within each family
     * (gap_width, icon_size, lead_width, list_gap_width and list_lead_width), the suffixes go l,
     * m, s, xs. As a check, andes_bullet_list_lead_width_xs is the 21st field, so 2131165800 + 20
     * = 2131165820.
     */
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

    /**
     * The button group spans 28 fields, 2131165821 through 2131165848. It is the first andes group
     * where a size word such as large, medium or small sits before other words in some names and
     * after them in others. Only the character order of the whole name decides a field's position.
     */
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

    /**
     * The card group holds 15 fields, 2131165849 to 2131165863. The padding and title_height
     * families each list large, medium, none, small and xlarge in that text order, so padding_none
     * (2131165854) falls between medium and small.
     */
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

    /**
     * The carousel group covers 13 fields, 2131165864 to 2131165876. The misspelt recylcer fields
     * keep their spelling, and it decides their place: they sort after paginator because 'r'
     * follows 'p'.
     */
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

    /**
     * The checkbox group holds 15 fields, 2131165877 through 2131165891. The last field,
     * andes_checkbox_text_top_margin, is 14 steps past the first, which fits the step of one.
     */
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
     * The coachmark group spans 36 fields, 2131165892 to 2131165927. Names with a digit right
     * after the prefix, such as 050m, 075m and 2m through 6m, come before every lettered name,
     * because digits have lower character codes than letters. That puts andes_coachmark_050m at
     * the start of the group.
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
     * The datepicker2 group takes 32 fields, 2131165928 through 2131165959. The single
     * andes_datepicker_week_font_size field follows at 2131165960, because the digit 2 sorts
     * before the underscore in datepicker_.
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
     * This is a short stretch of single fields and small groups: week_font_size at 2131165960,
     * dialog at 2131165961 and divider at 2131165962. The seven dropdown fields follow from
     * 2131165963, all still one apart.
     */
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

    /**
     * The emptystates group holds nine fields, 2131165971 to 2131165979. It directly follows
     * andes_empty_values at 2131165970, because the underscore after empty sorts before the s of
     * emptystates.
     */
    public static int andes_emptystates_action_top_margin = 2131165971;

    public static int andes_emptystates_container_top = 2131165972;

    public static int andes_emptystates_description_top = 2131165973;

    public static int andes_emptystates_icon_margin_start = 2131165974;

    public static int andes_emptystates_large_height_size = 2131165975;

    public static int andes_emptystates_large_width_size = 2131165976;

    public static int andes_emptystates_small_height_size = 2131165977;

    public static int andes_emptystates_small_width_size = 2131165978;

    public static int andes_emptystates_title_top = 2131165979;

    /**
     * The feedbackscreen group is 28 fields long, 2131165980 to 2131166007. As a worked check,
     * andes_feedbackscreen_thumbnail_margin_start is the 28th field, so 2131165980 + 27 =
     * 2131166007, which carries into the next thousand.
     */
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
     * The three error_screen_height fields show numeric suffixes ordered as text. The bare name
     * comes first, at 2131165996. Next is _160, at 2131165997, and then _80, at 2131165998,
     * because '1' sorts before '8' even though 160 is larger than 80.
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

    /**
     * The floating_action_button group holds 20 fields, 2131166008 through 2131166027. The three
     * floatingmenu fields follow at 2131166028 to 2131166030, because the underscore in floating_
     * sorts before the m in floatingmenu.
     */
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

    /**
     * The inputstepper group holds eight fields, 2131166032 to 2131166039. The eight
     * linear_progress fields that follow take 2131166040 to 2131166047. Between them, these two
     * groups run 16 fields with no value skipped.
     */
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

    /**
     * This list run reaches 43 fields, from andes_list_chevron_size_large at 2131166049 to
     * andes_list_text_small at 2131166091. It includes every andes_list_item_ name, plus
     * andes_list_margin and the two andes_list_text fields that close it.
     */
    public static int andes_list_chevron_size_large = 2131166049;

    public static int andes_list_chevron_size_medium = 2131166050;

    public static int andes_list_chevron_size_small = 2131166051;

    public static int andes_list_item_divider = 2131166052;

    public static int andes_list_item_icon_size_large = 2131166053;

    public static int andes_list_item_icon_size_medium = 2131166054;

    public static int andes_list_item_icon_size_small = 2131166055;

    /**
     * The padding fields with numeric suffixes _16, _24, _32 and _40 happen to be in numeric
     * order, because each suffix has two digits. They hold 2131166056 to 2131166059.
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

    /**
     * The message group holds 26 fields, 2131166092 through 2131166117. Misspellings such as
     * botttom in andes_message_lefticon_guideline_botttom_margin stay as written. Changing the
     * spelling could move a field's sorted place without changing its literal.
     */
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
     * The twelve modal margin fields go 10, 12, 16, 18, 20, 22, 24, 32, 4, 48, 5, 8. In this order
     * _4 comes after _32, and _5 comes after _48. Their values run 2131166126 through 2131166137,
     * so andes_modal_margin_8 holds the highest value of the family even though its suffix is the
     * smallest number.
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
     * The 16 logo_size fields hold 2131166142 to 2131166157. Because the suffixes sort as text, _9
     * comes last, at 2131166157, after _43 at 2131166156.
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
     * The 13 padding fields take 2131166158 through 2131166170. The two-digit suffixes 10 to 15
     * come first, followed by the single digits 2 to 8, so andes_money_amount_padding_2 is
     * 2131166164.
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
     * The 14 suffix_size fields hold 2131166171 to 2131166184. As with the other numbered
     * families, _9 is the last and highest, at 2131166184.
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

    /**
     * The progress group holds 20 fields, 2131166185 to 2131166204. The label_padding, label_size
     * and stroke families each list large, medium, small, xlarge and xxlarge. The bare size names
     * come after label_ and before stroke_ because 'l' < 's'.
     */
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

    /**
     * The radiobutton group has 11 fields, 2131166205 through 2131166215. The single
     * andes_rectangle_radius field follows at 2131166216.
     */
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

    /**
     * The searchbox group is the largest in the andes stretch, with 53 fields from 2131166217 to
     * 2131166269. As a check, andes_searchbox_small_total_height is the 53rd field, so 2131166217
     * + 52 = 2131166269.
     */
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
     * This name sorts between padding_right and padding_right_split: a name that is a prefix of
     * another comes first, and 'p' sorts before 's'. That places it at 2131166256.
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

    /**
     * The slider group holds seven fields, 2131166287 to 2131166293. The 12 snackbar fields follow
     * at 2131166294 to 2131166305, with no value skipped in between.
     */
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

    /**
     * The switch group has 12 fields, 2131166306 to 2131166317. The tab and tabs fields that
     * follow take 2131166318 to 2131166324; andes_tab_ sorts before andes_tabs_ because the
     * underscore precedes 's'.
     */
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

    /**
     * The tag group holds 13 fields, 2131166325 through 2131166337. The five test_dimen fields
     * after it run from 2131166338 to 2131166342. The dp and px suffixes sort within each number,
     * so _10dp precedes _10px.
     */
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

    public static int andes_test_dimen_10dp = 2131166338;

    public static int andes_test_dimen_10px = 2131166339;

    public static int andes_test_dimen_17px = 2131166340;

    public static int andes_test_dimen_20dp = 2131166341;

    public static int andes_test_dimen_20px = 2131166342;

    public static int andes_text_default_line_height = 2131166343;

    /**
     * The 25 numbered text_size fields run from 2131166344 to 2131166368. They go _10 through _60
     * and then _8, followed by the lettered names body, button_large, button_medium, button_small
     * and caption. andes_text_size_caption, the last of these, holds 2131166368.
     */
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

    public static int andes_text_size_8 = 2131166363;

    public static int andes_text_size_body = 2131166364;

    public static int andes_text_size_button_large = 2131166365;

    public static int andes_text_size_button_medium = 2131166366;

    public static int andes_text_size_button_small = 2131166367;

    public static int andes_text_size_caption = 2131166368;

    /**
     * At this field the andes stretch skips one value. No field in this class holds 2131166369, so
     * andes_text_size_inputstepper_large holds 2131166370 rather than caption + 1. From here to
     * andes_tooltip_title_margin_top, the step of one resumes without further gaps across 172
     * fields.
     */
    public static int andes_text_size_inputstepper_large = 2131166370;

    public static int andes_text_size_inputstepper_small = 2131166371;

    public static int andes_text_size_subhead = 2131166372;

    /**
     * The textfield group spans 60 fields, 2131166373 to 2131166432. Mixed-case names such as
     * paddingLeft and textSize appear inside it. Their order is still decided character by
     * character, and capital letters sort before lower-case ones.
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
     * The capital S in marginStart6dp sorts before the capital T in marginTop, so this field comes
     * first, at 2131166384. The two marginTop variants follow at 2131166385 and 2131166386.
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
     * The textview group has 22 fields, 2131166433 to 2131166454. The body font, bullet linebreak,
     * content, title font and title paragraph families each list their size letters in text order:
     * l, m, s, xl, xs.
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

    /**
     * The thumbnail group is 50 fields long, 2131166455 through 2131166504. Its numbered suffixes
     * all have two digits except the single-digit outline, radius and grid-padding ones. Within
     * each family those single-digit suffixes also stay in numeric order, so no family here needs
     * text-order care.
     */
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
     * The title group holds 11 fields, 2131166505 to 2131166515. The tooltip group that ends the
     * andes stretch follows, with 26 fields from 2131166516 to 2131166541.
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

    /**
     * This single field holds 2131166545. The three values 2131166542 to 2131166544, just above
     * the last andes field, are unheld. Four more unheld values, 2131166546 to 2131166549,
     * separate it from the next run.
     */
    public static int appcompat_dialog_background_inset = 2131166545;

    /**
     * The atv group holds 25 fields, 2131166550 to 2131166574, stepping by one. As a check,
     * atv_value2_cell_text_size is the 25th field, so 2131166550 + 24 = 2131166574.
     */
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
     * A gap of 32 unheld values (2131166575 to 2131166606) comes before this group. The seven
     * authentication_block_logout fields then hold 2131166607 to 2131166613. The four
     * authsocialaccount fields continue straight on, from 2131166614 to 2131166617.
     */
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

    /**
     * The 23 autosuggest fields run from 2131166621 to 2131166643, after three unheld values,
     * 2131166618 to 2131166620. The radiobutton_filter names come before the radiogroup_filter
     * names because 'b' precedes 'g'.
     */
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

    /**
     * After a gap of 57 values, this field starts a short stretch that is not contiguous.
     * box_default_stroke holds 2131166701 and the two browser_actions fields hold 2131166702 and
     * 2131166703.
     */
    public static int box_default_stroke = 2131166701;

    public static int browser_actions_context_menu_max_width = 2131166702;

    public static int browser_actions_context_menu_min_padding = 2131166703;

    /**
     * The button fields here are spread out. No field holds 2131166704, 2131166706, 2131166708 or
     * 2131166709. As a result, button_corners_radius is 2131166705, button_height is 2131166707
     * and button_padding is 2131166710.
     */
    public static int button_corners_radius = 2131166705;

    public static int button_height = 2131166707;

    public static int button_padding = 2131166710;

    public static int button_padding_bottom = 2131166711;

    public static int button_stoke_size = 2131166712;

    public static int button_text_size = 2131166713;

    /**
     * The two buttonlist fields close this stretch at 2131166714 and 2131166715. A gap of 233
     * values, up to 2131166948, comes before the cardview fields.
     */
    public static int buttonlist_row_horizontal_margin = 2131166714;

    public static int buttonlist_row_padding = 2131166715;

    /**
     * The three cardview fields hold 2131166949 to 2131166951. The single clock_face_margin_start
     * field that follows is 326 higher, at 2131167277.
     */
    public static int cardview_compat_inset_shadow = 2131166949;

    public static int cardview_default_elevation = 2131166950;

    public static int cardview_default_radius = 2131166951;

    public static int clock_face_margin_start = 2131167277;

    /**
     * The seven compat fields hold 2131167323 to 2131167329, after 45 unheld values above
     * clock_face_margin_start.
     */
    public static int compat_button_inset_horizontal_material = 2131167323;

    public static int compat_button_inset_vertical_material = 2131167324;

    public static int compat_button_padding_horizontal_material = 2131167325;

    public static int compat_button_padding_vertical_material = 2131167326;

    public static int compat_control_corner_material = 2131167327;

    public static int compat_notification_large_icon_max_height = 2131167328;

    public static int compat_notification_large_icon_max_width = 2131167329;

    /**
     * The two default_circle_indicator fields are not adjacent in value. The radius holds
     * 2131167755 and the stroke width holds 2131167757, and no field in this class holds
     * 2131167756.
     */
    public static int default_circle_indicator_radius = 2131167755;

    public static int default_circle_indicator_stroke_width = 2131167757;

    /**
     * A contiguous run of 63 fields starts here at 2131167760 and ends with
     * design_textinput_caption_translate_y at 2131167822. The values 2131167758 and 2131167759
     * just before it are unheld.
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

    /**
     * The design fields carry on the run without a break: this first one holds 2131167776, one
     * more than default_title_indicator_top_padding. As a check,
     * design_textinput_caption_translate_y is 46 fields further on, so 2131167776 + 46 =
     * 2131167822.
     */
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
     * The two disabled_alpha fields hold 2131167895 and 2131167896. They come after 72 unheld
     * values, which span from 2131167823 to 2131167894.
     */
    public static int disabled_alpha_material_dark = 2131167895;

    public static int disabled_alpha_material_light = 2131167896;

    /**
     * The capital L in dividerLine_height does not affect this field's place, because the name
     * already differs from disabled_ at its third letter. It holds 2131168033. drawer_layout_width
     * follows eight values higher, at 2131168041.
     */
    public static int dividerLine_height = 2131168033;

    public static int drawer_layout_width = 2131168041;

    /**
     * The 15 error_handler fields run from 2131168140 to 2131168154 with a step of one.
     * error_handler_core_ sorts before error_handler_coresize_, because the underscore comes
     * before 's'.
     */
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

    /**
     * The four coresize fields sort their numbers as text: 128, 168, 320, 64. They hold 2131168151
     * to 2131168154, so the _64 field has the highest value of the four.
     */
    public static int error_handler_coresize_128 = 2131168151;

    public static int error_handler_coresize_168 = 2131168152;

    public static int error_handler_coresize_320 = 2131168153;

    public static int error_handler_coresize_64 = 2131168154;

    /**
     * The fields from here to the hint group are small clusters. fastscroll takes 2131168243 to
     * 2131168245, fingerprint_icon_size takes 2131168247 and the flox pair takes 2131168249 and
     * 2131168250. Single unheld values sit between these clusters.
     */
    public static int fastscroll_default_thickness = 2131168243;

    public static int fastscroll_margin = 2131168244;

    public static int fastscroll_minimum_range = 2131168245;

    public static int fingerprint_icon_size = 2131168247;

    public static int flox_separator_height = 2131168249;

    public static int flox_top_margin_full_andes_modal = 2131168250;

    /**
     * The seven highlight and hint alpha fields hold 2131168282 through 2131168288. The three
     * item_touch_helper fields after them are 237 values higher, at 2131168526 to 2131168528.
     */
    public static int highlight_alpha_material_colored = 2131168282;

    public static int highlight_alpha_material_dark = 2131168283;

    public static int highlight_alpha_material_light = 2131168284;

    public static int hint_alpha_material_dark = 2131168285;

    public static int hint_alpha_material_light = 2131168286;

    public static int hint_pressed_alpha_material_dark = 2131168287;

    public static int hint_pressed_alpha_material_light = 2131168288;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131168526;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131168527;

    public static int item_touch_helper_swipe_escape_velocity = 2131168528;

    /**
     * The login group is 63 fields long, 2131168629 to 2131168691, after a gap of exactly 100
     * unheld values. As a check, login_tooltip_witdh is the 63rd field, so 2131168629 + 62 =
     * 2131168691. Its misspelt name is kept as written.
     */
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

    /**
     * The login_phone fields sit inside the login run. Because the names sort as text,
     * login_phone_components_margin_horizontal (2131168656) comes before
     * login_phone_field_margin_top, and both come before the footer fields.
     */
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

    /**
     * The maps group holds 29 fields, 2131168799 through 2131168827, after 107 unheld values. As a
     * check, maps_view_visible_area_padding is the 29th field, so 2131168799 + 28 = 2131168827.
     */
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

    /**
     * The material fields form a run of 26, from 2131168841 to 2131168866. The value 2131168867 is
     * then skipped, so the three fields from material_text_view_test_line_height onward hold
     * 2131168868 to 2131168870.
     */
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

    /**
     * The font_1_3 and font_2_0 names carry digits separated by underscores. '1' sorts before '2',
     * so the 1_3 paddings come before the 2_0 paddings for both bottom and top.
     */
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

    /**
     * The five milestone_tracker fields hold 2131168963 to 2131168967. The gap before the mltable
     * pair, which holds 2131168976 and 2131168977, is eight values.
     */
    public static int milestone_tracker_circle_size = 2131168963;

    public static int milestone_tracker_dp_12 = 2131168964;

    public static int milestone_tracker_dp_16 = 2131168965;

    public static int milestone_tracker_highlight_size = 2131168966;

    public static int milestone_tracker_solid_circle_size = 2131168967;

    public static int mltable_margin_left_right = 2131168976;

    public static int mltable_margin_top_bottom = 2131168977;

    /**
     * The five mltextview fields, 2131168978 to 2131168982, and the three mobile_permissions
     * fields, 2131168983 to 2131168985, continue the mltable pair without a gap. The longer mtrl
     * run follows later.
     */
    public static int mltextview_image_text_space = 2131168978;

    public static int mltextview_imagetop_text_margin = 2131168979;

    public static int mltextview_img_margintop = 2131168980;

    public static int mltextview_min_padding = 2131168981;

    public static int mltextview_min_text_margin = 2131168982;

    public static int mobile_permissions_margin_12 = 2131168983;

    public static int mobile_permissions_margin_24 = 2131168984;

    public static int mobile_permissions_margin_64 = 2131168985;

    /**
     * This run is 183 contiguous fields whose names start with mtrl_, from 2131169202 to
     * 2131169384. It follows a gap of 216 unheld values. As a check, mtrl_min_touch_target_size is
     * the 127th field, so 2131169202 + 126 = 2131169328, which matches its literal.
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
     * The capital O in fabOffsetEndMode sorts before the underscore, so this field precedes the
     * fab_ fields at 2131169215. The other bottomappbar fields continue from 2131169216.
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

    /**
     * The calendar fields within the mtrl run span 2131169244 to 2131169285. This is 42 fields,
     * from action_confirm_button_min_width to year_width, with no break in the step.
     */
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

    /**
     * The touch target, navigation, progress and shape fields carry on the same step.
     * mtrl_progress_track_thickness, 20 fields after this one, holds 2131169328 + 20 = 2131169348.
     */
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
     * my_purchases_variation_box_size holds 2131169428, which is 43 values above the end of the
     * mtrl run. The single value 2131169429 is then skipped before the tabbar fields.
     */
    public static int my_purchases_variation_box_size = 2131169428;

    /**
     * The 17 navigation_manager_tabbar fields do not step evenly. No field here holds 2131169432,
     * 2131169436, 2131169440 through 2131169448, 2131169450 or 2131169456. As a result, the first
     * field holds 2131169430 and the last, navigation_manager_tabbar_text_8, holds 2131169459.
     */
    public static int navigation_manager_tabbar_cart_button_size = 2131169430;

    public static int navigation_manager_tabbar_cart_stroke_size = 2131169431;

    public static int navigation_manager_tabbar_elevation = 2131169433;

    public static int navigation_manager_tabbar_gray_line_height = 2131169434;

    public static int navigation_manager_tabbar_height = 2131169435;

    public static int navigation_manager_tabbar_icon_size = 2131169437;

    public static int navigation_manager_tabbar_inset_start = 2131169438;

    public static int navigation_manager_tabbar_item_text_size = 2131169439;

    /**
     * The outstand_button_size field holds 2131169449, ten above inset_start's neighbour
     * item_text_size at 2131169439. That jump comes from the nine unheld values in between.
     */
    public static int navigation_manager_tabbar_outstand_button_size = 2131169449;

    public static int navigation_manager_tabbar_outstand_image_size = 2131169451;

    public static int navigation_manager_tabbar_padding_2 = 2131169452;

    public static int navigation_manager_tabbar_padding_8 = 2131169453;

    public static int navigation_manager_tabbar_qr_fab_icon = 2131169454;

    public static int navigation_manager_tabbar_selected_height = 2131169455;

    public static int navigation_manager_tabbar_text_12 = 2131169457;

    public static int navigation_manager_tabbar_text_2 = 2131169458;

    public static int navigation_manager_tabbar_text_8 = 2131169459;

    /**
     * The 15 notification fields run without a break from 2131169556 to 2131169570, after 96
     * unheld values. notification_top_pad precedes notification_top_pad_large_text because a name
     * that is a prefix of another sorts first.
     */
    public static int notification_action_icon_size = 2131169556;

    public static int notification_action_text_size = 2131169557;

    public static int notification_big_circle_margin = 2131169558;

    public static int notification_content_margin_start = 2131169559;

    public static int notification_large_icon_height = 2131169560;

    public static int notification_large_icon_width = 2131169561;

    public static int notification_main_column_padding_top = 2131169562;

    public static int notification_media_narrow_margin = 2131169563;

    public static int notification_right_icon_size = 2131169564;

    public static int notification_right_side_padding_top = 2131169565;

    public static int notification_small_icon_background_padding = 2131169566;

    public static int notification_small_icon_size_as_large = 2131169567;

    public static int notification_subtext_size = 2131169568;

    public static int notification_top_pad = 2131169569;

    public static int notification_top_pad_large_text = 2131169570;

    /**
     * portable_widget_divider_height holds 2131169814, after 243 unheld values. The five remedy_ou
     * fields follow at 2131170173 to 2131170177, past a further gap of 358.
     */
    public static int portable_widget_divider_height = 2131169814;

    public static int remedy_ou_explanation_banner_height = 2131170173;

    public static int remedy_ou_explanation_banner_width = 2131170174;

    public static int remedy_ou_logo_width = 2131170175;

    public static int remedy_ou_map_height = 2131170176;

    public static int remedy_ou_search_empty_message_label_padding_top = 2131170177;

    /**
     * These singles are widely spaced. sections_fontsize_xxxsmall is 2131170241, the two splash
     * fields are 2131170340 and 2131170341, syi_listing_type_error_padding is 2131170350 and
     * test_mtrl_calendar_day_cornerSize is 2131170385.
     */
    public static int sections_fontsize_xxxsmall = 2131170241;

    public static int splash_with_fb = 2131170340;

    public static int splash_with_no_fb = 2131170341;

    public static int syi_listing_type_error_padding = 2131170350;

    public static int test_mtrl_calendar_day_cornerSize = 2131170385;

    /**
     * The eight tooltip fields hold 2131170389 to 2131170396. They are distinct from
     * andes_tooltip_ and mtrl_tooltip_, which sort far earlier by prefix.
     */
    public static int tooltip_corner_radius = 2131170389;

    public static int tooltip_horizontal_padding = 2131170390;

    public static int tooltip_margin = 2131170391;

    public static int tooltip_precise_anchor_extra_offset = 2131170392;

    public static int tooltip_precise_anchor_threshold = 2131170393;

    public static int tooltip_vertical_padding = 2131170394;

    public static int tooltip_y_offset_non_touch = 2131170395;

    public static int tooltip_y_offset_touch = 2131170396;

    /**
     * The ui_ stretch has 247 fields from 2131170478 to 2131170746, a span of 269 values. The 22
     * values it leaves unheld sit at the gaps noted below. The ui_ names with digits right after
     * the prefix come first: 0125m, 025m, 050m and 075m hold 2131170478 to 2131170481.
     */
    public static int ui_0125m = 2131170478;

    public static int ui_025m = 2131170479;

    public static int ui_050m = 2131170480;

    public static int ui_075m = 2131170481;

    /**
     * ui_10m precedes ui_1_25m because '0' sorts before the underscore. Three values, 2131170483
     * to 2131170485, are unheld in between, so ui_1_25m holds 2131170486.
     */
    public static int ui_10m = 2131170482;

    public static int ui_1_25m = 2131170486;

    public static int ui_1_5m = 2131170487;

    public static int ui_1_75m = 2131170488;

    /**
     * ui_1m comes after ui_1_75m because the underscore sorts before 'm'. It holds 2131170489, and
     * the value 2131170490 is skipped before ui_2_5m at 2131170491.
     */
    public static int ui_1m = 2131170489;

    public static int ui_2_5m = 2131170491;

    public static int ui_2m = 2131170492;

    public static int ui_3_5m = 2131170493;

    public static int ui_3m = 2131170494;

    /**
     * Two values are unheld before ui_4m at 2131170497, and one before ui_5m at 2131170499. Two
     * more, 2131170504 and 2131170505, are unheld before ui_8m at 2131170506.
     */
    public static int ui_4m = 2131170497;

    public static int ui_5m = 2131170499;

    public static int ui_6_25m = 2131170500;

    public static int ui_6_5m = 2131170501;

    public static int ui_6m = 2131170502;

    public static int ui_7m = 2131170503;

    public static int ui_8m = 2131170506;

    public static int ui_9m = 2131170507;

    /**
     * From ui_button_checkbox_margin at 2131170508, the run is contiguous for 20 fields, ending at
     * ui_components_permissions_extended_dialog_text_vertical_margin at 2131170527.
     */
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
     * Three values, 2131170528 to 2131170530, are unheld before this field. From 2131170531 the
     * run is contiguous for 36 fields, up to ui_error_view_subtitle_margin at 2131170566.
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

    /**
     * One value, 2131170567, is skipped before ui_fab_border_width. The run then holds 2131170568
     * through 2131170576, ending at ui_feedback_title_margin_top.
     */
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
     * The two values 2131170577 and 2131170578 are unheld. ui_fontsize_large starts at 2131170579,
     * and the fontsize and fullscreenmodal fields continue to 2131170591.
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

    /**
     * One skipped value, 2131170592, precedes this field. From ui_linespacing_large at 2131170593,
     * the run is contiguous for 134 fields, through ui_tag_thumbnail_size at 2131170726. As a
     * check: 2131170593 + 133 = 2131170726.
     */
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

    /**
     * The field on this line keeps its trailing underscore. That ending makes it sort before every
     * header_image_view name, because the shorter name is a prefix of the longer ones. It holds
     * 2131170665.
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

    /**
     * The four navigation_sp fields hold 2131170694 to 2131170697. Their two-digit suffixes happen
     * to match numeric order.
     */
    public static int ui_sections_navigation_sp_11 = 2131170694;

    public static int ui_sections_navigation_sp_12 = 2131170695;

    public static int ui_sections_navigation_sp_14 = 2131170696;

    public static int ui_sections_navigation_sp_18 = 2131170697;

    /**
     * The twelve sc_orders dp fields sort their suffixes as text: 0, 12, 14, 16, 24, 26, 46, 5,
     * 52, 8, 80, 84. They hold 2131170698 to 2131170709, so dp_5 comes after dp_46 and dp_84 holds
     * the highest value.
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
     * ui_textfield_label_margin_left holds 2131170728, one past the unheld 2131170727. Five unheld
     * values, 2131170729 to 2131170733, follow before the widget fields.
     */
    public static int ui_textfield_label_margin_left = 2131170728;

    /**
     * The 13 ui_widget fields run without a break from 2131170734 to 2131170746, closing the ui_
     * stretch. The banner names precede usermessage because 'b' sorts before 'u'.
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

    /**
     * The seven userbiometrics fields hold 2131170749 to 2131170755, after two unheld values. The
     * six vip fields follow at 2131170764 to 2131170769, after eight unheld values.
     */
    public static int userbiometrics_core_biometric_bottom_sheet_padding = 2131170749;

    public static int userbiometrics_core_biometric_fingerprint_image_size = 2131170750;

    public static int userbiometrics_core_biometric_layout_default_padding_size = 2131170751;

    public static int userbiometrics_core_margin = 2131170752;

    public static int userbiometrics_core_margin_2x = 2131170753;

    public static int userbiometrics_core_margin_3x = 2131170754;

    public static int userbiometrics_core_margin_4x = 2131170755;

    public static int vip_color_picker_border = 2131170764;

    public static int vip_color_picker_second_border = 2131170765;

    public static int vip_color_picker_size = 2131170766;

    public static int vip_color_picker_vip_size = 2131170767;

    public static int vip_size_picker_fontsize = 2131170768;

    public static int vip_template_gallery_height = 2131170769;

    /**
     * The 14 webkit fields run contiguously from 2131170885 to 2131170898, after a gap of 115
     * unheld values. As a check, webkit_title_margin_bottom is the 14th field, so 2131170885 + 13
     * = 2131170898.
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

    /**
     * The last field in the class, with the highest value, 2131170898. It is 5674 above the first
     * field's 2131165224. That range has room for 5675 values, but only 1748 fields exist, so most
     * values in it belong to no field here.
     */
    public static int webkit_title_margin_bottom = 2131170898;


}
