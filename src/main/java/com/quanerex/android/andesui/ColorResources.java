/*
 * Maps names to fixed int values, one public static field per name, with nothing else in the class
 * but a private constructor. Code elsewhere reads a value by naming its field, such as
 * ColorResources.andes_white. The class holds no lookup logic, state changes or method calls. Down
 * the file the values strictly increase, so no two fields share one. Their order follows the
 * string order of the field names.
 */
package com.quanerex.android.andesui;

/**
 * Being final with only a private constructor, the class cannot be subclassed, and code outside it
 * cannot create an instance. Every member is therefore reached statically. All fields are assigned
 * their values during class initialization, which the JVM runs the first time any one of them is
 * read.
 */
public final class ColorResources {
  /**
   * The fields are static but not final, so none is a compile-time constant. Callers read the
   * stored value at run time rather than having it inlined when they are compiled. A changed value
   * here reaches them without recompiling them. The values also cannot be used as case labels in a
   * switch, so callers compare them with if/else instead. Any code can reassign a field, and every
   * later reader then sees the new value.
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
  public static int abc_search_url_text = 2131099661;
  public static int abc_search_url_text_normal = 2131099662;
  public static int abc_search_url_text_pressed = 2131099663;
  public static int abc_search_url_text_selected = 2131099664;
  public static int abc_secondary_text_material_dark = 2131099665;
  public static int abc_secondary_text_material_light = 2131099666;
  public static int abc_tint_btn_checkable = 2131099667;
  public static int abc_tint_default = 2131099668;
  public static int abc_tint_edittext = 2131099669;
  public static int abc_tint_seek_thumb = 2131099670;
  public static int abc_tint_spinner = 2131099671;
  public static int abc_tint_switch_track = 2131099672;
  /**
   * The run that starts at the top of the file climbs by exactly one per field. It goes from
   * 2131099648 on the first field to 2131099674 here, which is 27 values for the 27 fields. The
   * next field jumps by 50, to 2131099724.
   */
  public static int accent_material_dark = 2131099673;
  public static int accent_material_light = 2131099674;
  /**
   * The accent block runs from 2131099724 to 2131099733, ten values in a row. The unsuffixed name
   * comes first because a name that is a prefix of another sorts before it. The numeric suffixes
   * 100 through 800 happen to match string order here, since they all have three digits.
   */
  public static int andes_accent_color = 2131099724;
  public static int andes_accent_color_100 = 2131099725;
  public static int andes_accent_color_150 = 2131099726;
  public static int andes_accent_color_200 = 2131099727;
  public static int andes_accent_color_300 = 2131099728;
  public static int andes_accent_color_400 = 2131099729;
  public static int andes_accent_color_500 = 2131099730;
  public static int andes_accent_color_600 = 2131099731;
  public static int andes_accent_color_700 = 2131099732;
  public static int andes_accent_color_800 = 2131099733;
  public static int andes_bg_color_primary = 2131099734;
  public static int andes_bg_color_secondary = 2131099735;
  public static int andes_bg_color_white = 2131099736;
  /**
   * Names share the prefix andes_blue_ and split on the next letters. Since 'l' sorts before 'p',
   * all nine ml entries (2131099737 to 2131099745) come before the nine mp entries (2131099746 to
   * 2131099754).
   */
  public static int andes_blue_ml_100 = 2131099737;
  public static int andes_blue_ml_150 = 2131099738;
  public static int andes_blue_ml_200 = 2131099739;
  public static int andes_blue_ml_300 = 2131099740;
  public static int andes_blue_ml_400 = 2131099741;
  public static int andes_blue_ml_500 = 2131099742;
  public static int andes_blue_ml_600 = 2131099743;
  public static int andes_blue_ml_700 = 2131099744;
  public static int andes_blue_ml_800 = 2131099745;
  public static int andes_blue_mp_100 = 2131099746;
  public static int andes_blue_mp_150 = 2131099747;
  public static int andes_blue_mp_200 = 2131099748;
  public static int andes_blue_mp_300 = 2131099749;
  public static int andes_blue_mp_400 = 2131099750;
  public static int andes_blue_mp_500 = 2131099751;
  public static int andes_blue_mp_600 = 2131099752;
  public static int andes_blue_mp_700 = 2131099753;
  public static int andes_blue_mp_800 = 2131099754;
  public static int andes_bottom_sheet_dimmer_background_color_restyle = 2131099755;
  public static int andes_bottom_sheet_interactive_color_restyle = 2131099756;
  public static int andes_brand_color = 2131099757;
  /**
   * The value steps from 2131099757 on the field above to 2131099760 here, a gap of 3 rather than
   * 1. The values stay in order and unique, which is the rule a new entry must keep.
   */
  public static int andes_color_blue_100 = 2131099760;
  public static int andes_color_blue_150 = 2131099761;
  public static int andes_color_blue_200 = 2131099762;
  public static int andes_color_blue_300 = 2131099763;
  public static int andes_color_blue_400 = 2131099764;
  public static int andes_color_blue_500 = 2131099765;
  public static int andes_color_blue_600 = 2131099766;
  public static int andes_color_blue_700 = 2131099767;
  public static int andes_color_blue_800 = 2131099768;
  public static int andes_color_cyan_100 = 2131099769;
  public static int andes_color_cyan_150 = 2131099770;
  public static int andes_color_cyan_200 = 2131099771;
  public static int andes_color_cyan_300 = 2131099772;
  public static int andes_color_cyan_400 = 2131099773;
  public static int andes_color_cyan_500 = 2131099774;
  public static int andes_color_cyan_600 = 2131099775;
  public static int andes_color_cyan_700 = 2131099776;
  public static int andes_color_cyan_800 = 2131099777;
  /**
   * Suffixes of different lengths sort as strings, not as numbers. andes_color_gray_250 holds
   * 2131099780 and andes_color_gray_40 holds 2131099781. At the first differing character '2'
   * sorts before '4', so 40 lands after 250. Next, gray_40 precedes gray_450 because '0' is less
   * than '5'. So a field's value cannot be inferred from its numeric suffix.
   */
  public static int andes_color_gray_100 = 2131099778;
  public static int andes_color_gray_150 = 2131099779;
  public static int andes_color_gray_250 = 2131099780;
  public static int andes_color_gray_40 = 2131099781;
  public static int andes_color_gray_450 = 2131099782;
  public static int andes_color_gray_550 = 2131099783;
  public static int andes_color_gray_70 = 2131099784;
  public static int andes_color_gray_800 = 2131099785;
  public static int andes_color_gray_900 = 2131099786;
  /**
   * The solid group starts right after andes_color_gray_900, at 2131099787. Once the names part
   * after gray_, the digit '9' sorts before the letter 's'. The group then repeats the same suffix
   * order, 100, 150, 250, 40, 450, 550, 70, 800, 900, over nine consecutive values.
   */
  public static int andes_color_gray_solid_100 = 2131099787;
  public static int andes_color_gray_solid_150 = 2131099788;
  public static int andes_color_gray_solid_250 = 2131099789;
  public static int andes_color_gray_solid_40 = 2131099790;
  public static int andes_color_gray_solid_450 = 2131099791;
  public static int andes_color_gray_solid_550 = 2131099792;
  public static int andes_color_gray_solid_70 = 2131099793;
  public static int andes_color_gray_solid_800 = 2131099794;
  public static int andes_color_gray_solid_900 = 2131099795;
  public static int andes_color_green_100 = 2131099796;
  public static int andes_color_green_150 = 2131099797;
  public static int andes_color_green_200 = 2131099798;
  public static int andes_color_green_300 = 2131099799;
  public static int andes_color_green_400 = 2131099800;
  public static int andes_color_green_500 = 2131099801;
  public static int andes_color_green_600 = 2131099802;
  public static int andes_color_green_700 = 2131099803;
  public static int andes_color_green_800 = 2131099804;
  public static int andes_color_orange_100 = 2131099805;
  public static int andes_color_orange_150 = 2131099806;
  public static int andes_color_orange_200 = 2131099807;
  public static int andes_color_orange_300 = 2131099808;
  public static int andes_color_orange_400 = 2131099809;
  public static int andes_color_orange_500 = 2131099810;
  public static int andes_color_orange_600 = 2131099811;
  public static int andes_color_orange_700 = 2131099812;
  public static int andes_color_orange_800 = 2131099813;
  public static int andes_color_red_100 = 2131099814;
  public static int andes_color_red_150 = 2131099815;
  public static int andes_color_red_200 = 2131099816;
  public static int andes_color_red_300 = 2131099817;
  public static int andes_color_red_400 = 2131099818;
  public static int andes_color_red_500 = 2131099819;
  public static int andes_color_red_600 = 2131099820;
  public static int andes_color_red_700 = 2131099821;
  public static int andes_color_red_800 = 2131099822;
  /**
   * The transparent and white entries sit between the red scale and yellow by plain string order.
   * andes_color_white (2131099824) comes just before andes_color_white_300 (2131099825) because
   * the shorter name is a prefix of the longer one.
   */
  public static int andes_color_transparent = 2131099823;
  public static int andes_color_white = 2131099824;
  public static int andes_color_white_300 = 2131099825;
  public static int andes_color_yellow_500 = 2131099826;
  public static int andes_feedback_color_caution = 2131099827;
  public static int andes_feedback_color_negative = 2131099828;
  public static int andes_feedback_color_positive = 2131099829;
  /**
   * This gray scale uses zero-padded three-digit suffixes. String order here matches numeric
   * order: andes_gray_010 at 2131099830 comes before andes_gray_040 at 2131099831. Each _solid
   * variant directly follows its base name, for example 2131099831 and 2131099832 for 040 and
   * 040_solid.
   */
  public static int andes_gray_010 = 2131099830;
  public static int andes_gray_040 = 2131099831;
  public static int andes_gray_040_solid = 2131099832;
  public static int andes_gray_070 = 2131099833;
  public static int andes_gray_070_solid = 2131099834;
  public static int andes_gray_100 = 2131099835;
  public static int andes_gray_100_solid = 2131099836;
  public static int andes_gray_200 = 2131099837;
  public static int andes_gray_250 = 2131099838;
  public static int andes_gray_250_solid = 2131099839;
  public static int andes_gray_450 = 2131099840;
  public static int andes_gray_450_solid = 2131099841;
  public static int andes_gray_500 = 2131099842;
  public static int andes_gray_550 = 2131099843;
  public static int andes_gray_550_solid = 2131099844;
  public static int andes_gray_800 = 2131099845;
  public static int andes_gray_800_solid = 2131099846;
  public static int andes_gray_900 = 2131099847;
  public static int andes_gray_900_solid = 2131099848;
  public static int andes_gray_950 = 2131099849;
  public static int andes_green_100 = 2131099850;
  public static int andes_green_150 = 2131099851;
  public static int andes_green_200 = 2131099852;
  public static int andes_green_300 = 2131099853;
  public static int andes_green_400 = 2131099854;
  public static int andes_green_500 = 2131099855;
  public static int andes_green_600 = 2131099856;
  public static int andes_green_700 = 2131099857;
  public static int andes_green_800 = 2131099858;
  /**
   * The single inputstepper entry falls between the green and orange scales only because "i" sorts
   * between "g" and "o". Its value, 2131099859, continues the same step-by-one run as its
   * neighbours.
   */
  public static int andes_inputstepper_action_selector = 2131099859;
  public static int andes_orange_100 = 2131099860;
  public static int andes_orange_150 = 2131099861;
  public static int andes_orange_200 = 2131099862;
  public static int andes_orange_300 = 2131099863;
  public static int andes_orange_400 = 2131099864;
  public static int andes_orange_500 = 2131099865;
  public static int andes_orange_600 = 2131099866;
  public static int andes_orange_700 = 2131099867;
  public static int andes_orange_800 = 2131099868;
  public static int andes_progress_main_color_restyle = 2131099869;
  public static int andes_red_100 = 2131099870;
  public static int andes_red_150 = 2131099871;
  public static int andes_red_200 = 2131099872;
  public static int andes_red_300 = 2131099873;
  public static int andes_red_400 = 2131099874;
  public static int andes_red_500 = 2131099875;
  public static int andes_red_600 = 2131099876;
  public static int andes_red_700 = 2131099877;
  public static int andes_red_800 = 2131099878;
  /**
   * Twelve lettered families, a through l, follow here. Each has nine entries with suffixes 100 to
   * 900, for 108 consecutive values from 2131099879 to 2131099986. Within each family the
   * three-digit suffixes keep numeric and string order the same.
   */
  public static int andes_secondary_a_100 = 2131099879;
  public static int andes_secondary_a_200 = 2131099880;
  public static int andes_secondary_a_300 = 2131099881;
  public static int andes_secondary_a_400 = 2131099882;
  public static int andes_secondary_a_500 = 2131099883;
  public static int andes_secondary_a_600 = 2131099884;
  public static int andes_secondary_a_700 = 2131099885;
  public static int andes_secondary_a_800 = 2131099886;
  public static int andes_secondary_a_900 = 2131099887;
  public static int andes_secondary_b_100 = 2131099888;
  public static int andes_secondary_b_200 = 2131099889;
  public static int andes_secondary_b_300 = 2131099890;
  public static int andes_secondary_b_400 = 2131099891;
  public static int andes_secondary_b_500 = 2131099892;
  public static int andes_secondary_b_600 = 2131099893;
  public static int andes_secondary_b_700 = 2131099894;
  public static int andes_secondary_b_800 = 2131099895;
  public static int andes_secondary_b_900 = 2131099896;
  public static int andes_secondary_c_100 = 2131099897;
  public static int andes_secondary_c_200 = 2131099898;
  public static int andes_secondary_c_300 = 2131099899;
  public static int andes_secondary_c_400 = 2131099900;
  public static int andes_secondary_c_500 = 2131099901;
  public static int andes_secondary_c_600 = 2131099902;
  public static int andes_secondary_c_700 = 2131099903;
  public static int andes_secondary_c_800 = 2131099904;
  public static int andes_secondary_c_900 = 2131099905;
  public static int andes_secondary_d_100 = 2131099906;
  public static int andes_secondary_d_200 = 2131099907;
  public static int andes_secondary_d_300 = 2131099908;
  public static int andes_secondary_d_400 = 2131099909;
  public static int andes_secondary_d_500 = 2131099910;
  public static int andes_secondary_d_600 = 2131099911;
  public static int andes_secondary_d_700 = 2131099912;
  public static int andes_secondary_d_800 = 2131099913;
  public static int andes_secondary_d_900 = 2131099914;
  public static int andes_secondary_e_100 = 2131099915;
  public static int andes_secondary_e_200 = 2131099916;
  public static int andes_secondary_e_300 = 2131099917;
  public static int andes_secondary_e_400 = 2131099918;
  public static int andes_secondary_e_500 = 2131099919;
  public static int andes_secondary_e_600 = 2131099920;
  public static int andes_secondary_e_700 = 2131099921;
  public static int andes_secondary_e_800 = 2131099922;
  public static int andes_secondary_e_900 = 2131099923;
  public static int andes_secondary_f_100 = 2131099924;
  public static int andes_secondary_f_200 = 2131099925;
  public static int andes_secondary_f_300 = 2131099926;
  public static int andes_secondary_f_400 = 2131099927;
  public static int andes_secondary_f_500 = 2131099928;
  public static int andes_secondary_f_600 = 2131099929;
  public static int andes_secondary_f_700 = 2131099930;
  public static int andes_secondary_f_800 = 2131099931;
  public static int andes_secondary_f_900 = 2131099932;
  public static int andes_secondary_g_100 = 2131099933;
  public static int andes_secondary_g_200 = 2131099934;
  public static int andes_secondary_g_300 = 2131099935;
  public static int andes_secondary_g_400 = 2131099936;
  public static int andes_secondary_g_500 = 2131099937;
  public static int andes_secondary_g_600 = 2131099938;
  public static int andes_secondary_g_700 = 2131099939;
  public static int andes_secondary_g_800 = 2131099940;
  public static int andes_secondary_g_900 = 2131099941;
  public static int andes_secondary_h_100 = 2131099942;
  public static int andes_secondary_h_200 = 2131099943;
  public static int andes_secondary_h_300 = 2131099944;
  public static int andes_secondary_h_400 = 2131099945;
  public static int andes_secondary_h_500 = 2131099946;
  public static int andes_secondary_h_600 = 2131099947;
  public static int andes_secondary_h_700 = 2131099948;
  public static int andes_secondary_h_800 = 2131099949;
  public static int andes_secondary_h_900 = 2131099950;
  public static int andes_secondary_i_100 = 2131099951;
  public static int andes_secondary_i_200 = 2131099952;
  public static int andes_secondary_i_300 = 2131099953;
  public static int andes_secondary_i_400 = 2131099954;
  public static int andes_secondary_i_500 = 2131099955;
  public static int andes_secondary_i_600 = 2131099956;
  public static int andes_secondary_i_700 = 2131099957;
  public static int andes_secondary_i_800 = 2131099958;
  public static int andes_secondary_i_900 = 2131099959;
  public static int andes_secondary_j_100 = 2131099960;
  public static int andes_secondary_j_200 = 2131099961;
  public static int andes_secondary_j_300 = 2131099962;
  public static int andes_secondary_j_400 = 2131099963;
  public static int andes_secondary_j_500 = 2131099964;
  public static int andes_secondary_j_600 = 2131099965;
  public static int andes_secondary_j_700 = 2131099966;
  public static int andes_secondary_j_800 = 2131099967;
  public static int andes_secondary_j_900 = 2131099968;
  public static int andes_secondary_k_100 = 2131099969;
  public static int andes_secondary_k_200 = 2131099970;
  public static int andes_secondary_k_300 = 2131099971;
  public static int andes_secondary_k_400 = 2131099972;
  public static int andes_secondary_k_500 = 2131099973;
  public static int andes_secondary_k_600 = 2131099974;
  public static int andes_secondary_k_700 = 2131099975;
  public static int andes_secondary_k_800 = 2131099976;
  public static int andes_secondary_k_900 = 2131099977;
  public static int andes_secondary_l_100 = 2131099978;
  public static int andes_secondary_l_200 = 2131099979;
  public static int andes_secondary_l_300 = 2131099980;
  public static int andes_secondary_l_400 = 2131099981;
  public static int andes_secondary_l_500 = 2131099982;
  public static int andes_secondary_l_600 = 2131099983;
  public static int andes_secondary_l_700 = 2131099984;
  public static int andes_secondary_l_800 = 2131099985;
  public static int andes_secondary_l_900 = 2131099986;
  /**
   * The segment, test, text and transparent names continue the run without a break, through
   * andes_yellow_ml_500 at 2131100003. andes_test_color (2131099991) precedes the text entries
   * because 's' sorts before 'x'.
   */
  public static int andes_segment_selected_disable_background_color = 2131099987;
  public static int andes_segment_selected_disabled_text_color = 2131099988;
  public static int andes_segment_shadow = 2131099989;
  public static int andes_segment_unselected_disabled_text_color = 2131099990;
  public static int andes_test_color = 2131099991;
  public static int andes_text_color_caution = 2131099992;
  public static int andes_text_color_disabled = 2131099993;
  public static int andes_text_color_link = 2131099994;
  public static int andes_text_color_negative = 2131099995;
  public static int andes_text_color_positive = 2131099996;
  public static int andes_text_color_primary = 2131099997;
  public static int andes_text_color_secondary = 2131099998;
  public static int andes_text_color_white = 2131099999;
  public static int andes_text_color_white_link = 2131100000;
  public static int andes_transparent = 2131100001;
  public static int andes_white = 2131100002;
  public static int andes_yellow_ml_500 = 2131100003;
  /**
   * Names beginning androidx_ follow every andes_ name because "andr" sorts after "ande". They
   * take the next two values, 2131100004 and 2131100005, before the values jump to 2131100063.
   */
  public static int androidx_core_ripple_material_light = 2131100004;
  public static int androidx_core_secondary_text_default_material_light = 2131100005;
  /**
   * From here the values come in short runs separated by jumps. For example, 2131100066 is
   * followed by 2131100116 and 2131100121 by 2131100128. Each run still increases, so ascending
   * order and uniqueness hold across the whole file.
   */
  public static int background_floating_material_dark = 2131100063;
  public static int background_floating_material_light = 2131100064;
  public static int background_material_dark = 2131100065;
  public static int background_material_light = 2131100066;
  public static int bright_foreground_disabled_material_dark = 2131100116;
  public static int bright_foreground_disabled_material_light = 2131100117;
  public static int bright_foreground_inverse_material_dark = 2131100118;
  public static int bright_foreground_inverse_material_light = 2131100119;
  public static int bright_foreground_material_dark = 2131100120;
  public static int bright_foreground_material_light = 2131100121;
  public static int button_material_dark = 2131100128;
  public static int button_material_light = 2131100129;
  /**
   * These four card view values, 2131100207 to 2131100210, form one run. The next field moves on
   * to 2131100242.
   */
  public static int cardview_dark_background = 2131100207;
  public static int cardview_light_background = 2131100208;
  public static int cardview_shadow_end_color = 2131100209;
  public static int cardview_shadow_start_color = 2131100210;
  public static int checkbox_themeable_attribute_color = 2131100242;
  /**
   * This design block climbs by one from 2131100342 to 2131100377, then steps to 2131100379 and
   * 2131100383. Between neighbours the difference can be larger than one, but the ordering never
   * reverses.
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
  public static int design_dark_default_color_primary = 2131100351;
  public static int design_dark_default_color_primary_dark = 2131100352;
  public static int design_dark_default_color_primary_variant = 2131100353;
  public static int design_dark_default_color_secondary = 2131100354;
  public static int design_dark_default_color_secondary_variant = 2131100355;
  public static int design_dark_default_color_surface = 2131100356;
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
  public static int design_error = 2131100370;
  public static int design_fab_shadow_end_color = 2131100371;
  public static int design_fab_shadow_mid_color = 2131100372;
  public static int design_fab_shadow_start_color = 2131100373;
  public static int design_fab_stroke_end_inner_color = 2131100374;
  public static int design_fab_stroke_end_outer_color = 2131100375;
  public static int design_fab_stroke_top_inner_color = 2131100376;
  public static int design_fab_stroke_top_outer_color = 2131100377;
  public static int design_icon_tint = 2131100379;
  public static int design_snackbar_background_color = 2131100383;
  public static int dim_foreground_disabled_material_dark = 2131100384;
  public static int dim_foreground_disabled_material_light = 2131100385;
  public static int dim_foreground_material_dark = 2131100386;
  public static int dim_foreground_material_light = 2131100387;
  public static int error_color_material_dark = 2131100425;
  public static int error_color_material_light = 2131100426;
  public static int foreground_material_dark = 2131100479;
  public static int foreground_material_light = 2131100480;
  public static int highlighted_text_material_dark = 2131100544;
  public static int highlighted_text_material_light = 2131100545;
  /**
   * The material_ entries fill a single run from 2131100681 to 2131100714. Here too the string
   * order puts material_grey_50 (2131100689) after material_grey_300 (2131100688), because '3'
   * sorts before '5'.
   */
  public static int material_blue_grey_800 = 2131100681;
  public static int material_blue_grey_900 = 2131100682;
  public static int material_blue_grey_950 = 2131100683;
  public static int material_cursor_color = 2131100684;
  public static int material_deep_teal_200 = 2131100685;
  public static int material_deep_teal_500 = 2131100686;
  public static int material_grey_100 = 2131100687;
  public static int material_grey_300 = 2131100688;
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
  public static int material_timepicker_clock_text_color = 2131100712;
  public static int material_timepicker_clockface = 2131100713;
  public static int material_timepicker_modebutton_tint = 2131100714;
  /**
   * The mtrl_ entries are one run of 51 consecutive values, from 2131100791 to 2131100841. Names
   * sharing a stem, such as the three choice_chip entries, stay adjacent because they sort
   * together.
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
  public static int mtrl_textinput_default_box_stroke_color = 2131100837;
  public static int mtrl_textinput_disabled_color = 2131100838;
  public static int mtrl_textinput_filled_box_default_background_color = 2131100839;
  public static int mtrl_textinput_focused_box_stroke_color = 2131100840;
  public static int mtrl_textinput_hovered_box_stroke_color = 2131100841;
  /**
   * The two notification entries sit at 2131100931 and 2131100932, and the values continue upward
   * from there.
   */
  public static int notification_action_color_filter = 2131100931;
  public static int notification_icon_bg_color = 2131100932;
  public static int primary_dark_material_dark = 2131101002;
  public static int primary_dark_material_light = 2131101003;
  public static int primary_material_dark = 2131101004;
  public static int primary_material_light = 2131101005;
  public static int primary_text_default_material_dark = 2131101006;
  public static int primary_text_default_material_light = 2131101007;
  public static int primary_text_disabled_material_dark = 2131101008;
  public static int primary_text_disabled_material_light = 2131101009;
  /**
   * The largest jump in the file falls here, from 2131101009 on the field above to 2131101541. The
   * ascending order is unaffected.
   */
  public static int radiobutton_themeable_attribute_color = 2131101541;
  public static int ripple_material_dark = 2131101612;
  public static int ripple_material_light = 2131101613;
  public static int secondary_text_default_material_dark = 2131101617;
  public static int secondary_text_default_material_light = 2131101618;
  public static int secondary_text_disabled_material_dark = 2131101619;
  public static int secondary_text_disabled_material_light = 2131101620;
  public static int switch_thumb_disabled_material_dark = 2131101653;
  public static int switch_thumb_disabled_material_light = 2131101654;
  public static int switch_thumb_material_dark = 2131101655;
  public static int switch_thumb_material_light = 2131101656;
  public static int switch_thumb_normal_material_dark = 2131101657;
  public static int switch_thumb_normal_material_light = 2131101658;
  /**
   * test_mtrl_calendar_day (2131101670) precedes test_mtrl_calendar_day_selected (2131101671) by
   * the same prefix rule used throughout.
   */
  public static int test_mtrl_calendar_day = 2131101670;
  public static int test_mtrl_calendar_day_selected = 2131101671;
  public static int tooltip_background_dark = 2131101675;
  /**
   * The last and largest value, 2131101676, is below Integer.MAX_VALUE (2147483647) by 16381971.
   * Every field in the file therefore fits in a positive int.
   */
  public static int tooltip_background_light = 2131101676;

  /**
   * Being private, this empty constructor is the class's only one. No other code can instantiate
   * it, so the fields are only ever reached through the class name.
   */
  private ColorResources() {
  }
}
