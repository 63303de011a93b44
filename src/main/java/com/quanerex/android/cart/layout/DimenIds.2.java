package com.quanerex.android.cart.layout;

// Dimension resource identifiers for the Andes design-system components.
public final class DimenIds {

    /**
     * Ids rise by exactly one per field in name order, from 2131165957 here to 2131166275 on the
     * last field, so the 319 fields hold 319 distinct values. Every value is below
     * Integer.MAX_VALUE and stays positive. A field holds an identifier, not a size; the size
     * lives in the resource the id points to.
     */
    public static int andes_datepicker2_recycler_grid_months_margin_top = 2131165957;
    public static int andes_datepicker2_recycler_recycler_calendar_months_margin_top = 2131165958;
    public static int andes_datepicker2_width_day = 2131165959;
    /**
     * Names sort as plain text, so andes_datepicker_week_font_size comes after every
     * andes_datepicker2 entry: the digit 2 sorts before the underscore.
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
    /**
     * Numeric suffixes sort as text, not by value, so _160 comes before _80. The suffix is only
     * part of the name: this field holds 2131165997, not 160, and the one below holds 2131165998,
     * not 80.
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
    /**
     * These four suffixes all have two digits, so text order and numeric order agree here.
     * andes_list_item_padding_16 holds 2131166056, not 16, so a size never comes from the field
     * name.
     */
    public static int andes_list_item_padding_16 = 2131166056;
    public static int andes_list_item_padding_24 = 2131166057;
    public static int andes_list_item_padding_32 = 2131166058;
    public static int andes_list_item_padding_40 = 2131166059;
    /**
     * Size words sort as text here too: large, then medium, then small. That is the reverse of
     * smallest to largest, so go by name when picking the matching top and bottom padding.
     */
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
    /**
     * Text order puts _4 after _32 and _5 after _48, so the twelve margins run 10, 12, 16, 18, 20,
     * 22, 24, 32, 4, 48, 5, 8. To find a margin, search by its full name rather than scanning for
     * a numeric position.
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
     * The single-digit _9 sorts after _43 and ends this run, holding 2131166157, the highest logo
     * id.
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
     * The two-digit suffixes 10 to 15 come first and 2 to 8 follow. _2 holds 2131166164, which is
     * above the 2131166163 held by _15.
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
     * As with the logo sizes, _9 falls last in this group, at 2131166184, after _38.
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
     * The size words sort as large, medium, small, xlarge, xxlarge. Their ids therefore do not
     * rise with the size the names suggest, and code should not step through them by adding to an
     * id.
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
    /**
     * The bare andes_progress_<size> names sort after every andes_progress_label entry and before
     * the stroke entries, so one size's label padding, label size, indicator and stroke ids are
     * not next to each other.
     */
    public static int andes_progress_large = 2131166195;
    public static int andes_progress_medium = 2131166196;
    public static int andes_progress_small = 2131166197;
    /**
     * Stroke ids run 2131166198 to 2131166202 in the same text order of size words as above. The
     * two entries after them come back to the bare xlarge and xxlarge names.
     */
    public static int andes_progress_stroke_large = 2131166198;
    public static int andes_progress_stroke_medium = 2131166199;
    public static int andes_progress_stroke_small = 2131166200;
    public static int andes_progress_stroke_xlarge = 2131166201;
    public static int andes_progress_stroke_xxlarge = 2131166202;
    public static int andes_progress_xlarge = 2131166203;
    public static int andes_progress_xxlarge = 2131166204;
    /**
     * "background_margin_in" sorts before "margin" and "margin_in", so related radiobutton margins
     * are split by the background entry.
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
    /**
     * Large and small searchbox dropdown paddings form two runs of six, 2131166228 to 2131166233
     * and 2131166234 to 2131166239. In each run, bottom comes before left, right and top, and each
     * _icon_split name comes just before its plain _split partner.
     */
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
    /**
     * Split divider ids for large come before small, three each, from 2131166245 to 2131166250.
     * Height, padding and width for one size sit together.
     */
    public static int andes_searchbox_item_divider_large_height_split = 2131166245;
    public static int andes_searchbox_item_divider_large_padding_left_split = 2131166246;
    public static int andes_searchbox_item_divider_large_width_split = 2131166247;
    public static int andes_searchbox_item_divider_small_height_split = 2131166248;
    public static int andes_searchbox_item_divider_small_padding_left_split = 2131166249;
    public static int andes_searchbox_item_divider_small_width_split = 2131166250;
    public static int andes_searchbox_large_total_height = 2131166251;
    public static int andes_searchbox_search_icon_large_height = 2131166252;
    public static int andes_searchbox_search_icon_large_padding_left = 2131166253;
    /**
     * Within the large search icon entries, _split and _prueba names sit next to their base names
     * in text order. Each still has its own id, so changing one never touches the other.
     */
    public static int andes_searchbox_search_icon_large_padding_left_split = 2131166254;
    public static int andes_searchbox_search_icon_large_padding_right = 2131166255;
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
    /**
     * This is the highest id in the table, 2131166275. Values must stay distinct across all
     * fields, because code that compares or switches on these ints cannot tell two fields apart if
     * they share a number.
     */
    public static int andes_segment_padding_horizontal = 2131166275;
}
