package com.quanerex.android.discounts.payers;

/**
 * Table of integer handles for dimension resources, one static field per name. Each value is an
 * identifier to look up, not a size. For example, andes_text_size_10 holds 2131166344, and the 10
 * exists only in the name. Resolve the handle through the platform Resources API on a Context, for
 * example getDimensionPixelSize, to get the actual measure, which can vary with the device
 * configuration.
 */
public final class Dimens {
    /**
     * These fields are static but not final, so they are not compile-time constants. The compiler
     * does not inline them into callers, and they cannot be used as case labels in a switch. Any
     * assignment anywhere would change the value that every later reader sees, although nothing in
     * this class assigns them after initialization. Values rise strictly down the file, so no two
     * names share an identifier. A duplicate would make two names resolve to the same resource.
     */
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
    /**
     * The dp and px markers in these test names are part of the key only; the identifier carries
     * no unit. The 10dp and 10px entries are just the consecutive identifiers 2131166338 and
     * 2131166339. Whatever unit the resource declares, getDimensionPixelSize returns the result in
     * pixels.
     */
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
    /**
     * Entries are sorted by name as text, not by the numeric suffix. So andes_text_size_8
     * (2131166363) comes right after andes_text_size_60 (2131166362), not before
     * andes_text_size_10. An identifier comparison therefore says nothing about which text size is
     * larger.
     */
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
    /**
     * Like 9dp in marginTop9dp below, the 6dp here is only part of the key. The size that comes
     * back is whatever the resource itself declares, and nothing here ties the two together.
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
    public static int andes_textview_body_font_size_l = 2131166433;
    public static int andes_textview_body_font_size_m = 2131166434;
    public static int andes_textview_body_font_size_s = 2131166435;
    public static int andes_textview_body_font_size_xs = 2131166436;
    public static int andes_textview_bullet_linebreak_l = 2131166437;
    public static int andes_textview_bullet_linebreak_m = 2131166438;
    public static int andes_textview_bullet_linebreak_s = 2131166439;
    public static int andes_textview_bullet_linebreak_xs = 2131166440;
    /**
     * The size suffixes also sort as text. In each group the order is l, m, s, xl, xs, and the
     * identifiers follow that order, from 2131166441 for content_l to 2131166445 for content_xs.
     * Do not infer relative size from adjacent identifiers or from position in the list.
     */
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
    /**
     * Same text ordering as the andes_textview_ groups: title_font_size_xl (2131166508) sits after
     * s and before xs, not after l.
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
    public static int andes_top_sheet_bottom_radius = 2131166542;
    public static int andes_top_sheet_bottom_shadow_height = 2131166543;
    public static int andes_top_sheet_top_shadow_height = 2131166544;
    public static int appcompat_dialog_background_inset = 2131166545;
    /**
     * Numbering is not contiguous. appcompat_dialog_background_inset is 2131166545 and this entry
     * is 2131166550, so 2131166546 through 2131166549 have no name in this class. Never derive one
     * identifier by adding an offset to a neighbour; reference the named field.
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
     * Another gap: the previous entry is 2131166574 and this one is 2131166607, so 32 values in
     * between have no field here.
     */
    public static int authentication_block_logout_button_margin_bottom = 2131166607;
    public static int authentication_block_logout_image_height = 2131166608;
    public static int authentication_block_logout_image_margin_top = 2131166609;
    public static int authentication_block_logout_image_width = 2131166610;
    public static int authentication_block_logout_text_margin_top = 2131166611;
    public static int authentication_block_logout_text_width = 2131166612;
    public static int authentication_block_logout_title_margin_top = 2131166613;
    /**
     * The jump from 2131166613 to 2131166701 leaves 87 values without a field in this class.
     */
    public static int box_default_stroke = 2131166701;
    public static int browser_actions_context_menu_max_width = 2131166702;
    public static int browser_actions_context_menu_min_padding = 2131166703;
    /**
     * Small gaps continue through the button entries. 2131166704, 2131166706, 2131166708 and
     * 2131166709 have no field, so consecutive names here do not mean consecutive identifiers.
     */
    public static int button_corners_radius = 2131166705;
    public static int button_height = 2131166707;
    public static int button_padding = 2131166710;
    public static int button_padding_bottom = 2131166711;
    public static int button_stoke_size = 2131166712;
    public static int button_text_size = 2131166713;
    public static int buttonlist_row_horizontal_margin = 2131166714;
    public static int buttonlist_row_padding = 2131166715;
    /**
     * After buttonlist_row_padding (2131166715) the numbering resumes at 2131166720. The four
     * values in between are not named here.
     */
    public static int card_drawer_background_image_large = 2131166720;
    public static int card_drawer_background_image_lowres = 2131166721;
    public static int card_drawer_background_image_mediumres = 2131166722;
    public static int card_drawer_background_image_small = 2131166723;
    public static int card_drawer_bottom_label_default_width = 2131166724;
    public static int card_drawer_bottom_label_font_size = 2131166725;
    public static int card_drawer_button_switch_height = 2131166726;
    public static int card_drawer_button_switch_width = 2131166727;
    public static int card_drawer_camera_distance = 2131166728;
    public static int card_drawer_card_number_corner_radius = 2131166729;
    public static int card_drawer_card_number_default_height = 2131166730;
    public static int card_drawer_card_number_font = 2131166731;
    public static int card_drawer_card_number_horizontal_padding = 2131166732;
    public static int card_drawer_card_number_icon_default_height = 2131166733;
    public static int card_drawer_card_number_vertical_padding = 2131166734;
    public static int card_drawer_card_width = 2131166735;
    public static int card_drawer_center_image_large = 2131166736;
    public static int card_drawer_center_image_lowres = 2131166737;
    public static int card_drawer_center_image_mediumres = 2131166738;
    public static int card_drawer_center_image_small = 2131166739;
    public static int card_drawer_corner_radius = 2131166740;
    public static int card_drawer_crypto_logo_margin = 2131166741;
    public static int card_drawer_cvv_font_size = 2131166742;
    /**
     * 2131166743 is skipped between card_drawer_cvv_font_size and this entry. As elsewhere, rely
     * on the names, not on identifier arithmetic.
     */
    public static int card_drawer_font_generic_description = 2131166744;
    public static int card_drawer_font_generic_subtitle = 2131166745;
    public static int card_drawer_font_generic_text = 2131166746;
    public static int card_drawer_font_generic_title = 2131166747;
    public static int card_drawer_font_size = 2131166748;
    public static int card_drawer_font_size_small = 2131166749;
    public static int card_drawer_font_tag = 2131166750;
    public static int card_drawer_font_tag_small = 2131166751;
    public static int card_drawer_foreground_image_large = 2131166752;
    public static int card_drawer_foreground_image_lowres = 2131166753;
    public static int card_drawer_foreground_image_mediumres = 2131166754;
    public static int card_drawer_foreground_image_small = 2131166755;
    public static int card_drawer_gradient_layer_padding_high_res = 2131166756;
    public static int card_drawer_gradient_layer_padding_low_res = 2131166757;
    public static int card_drawer_gradient_thumb_switch_height_high_res = 2131166758;
    public static int card_drawer_gradient_thumb_switch_height_low_res = 2131166759;
    public static int card_drawer_gradient_thumb_switch_width_high_res = 2131166760;
    public static int card_drawer_gradient_thumb_switch_width_low_res = 2131166761;
    public static int card_drawer_layout_padding = 2131166762;
    public static int card_drawer_logo_height = 2131166763;
    public static int card_drawer_padding_generic_title = 2131166764;
    public static int card_drawer_ring_height = 2131166765;
    public static int card_drawer_s_alternative_1_margin = 2131166766;
    public static int card_drawer_s_margin = 2131166767;
    public static int card_drawer_shadow_radius = 2131166768;
    public static int card_drawer_switch_text_size_high_res = 2131166769;
    public static int card_drawer_switch_width = 2131166770;
    public static int card_drawer_tag_bottom_large_margin_bottom = 2131166771;
    public static int card_drawer_tag_bottom_medium_margin_bottom = 2131166772;
    public static int card_drawer_tag_bottom_padding_bottom = 2131166773;
    public static int card_drawer_tag_bottom_padding_top = 2131166774;
}
