/*
 * Maps color resource names to integer identifiers, one public static int per name, on a final
 * class whose private constructor blocks instances. The fields are not final, so they are not
 * compile-time constants: each read loads the current field value, none can be a switch case
 * label, and any code may assign a new value. Values rise strictly in the order the names sort as
 * plain strings, with underscore before letters. Many numbers between them belong to no field, so
 * an identifier cannot be worked out from its neighbours.
 */
package com.quanerex.android.ui.legacy;

/**
 * Color resource identifiers.
 */

public final class ColorResources {

    /**
     * Empty and private, so code outside this class cannot create an instance; members are read
     * through the class, for example ColorResources.white reads 2131101916 unless reassigned.
     */
    private ColorResources() {

    }

    /**
     * Lowest value in the class. A _dark name sorts before its _light twin, so it gets the smaller
     * number: 2131099648 here against 2131099649 for the light variant on the next line.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * A name sorts before every longer name it begins, so abc_search_url_text takes 2131099661 and
     * its _normal, _pressed and _selected forms take the next three numbers, up to 2131099664.
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    /**
     * The abc_tint_ names run from 2131099667 to 2131099672 in the string order of their suffixes,
     * btn_checkable first and switch_track last.
     */
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * The step from accent_material_light at 2131099674 to 2131100004 skips 329 unused numbers, so
     * a loop from the lowest to the highest value here would meet many ids that match no field.
     */
    public static int androidx_core_ripple_material_light = 2131100004;
    public static int androidx_core_secondary_text_default_material_light = 2131100005;
    /**
     * The atv_ names run without a gap from 2131100013 to 2131100037, one number per field, after
     * a jump of 8 from androidx_core_secondary_text_default_material_light at 2131100005.
     */
    public static int atv_cell_grouped_background = 2131100013;
    public static int atv_cell_grouped_etched_line = 2131100014;
    public static int atv_cell_grouped_top_cell_etched_line = 2131100015;
    public static int atv_cell_plain_background = 2131100016;
    public static int atv_cell_selection_style_gray_end = 2131100017;
    public static int atv_cell_selection_style_gray_start = 2131100018;
    public static int atv_cell_text_detail_highlighted_text = 2131100019;
    public static int atv_default_cell_text = 2131100020;
    public static int atv_default_cell_text_selector = 2131100021;
    public static int atv_grouped_section_header_text = 2131100022;
    public static int atv_grouped_separator = 2131100023;
    public static int atv_plain_section_header_text = 2131100024;
    public static int atv_plain_separator = 2131100025;
    public static int atv_subtitle_cell_detail_text = 2131100026;
    public static int atv_subtitle_cell_detail_text_selector = 2131100027;
    public static int atv_subtitle_cell_text = 2131100028;
    public static int atv_subtitle_cell_text_selector = 2131100029;
    public static int atv_value1_cell_detail_text = 2131100030;
    public static int atv_value1_cell_detail_text_selector = 2131100031;
    public static int atv_value1_cell_text = 2131100032;
    public static int atv_value1_cell_title_text_selector = 2131100033;
    public static int atv_value2_cell_detail_text = 2131100034;
    public static int atv_value2_cell_detail_text_selector = 2131100035;
    public static int atv_value2_cell_text = 2131100036;
    public static int atv_value2_cell_title_text_selector = 2131100037;
    /**
     * 2131100062, between this value and background_floating_material_dark at 2131100063, belongs
     * to no field here. Single skipped numbers like this recur, as with 2131100107 between black
     * and black_half_alpha.
     */
    public static int background_color = 2131100061;
    public static int background_floating_material_dark = 2131100063;
    public static int background_floating_material_light = 2131100064;
    public static int background_material_dark = 2131100065;
    public static int background_material_light = 2131100066;
    public static int black = 2131100106;
    public static int black_half_alpha = 2131100108;
    public static int black_low_alpha = 2131100109;
    public static int black_very_low_alpha = 2131100110;
    public static int blue = 2131100111;
    public static int blue_background_warning = 2131100112;
    public static int blue_dark = 2131100113;
    public static int blue_light = 2131100114;
    /**
     * bright_ names fill 2131100116 to 2131100121, with each material_dark entry one below its
     * material_light partner. 2131100115 after blue_light and 2131100122 to 2131100125 before
     * button_disabled are unused.
     */
    public static int bright_foreground_disabled_material_dark = 2131100116;
    public static int bright_foreground_disabled_material_light = 2131100117;
    public static int bright_foreground_inverse_material_dark = 2131100118;
    public static int bright_foreground_inverse_material_light = 2131100119;
    public static int bright_foreground_material_dark = 2131100120;
    public static int bright_foreground_material_light = 2131100121;
    public static int button_disabled = 2131100126;
    public static int button_disabled_border = 2131100127;
    public static int button_material_dark = 2131100128;
    public static int button_material_light = 2131100129;
    public static int button_primary_normal = 2131100130;
    public static int button_primary_pressed = 2131100131;
    public static int button_secondary_normal = 2131100132;
    public static int button_secondary_pressed = 2131100133;
    public static int button_stroke = 2131100134;
    public static int button_text_disabled = 2131100135;
    /**
     * The underscore sorts before the letter s, so every button_ name precedes buttons_:
     * button_text_disabled is 2131100135 and this field follows at 2131100136.
     */
    public static int buttons_color_primary_text = 2131100136;
    public static int buttons_color_secondary_text = 2131100137;
    public static int buttons_color_tertiary_text = 2131100138;
    /**
     * cardview_ values start at 2131100207, 69 above buttons_color_tertiary_text at 2131100138.
     */
    public static int cardview_dark_background = 2131100207;
    public static int cardview_light_background = 2131100208;
    public static int cardview_shadow_end_color = 2131100209;
    public static int cardview_shadow_start_color = 2131100210;
    public static int checkbox_themeable_attribute_color = 2131100242;
    public static int coral = 2131100270;
    /**
     * danger_background and danger_text take 2131100317 and 2131100318. The same pairing of
     * _background then _text, one apart, recurs for help_, info_, success_ and warning_.
     */
    public static int danger_background = 2131100317;
    public static int danger_text = 2131100318;
    /**
     * The three default_circle_indicator_ colors sit on every other number, 2131100329, 2131100331
     * and 2131100333, and the numbers between them are unassigned.
     */
    public static int default_circle_indicator_fill_color = 2131100329;
    public static int default_circle_indicator_page_color = 2131100331;
    public static int default_circle_indicator_stroke_color = 2131100333;
    public static int default_line_indicator_selected_color = 2131100335;
    public static int default_line_indicator_unselected_color = 2131100336;
    public static int default_title_indicator_footer_color = 2131100337;
    public static int default_title_indicator_selected_color = 2131100338;
    public static int default_title_indicator_text_color = 2131100339;
    public static int default_underline_indicator_selected_color = 2131100340;
    /**
     * From here to design_fab_stroke_top_outer_color the values run gap-free from 2131100342 to
     * 2131100377; design_icon_tint then skips to 2131100379.
     */
    public static int design_bottom_navigation_shadow_color = 2131100342;
    public static int design_box_stroke_color = 2131100343;
    public static int design_dark_default_color_background = 2131100344;
    public static int design_dark_default_color_error = 2131100345;
    public static int design_dark_default_color_on_background = 2131100346;
    public static int design_dark_default_color_on_error = 2131100347;
    public static int design_dark_default_color_on_primary = 2131100348;
    public static int design_dark_default_color_on_secondary = 2131100349;
    public static int design_dark_default_color_on_surface = 2131100350;
    /**
     * A base name precedes its suffixed forms, so _primary, _primary_dark and _primary_variant
     * take 2131100351, 2131100352 and 2131100353 in that order.
     */
    public static int design_dark_default_color_primary = 2131100351;
    public static int design_dark_default_color_primary_dark = 2131100352;
    public static int design_dark_default_color_primary_variant = 2131100353;
    public static int design_dark_default_color_secondary = 2131100354;
    public static int design_dark_default_color_secondary_variant = 2131100355;
    public static int design_dark_default_color_surface = 2131100356;
    /**
     * The design_dark_default_color_ set and this design_default_color_ set share the same
     * thirteen suffixes in the same order, so matching entries are always 13 apart:
     * design_dark_default_color_error is 2131100345 and design_default_color_error is 2131100358.
     */
    public static int design_default_color_background = 2131100357;
    public static int design_default_color_error = 2131100358;
    public static int design_default_color_on_background = 2131100359;
    public static int design_default_color_on_error = 2131100360;
    public static int design_default_color_on_primary = 2131100361;
    public static int design_default_color_on_secondary = 2131100362;
    public static int design_default_color_on_surface = 2131100363;
    public static int design_default_color_primary = 2131100364;
    public static int design_default_color_primary_dark = 2131100365;
    public static int design_default_color_primary_variant = 2131100366;
    public static int design_default_color_secondary = 2131100367;
    public static int design_default_color_secondary_variant = 2131100368;
    public static int design_default_color_surface = 2131100369;
    /**
     * design_error at 2131100370 directly follows design_default_color_surface, since design_de
     * sorts before design_er.
     */
    public static int design_error = 2131100370;
    public static int design_fab_shadow_end_color = 2131100371;
    public static int design_fab_shadow_mid_color = 2131100372;
    public static int design_fab_shadow_start_color = 2131100373;
    public static int design_fab_stroke_end_inner_color = 2131100374;
    public static int design_fab_stroke_end_outer_color = 2131100375;
    public static int design_fab_stroke_top_inner_color = 2131100376;
    public static int design_fab_stroke_top_outer_color = 2131100377;
    public static int design_icon_tint = 2131100379;
    /**
     * design_snackbar_background_color at 2131100383 leaves 2131100380 to 2131100382 unused, and
     * the four dim_ entries follow it without a gap.
     */
    public static int design_snackbar_background_color = 2131100383;
    public static int dim_foreground_disabled_material_dark = 2131100384;
    public static int dim_foreground_disabled_material_light = 2131100385;
    public static int dim_foreground_material_dark = 2131100386;
    public static int dim_foreground_material_light = 2131100387;
    public static int error_color_material_dark = 2131100425;
    public static int error_color_material_light = 2131100426;
    public static int foreground_material_dark = 2131100479;
    public static int foreground_material_light = 2131100480;
    /**
     * gray_ names take 2131100524 to 2131100534 without a gap and green follows directly at
     * 2131100535, while 2131100536 before green_light is unused.
     */
    public static int gray = 2131100524;
    public static int gray_alpha = 2131100525;
    public static int gray_dark = 2131100526;
    public static int gray_dark_alpha = 2131100527;
    public static int gray_light = 2131100528;
    public static int gray_light_2 = 2131100529;
    public static int gray_light_3 = 2131100530;
    public static int gray_ultra_light = 2131100531;
    public static int gray_ultra_light_2 = 2131100532;
    public static int gray_ultra_light_3 = 2131100533;
    public static int gray_ultra_light_alpha = 2131100534;
    public static int green = 2131100535;
    public static int green_light = 2131100537;
    public static int green_light_dark = 2131100538;
    public static int help_background = 2131100541;
    public static int help_text = 2131100542;
    public static int highlighted_text_material_dark = 2131100544;
    public static int highlighted_text_material_light = 2131100545;
    /**
     * The icons_ and info_ names run together from 2131100548 to 2131100560. icons_blue precedes
     * icons_blue_dark because a base name sorts first.
     */
    public static int icons_blue = 2131100548;
    public static int icons_blue_dark = 2131100549;
    public static int icons_cyan = 2131100550;
    public static int icons_green = 2131100551;
    public static int icons_green_light = 2131100552;
    public static int icons_grey = 2131100553;
    public static int icons_grey_light = 2131100554;
    public static int icons_red = 2131100555;
    public static int icons_red_light = 2131100556;
    public static int icons_yellow = 2131100557;
    public static int icons_yellow_dark = 2131100558;
    public static int info_background = 2131100559;
    public static int info_text = 2131100560;
    /**
     * material_ names begin at 2131100681, 121 above info_text at 2131100560, and run unbroken to
     * 2131100714.
     */
    public static int material_blue_grey_800 = 2131100681;
    public static int material_blue_grey_900 = 2131100682;
    public static int material_blue_grey_950 = 2131100683;
    public static int material_cursor_color = 2131100684;
    public static int material_deep_teal_200 = 2131100685;
    public static int material_deep_teal_500 = 2131100686;
    public static int material_grey_100 = 2131100687;
    public static int material_grey_300 = 2131100688;
    /**
     * Digits sort as characters, not as numbers: material_grey_300 at 2131100688 comes before
     * material_grey_50 at 2131100689, which comes before material_grey_600 at 2131100690.
     */
    public static int material_grey_50 = 2131100689;
    public static int material_grey_600 = 2131100690;
    public static int material_grey_800 = 2131100691;
    public static int material_grey_850 = 2131100692;
    public static int material_grey_900 = 2131100693;
    public static int material_on_background_disabled = 2131100694;
    public static int material_on_background_emphasis_high_type = 2131100695;
    public static int material_on_background_emphasis_medium = 2131100696;
    public static int material_on_primary_disabled = 2131100697;
    public static int material_on_primary_emphasis_high_type = 2131100698;
    public static int material_on_primary_emphasis_medium = 2131100699;
    public static int material_on_surface_disabled = 2131100700;
    public static int material_on_surface_emphasis_high_type = 2131100701;
    public static int material_on_surface_emphasis_medium = 2131100702;
    public static int material_on_surface_stroke = 2131100703;
    public static int material_slider_active_tick_marks_color = 2131100704;
    public static int material_slider_active_track_color = 2131100705;
    public static int material_slider_halo_color = 2131100706;
    public static int material_slider_inactive_tick_marks_color = 2131100707;
    public static int material_slider_inactive_track_color = 2131100708;
    public static int material_slider_thumb_color = 2131100709;
    public static int material_timepicker_button_background = 2131100710;
    public static int material_timepicker_button_stroke = 2131100711;
    /**
     * The underscore sorts before f, so material_timepicker_clock_text_color at 2131100712
     * precedes material_timepicker_clockface at 2131100713.
     */
    public static int material_timepicker_clock_text_color = 2131100712;
    public static int material_timepicker_clockface = 2131100713;
    public static int material_timepicker_modebutton_tint = 2131100714;
    public static int meli_yellow = 2131100715;
    /**
     * mlprice_discount_flag at 2131100739 and mp_text at 2131100768 each stand alone, with
     * 2131100740 to 2131100767 unused between them.
     */
    public static int mlprice_discount_flag = 2131100739;
    public static int mp_text = 2131100768;
    /**
     * The mtrl_ names form one unbroken run from 2131100791 to 2131100841, one number per field;
     * 2131100769 to 2131100790, after mp_text, hold no field.
     */
    public static int mtrl_bottom_nav_colored_item_tint = 2131100791;
    public static int mtrl_bottom_nav_colored_ripple_color = 2131100792;
    public static int mtrl_bottom_nav_item_tint = 2131100793;
    public static int mtrl_bottom_nav_ripple_color = 2131100794;
    public static int mtrl_btn_bg_color_selector = 2131100795;
    public static int mtrl_btn_ripple_color = 2131100796;
    public static int mtrl_btn_stroke_color_selector = 2131100797;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100798;
    public static int mtrl_btn_text_btn_ripple_color = 2131100799;
    public static int mtrl_btn_text_color_disabled = 2131100800;
    public static int mtrl_btn_text_color_selector = 2131100801;
    public static int mtrl_btn_transparent_bg_color = 2131100802;
    public static int mtrl_calendar_item_stroke_color = 2131100803;
    public static int mtrl_calendar_selected_range = 2131100804;
    public static int mtrl_card_view_foreground = 2131100805;
    public static int mtrl_card_view_ripple = 2131100806;
    public static int mtrl_chip_background_color = 2131100807;
    public static int mtrl_chip_close_icon_tint = 2131100808;
    public static int mtrl_chip_surface_color = 2131100809;
    public static int mtrl_chip_text_color = 2131100810;
    public static int mtrl_choice_chip_background_color = 2131100811;
    public static int mtrl_choice_chip_ripple_color = 2131100812;
    public static int mtrl_choice_chip_text_color = 2131100813;
    public static int mtrl_error = 2131100814;
    public static int mtrl_fab_bg_color_selector = 2131100815;
    public static int mtrl_fab_icon_text_color_selector = 2131100816;
    public static int mtrl_fab_ripple_color = 2131100817;
    public static int mtrl_filled_background_color = 2131100818;
    public static int mtrl_filled_icon_tint = 2131100819;
    public static int mtrl_filled_stroke_color = 2131100820;
    public static int mtrl_indicator_text_color = 2131100821;
    public static int mtrl_navigation_item_background_color = 2131100822;
    public static int mtrl_navigation_item_icon_tint = 2131100823;
    public static int mtrl_navigation_item_text_color = 2131100824;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100825;
    public static int mtrl_on_surface_ripple_color = 2131100826;
    public static int mtrl_outlined_icon_tint = 2131100827;
    public static int mtrl_outlined_stroke_color = 2131100828;
    public static int mtrl_popupmenu_overlay_color = 2131100829;
    public static int mtrl_scrim_color = 2131100830;
    public static int mtrl_tabs_colored_ripple_color = 2131100831;
    public static int mtrl_tabs_icon_color_selector = 2131100832;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100833;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100834;
    public static int mtrl_tabs_ripple_color = 2131100835;
    public static int mtrl_text_btn_text_color_selector = 2131100836;
    /**
     * mtrl_text_btn_text_color_selector at 2131100836 precedes the mtrl_textinput_ names from
     * 2131100837 onward, because the underscore after text sorts before the letter i.
     */
    public static int mtrl_textinput_default_box_stroke_color = 2131100837;
    public static int mtrl_textinput_disabled_color = 2131100838;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100839;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100840;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100841;
    /**
     * notification_ values start at 2131100931, 90 above the last mtrl_ value.
     */
    public static int notification_action_color_filter = 2131100931;
    public static int notification_icon_bg_color = 2131100932;
    /**
     * primary_ names occupy 2131101002 to 2131101009. primary_dark_ sorts before
     * primary_material_, and primary_text_default_ sorts before primary_text_disabled_.
     */
    public static int primary_dark_material_dark = 2131101002;
    public static int primary_dark_material_light = 2131101003;
    public static int primary_material_dark = 2131101004;
    public static int primary_material_light = 2131101005;
    public static int primary_text_default_material_dark = 2131101006;
    public static int primary_text_default_material_light = 2131101007;
    public static int primary_text_disabled_material_dark = 2131101008;
    public static int primary_text_disabled_material_light = 2131101009;
    /**
     * The largest jump in the class: 2131101541 is 532 above primary_text_disabled_material_light
     * at 2131101009.
     */
    public static int radiobutton_themeable_attribute_color = 2131101541;
    public static int red_dark = 2131101550;
    public static int red_light = 2131101551;
    /**
     * ripple_ at 2131101612 and 2131101613 and secondary_ at 2131101617 to 2131101620 are
     * separated by three unused numbers.
     */
    public static int ripple_material_dark = 2131101612;
    public static int ripple_material_light = 2131101613;
    public static int secondary_text_default_material_dark = 2131101617;
    public static int secondary_text_default_material_light = 2131101618;
    public static int secondary_text_disabled_material_dark = 2131101619;
    public static int secondary_text_disabled_material_light = 2131101620;
    /**
     * selection_color_trans takes the next number, 2131101628, because a base name sorts before
     * its suffixed form.
     */
    public static int selection_color = 2131101627;
    public static int selection_color_trans = 2131101628;
    public static int sky_blue = 2131101633;
    public static int sky_blue_2 = 2131101634;
    /**
     * Runs can meet without a gap: success_text ends at 2131101652 and the switch_thumb_ block
     * picks up at 2131101653 and runs to 2131101658.
     */
    public static int success_background = 2131101651;
    public static int success_text = 2131101652;
    public static int switch_thumb_disabled_material_dark = 2131101653;
    public static int switch_thumb_disabled_material_light = 2131101654;
    public static int switch_thumb_material_dark = 2131101655;
    public static int switch_thumb_material_light = 2131101656;
    public static int switch_thumb_normal_material_dark = 2131101657;
    public static int switch_thumb_normal_material_light = 2131101658;
    public static int test_mtrl_calendar_day = 2131101670;
    public static int test_mtrl_calendar_day_selected = 2131101671;
    public static int tooltip_background_dark = 2131101675;
    public static int tooltip_background_light = 2131101676;
    /**
     * transparent, at 2131101680, sits 4 above tooltip_background_light and 41 below ui_fab_color
     * at 2131101721.
     */
    public static int transparent = 2131101680;
    public static int ui_fab_color = 2131101721;
    /**
     * vpi__ names, with their double underscore, take ten consecutive values from 2131101821 to
     * 2131101830.
     */
    public static int vpi__background_holo_dark = 2131101821;
    public static int vpi__background_holo_light = 2131101822;
    public static int vpi__bright_foreground_disabled_holo_dark = 2131101823;
    public static int vpi__bright_foreground_disabled_holo_light = 2131101824;
    public static int vpi__bright_foreground_holo_dark = 2131101825;
    public static int vpi__bright_foreground_holo_light = 2131101826;
    public static int vpi__bright_foreground_inverse_holo_dark = 2131101827;
    public static int vpi__bright_foreground_inverse_holo_light = 2131101828;
    public static int vpi__dark_theme = 2131101829;
    public static int vpi__light_theme = 2131101830;
    public static int warning_background = 2131101914;
    public static int warning_text = 2131101915;
    /**
     * white at 2131101916 directly follows warning_text at 2131101915, while white_low_alpha jumps
     * to 2131101920 and yellow to 2131101922.
     */
    public static int white = 2131101916;
    public static int white_low_alpha = 2131101920;
    /**
     * yellow_ names take 2131101922 to 2131101925: the base name first, then _dark, _light and
     * _light_dark.
     */
    public static int yellow = 2131101922;
    public static int yellow_dark = 2131101923;
    public static int yellow_light = 2131101924;
    /**
     * Highest value in the class, 2277 above the lowest,
     * abc_background_cache_hint_selector_material_dark at 2131099648. Every value lies between
     * these two and fits in a positive int.
     */
    public static int yellow_light_dark = 2131101925;
}
