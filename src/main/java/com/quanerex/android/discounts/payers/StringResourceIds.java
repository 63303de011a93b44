package com.quanerex.android.discounts.payers;

/**
 * Holds string resource identifiers.
 */
public final class StringResourceIds {
    /**
     * Every field is static but not final, so none is a compile-time constant. javac does not copy
     * the number into code that reads it, so each read sees the field's current value. No field
     * can be used as a switch case label, and an assignment anywhere changes the id for every
     * later reader. Down the whole list, names and values rise together. The abc_ run is
     * contiguous: 27 fields take 2131951721 through 2131951747 with no value skipped.
     */
    public static int abc_action_bar_home_description = 2131951721;
    public static int abc_action_bar_up_description = 2131951722;
    public static int abc_action_menu_overflow_description = 2131951723;
    public static int abc_action_mode_done = 2131951724;
    public static int abc_activity_chooser_view_see_all = 2131951725;
    public static int abc_activitychooserview_choose_application = 2131951726;
    public static int abc_capital_off = 2131951727;
    public static int abc_capital_on = 2131951728;
    public static int abc_menu_alt_shortcut_label = 2131951729;
    public static int abc_menu_ctrl_shortcut_label = 2131951730;
    public static int abc_menu_delete_shortcut_label = 2131951731;
    public static int abc_menu_enter_shortcut_label = 2131951732;
    public static int abc_menu_function_shortcut_label = 2131951733;
    public static int abc_menu_meta_shortcut_label = 2131951734;
    public static int abc_menu_shift_shortcut_label = 2131951735;
    public static int abc_menu_space_shortcut_label = 2131951736;
    public static int abc_menu_sym_shortcut_label = 2131951737;
    public static int abc_prepend_shortcut_label = 2131951738;
    public static int abc_search_hint = 2131951739;
    public static int abc_searchview_description_clear = 2131951740;
    public static int abc_searchview_description_query = 2131951741;
    public static int abc_searchview_description_search = 2131951742;
    public static int abc_searchview_description_submit = 2131951743;
    public static int abc_searchview_description_voice = 2131951744;
    public static int abc_shareactionprovider_share_with = 2131951745;
    public static int abc_shareactionprovider_share_with_application = 2131951746;
    public static int abc_toolbar_collapse_description = 2131951747;
    /**
     * The previous field is 2131951747 and this one is 2131951877, a jump of 130, so the 129
     * values between them are named by no field here. Do not find a neighbour's id by adding to or
     * subtracting from a known one; read the field by name.
     */
    public static int addresses_map_my_current_location = 2131951877;
    public static int addresses_map_pin = 2131951878;
    public static int addresses_map_pin_content_description = 2131951879;
    public static int addresses_tooltip_close = 2131951880;
    public static int addresses_unexpected_error = 2131951881;
    /**
     * The plain host and its _mlb variant are two distinct ids, 2131951882 and 2131951883, so each
     * names its own entry.
     */
    public static int addresses_zipcode_finder_host = 2131951882;
    public static int addresses_zipcode_finder_host_mlb = 2131951883;
    /**
     * 2131951884 lies between the previous field and this one and is named by no field here,
     * another gap in the sequence.
     */
    public static int advertising_adn_lib_component_accessibility_logo = 2131951885;
    public static int advertising_adn_lib_component_accessibility_rating_average = 2131951886;
    public static int advertising_adn_lib_component_accessibility_rating_average_one_opinion = 2131951887;
    public static int advertising_adn_lib_component_accessibility_rating_average_two_opnions = 2131951888;
    public static int advertising_adn_lib_component_accessibility_tooltip = 2131951889;
    public static int advertising_adn_lib_component_title_text = 2131951890;
    public static int advertising_adn_lib_component_view_store = 2131951891;
    /**
     * This field is 2131951900, after advertising_adn_lib_component_view_store at 2131951891, so
     * the eight values 2131951892 to 2131951899 are unnamed. It is also the only andes name here
     * with a capital letter right after the prefix; it is listed ahead of the andes_ names.
     */
    public static int andesTitle_carousel = 2131951900;
    public static int andes_amount_field_decimal_placeholder = 2131951901;
    public static int andes_amount_field_error_text = 2131951902;
    public static int andes_amount_field_exceeded_text = 2131951903;
    public static int andes_amount_field_field_is_full_announcement = 2131951904;
    public static int andes_amount_field_field_text_action = 2131951905;
    public static int andes_amount_field_int_placeholder = 2131951906;
    public static int andes_amount_negative_accessibility = 2131951907;
    public static int andes_amount_one = 2131951908;
    /**
     * Unlike the currency pairs further down, this plural and singular are not adjacent: plural is
     * 2131951909 and singular is 2131951912, with the positive and previous accessibility ids
     * between them. A plus-one rule does not hold here.
     */
    public static int andes_amount_plural = 2131951909;
    public static int andes_amount_positive_accessibility = 2131951910;
    public static int andes_amount_previous_accessibility = 2131951911;
    public static int andes_amount_singular = 2131951912;
    public static int andes_amount_with_accessibility = 2131951913;
    public static int andes_body_link_range_incorrect = 2131951914;
    public static int andes_body_link_tag = 2131951915;
    public static int andes_bottomsheet_back_chevron_text_back = 2131951916;
    public static int andes_bottomshet_dragindicator_text_close = 2131951917;
    public static int andes_box_selector_error = 2131951918;
    public static int andes_box_selector_status_unselected = 2131951919;
    public static int andes_button_loading = 2131951920;
    public static int andes_button_text = 2131951921;
    public static int andes_checkbox_action_click_select = 2131951922;
    public static int andes_checkbox_action_click_unselect = 2131951923;
    public static int andes_checkbox_status_selected = 2131951924;
    public static int andes_checkbox_status_undefined = 2131951925;
    public static int andes_checkbox_status_unselected = 2131951926;
    public static int andes_checkbox_type_error = 2131951927;
    public static int andes_coachmark_dismiss_description = 2131951928;
    public static int andes_coachmark_header_numeration_of = 2131951929;
    public static int andes_coachmark_step_description = 2131951930;
    public static int andes_components_accordion_collapsed_label = 2131951931;
    public static int andes_components_accordion_expanded_label = 2131951932;
    /**
     * The andes_components_amount_ names repeat several andes_amount_ suffixes but carry their own
     * ids, for example andes_components_amount_one at 2131951934 against andes_amount_one at
     * 2131951908. Switching the prefix points at a different resource.
     */
    public static int andes_components_amount_negative_accessibility = 2131951933;
    public static int andes_components_amount_one = 2131951934;
    public static int andes_components_amount_positive_accessibility = 2131951935;
    public static int andes_components_amount_previous_accessibility = 2131951936;
    public static int andes_components_amount_with_accessibility = 2131951937;
    public static int andes_components_amountfield_equivalence_prefix = 2131951938;
    public static int andes_components_amountfield_switch_amount = 2131951939;
    /**
     * Month names come as the full name and then a _short name one higher, for example april at
     * 2131951940 and april_short at 2131951941. This holds for the months listed here, but each
     * field is set on its own, so take the short id from its field rather than by offset.
     */
    public static int andes_components_april = 2131951940;
    public static int andes_components_april_short = 2131951941;
    public static int andes_components_august = 2131951942;
    public static int andes_components_august_short = 2131951943;
    public static int andes_components_back = 2131951944;
    public static int andes_components_bottomsheet_collapse = 2131951945;
    public static int andes_components_bottomsheet_collapsed = 2131951946;
    public static int andes_components_bottomsheet_drag_handler = 2131951947;
    public static int andes_components_bottomsheet_expand = 2131951948;
    public static int andes_components_bottomsheet_expanded = 2131951949;
    public static int andes_components_bottomsheet_pane_title = 2131951950;
    /**
     * This is a separate id, 2131951951, from andes_box_selector_error at 2131951918, even though
     * the suffix is the same.
     */
    public static int andes_components_box_selector_error = 2131951951;
    public static int andes_components_box_selector_select = 2131951952;
    public static int andes_components_carousel_leading_control_content_description = 2131951953;
    public static int andes_components_carousel_trailing_control_content_description = 2131951954;
    /**
     * The indeterminate status sits under the andes_components_ prefix at 2131951955. The
     * selected, undefined and unselected statuses sit under andes_checkbox_ at 2131951924 to
     * 2131951926, so the four statuses are split across two prefixes.
     */
    public static int andes_components_checkbox_status_indeterminate = 2131951955;
    public static int andes_components_clear_text = 2131951956;
    public static int andes_components_close = 2131951957;
    /**
     * Currency names come in pairs, _plural then _singular, and in every pair here the singular id
     * is the plural id plus one, for example ariary at 2131951958 and 2131951959. Nothing in the
     * class ties the two together; each is an independent assignment. Look each one up by name,
     * since an edit to one field does not move its partner.
     */
    public static int andes_components_currency_ariary_plural = 2131951958;
    public static int andes_components_currency_ariary_singular = 2131951959;
    public static int andes_components_currency_australian_dollar_plural = 2131951960;
    public static int andes_components_currency_australian_dollar_singular = 2131951961;
    public static int andes_components_currency_bahamas_dollar_plural = 2131951962;
    public static int andes_components_currency_bahamas_dollar_singular = 2131951963;
    public static int andes_components_currency_baht_plural = 2131951964;
    public static int andes_components_currency_baht_singular = 2131951965;
    public static int andes_components_currency_balboa_plural = 2131951966;
    public static int andes_components_currency_balboa_singular = 2131951967;
    public static int andes_components_currency_barbadian_dollar_plural = 2131951968;
    public static int andes_components_currency_barbadian_dollar_singular = 2131951969;
    public static int andes_components_currency_belize_dollar_plural = 2131951970;
    public static int andes_components_currency_belize_dollar_singular = 2131951971;
    public static int andes_components_currency_bermudian_dollar_plural = 2131951972;
    public static int andes_components_currency_bermudian_dollar_singular = 2131951973;
    public static int andes_components_currency_birr_plural = 2131951974;
    public static int andes_components_currency_birr_singular = 2131951975;
    public static int andes_components_currency_bolivar_plural = 2131951976;
    public static int andes_components_currency_bolivar_singular = 2131951977;
    public static int andes_components_currency_boliviano_plural = 2131951978;
    public static int andes_components_currency_boliviano_singular = 2131951979;
    public static int andes_components_currency_brunei_dollar_plural = 2131951980;
    public static int andes_components_currency_brunei_dollar_singular = 2131951981;
    public static int andes_components_currency_canadian_dollar_plural = 2131951982;
    public static int andes_components_currency_canadian_dollar_singular = 2131951983;
    public static int andes_components_currency_cayman_dollar_plural = 2131951984;
    public static int andes_components_currency_cayman_dollar_singular = 2131951985;
    public static int andes_components_currency_cedi_plural = 2131951986;
    public static int andes_components_currency_cedi_singular = 2131951987;
    public static int andes_components_currency_colon_plural = 2131951988;
    public static int andes_components_currency_colon_singular = 2131951989;
    public static int andes_components_currency_cordoba_plural = 2131951990;
    public static int andes_components_currency_cordoba_singular = 2131951991;
    public static int andes_components_currency_coroa_plural = 2131951992;
    public static int andes_components_currency_coroa_singular = 2131951993;
    public static int andes_components_currency_cubano_plural = 2131951994;
    public static int andes_components_currency_cubano_singular = 2131951995;
    public static int andes_components_currency_dalasi_plural = 2131951996;
    public static int andes_components_currency_dalasi_singular = 2131951997;
    public static int andes_components_currency_denar_plural = 2131951998;
    public static int andes_components_currency_denar_singular = 2131951999;
    public static int andes_components_currency_dinar_plural = 2131952000;
    public static int andes_components_currency_dinar_singular = 2131952001;
    public static int andes_components_currency_dirham_plural = 2131952002;
    public static int andes_components_currency_dirham_singular = 2131952003;
    public static int andes_components_currency_dollar_plural = 2131952004;
    public static int andes_components_currency_dollar_singular = 2131952005;
    public static int andes_components_currency_dong_plural = 2131952006;
    public static int andes_components_currency_dong_singular = 2131952007;
    public static int andes_components_currency_dram_plural = 2131952008;
    public static int andes_components_currency_dram_singular = 2131952009;
    public static int andes_components_currency_escudo_plural = 2131952010;
    public static int andes_components_currency_escudo_singular = 2131952011;
    public static int andes_components_currency_euro_plural = 2131952012;
    public static int andes_components_currency_euro_singular = 2131952013;
    public static int andes_components_currency_fijian_dollar_plural = 2131952014;
    public static int andes_components_currency_fijian_dollar_singular = 2131952015;
    public static int andes_components_currency_florim_plural = 2131952016;
    public static int andes_components_currency_florim_singular = 2131952017;
    public static int andes_components_currency_fomento_plural = 2131952018;
    public static int andes_components_currency_fomento_singular = 2131952019;
    public static int andes_components_currency_franc_plural = 2131952020;
    public static int andes_components_currency_franc_singular = 2131952021;
    public static int andes_components_currency_franco_plural = 2131952022;
    public static int andes_components_currency_franco_singular = 2131952023;
    public static int andes_components_currency_gourde_plural = 2131952024;
    public static int andes_components_currency_gourde_singular = 2131952025;
    public static int andes_components_currency_grenadian_dollar_plural = 2131952026;
    public static int andes_components_currency_grenadian_dollar_singular = 2131952027;
    public static int andes_components_currency_guarani_plural = 2131952028;
    public static int andes_components_currency_guarani_singular = 2131952029;
    public static int andes_components_currency_guilder_plural = 2131952030;
    public static int andes_components_currency_guilder_singular = 2131952031;
    public static int andes_components_currency_guyanese_dollar_plural = 2131952032;
    public static int andes_components_currency_guyanese_dollar_singular = 2131952033;
    public static int andes_components_currency_hong_kong_dollar_plural = 2131952034;
    public static int andes_components_currency_hong_kong_dollar_singular = 2131952035;
    public static int andes_components_currency_hryvnia_plural = 2131952036;
    public static int andes_components_currency_hryvnia_singular = 2131952037;
    public static int andes_components_currency_iene_plural = 2131952038;
    public static int andes_components_currency_iene_singular = 2131952039;
    public static int andes_components_currency_jamaican_dollar_plural = 2131952040;
    public static int andes_components_currency_jamaican_dollar_singular = 2131952041;
    public static int andes_components_currency_kina_plural = 2131952042;
    public static int andes_components_currency_kina_singular = 2131952043;
    public static int andes_components_currency_kip_plural = 2131952044;
    public static int andes_components_currency_kip_singular = 2131952045;
    public static int andes_components_currency_koruna_plural = 2131952046;
    public static int andes_components_currency_koruna_singular = 2131952047;
    public static int andes_components_currency_kwacha_plural = 2131952048;
    public static int andes_components_currency_kwacha_singular = 2131952049;
    public static int andes_components_currency_kwanza_plural = 2131952050;
    public static int andes_components_currency_kwanza_singular = 2131952051;
    public static int andes_components_currency_kyat_plural = 2131952052;
    public static int andes_components_currency_kyat_singular = 2131952053;
    public static int andes_components_currency_lari_plural = 2131952054;
    public static int andes_components_currency_lari_singular = 2131952055;
    public static int andes_components_currency_lek_plural = 2131952056;
    public static int andes_components_currency_lek_singular = 2131952057;
    public static int andes_components_currency_lempira_plural = 2131952058;
    public static int andes_components_currency_lempira_singular = 2131952059;
    public static int andes_components_currency_leone_plural = 2131952060;
    public static int andes_components_currency_leone_singular = 2131952061;
    public static int andes_components_currency_leu_plural = 2131952062;
    public static int andes_components_currency_leu_singular = 2131952063;
    public static int andes_components_currency_lev_plural = 2131952064;
    public static int andes_components_currency_lev_singular = 2131952065;
    public static int andes_components_currency_liberian_dollar_plural = 2131952066;
    public static int andes_components_currency_liberian_dollar_singular = 2131952067;
    public static int andes_components_currency_libra_plural = 2131952068;
    public static int andes_components_currency_libra_singular = 2131952069;
    public static int andes_components_currency_lira_plural = 2131952070;
    public static int andes_components_currency_lira_singular = 2131952071;
    public static int andes_components_currency_litas_plural = 2131952072;
    public static int andes_components_currency_litas_singular = 2131952073;
    public static int andes_components_currency_manat_plural = 2131952074;
    public static int andes_components_currency_manat_singular = 2131952075;
    public static int andes_components_currency_marco_plural = 2131952076;
    public static int andes_components_currency_marco_singular = 2131952077;
    public static int andes_components_currency_metical_plural = 2131952078;
    public static int andes_components_currency_metical_singular = 2131952079;
    public static int andes_components_currency_naira_plural = 2131952080;
    public static int andes_components_currency_naira_singular = 2131952081;
    public static int andes_components_currency_namibian_dollar_plural = 2131952082;
    public static int andes_components_currency_namibian_dollar_singular = 2131952083;
    public static int andes_components_currency_new_zealand_dollar_plural = 2131952084;
    public static int andes_components_currency_new_zealand_dollar_singular = 2131952085;
    public static int andes_components_currency_ngultrum_plural = 2131952086;
    public static int andes_components_currency_ngultrum_singular = 2131952087;
    public static int andes_components_currency_pataca_plural = 2131952088;
    public static int andes_components_currency_pataca_singular = 2131952089;
    /**
     * Each national peso has its own pair, such as peso_argentino at 2131952090 and 2131952091.
     * The generic peso pair is a separate one, at 2131952100 and 2131952101.
     */
    public static int andes_components_currency_peso_argentino_plural = 2131952090;
    public static int andes_components_currency_peso_argentino_singular = 2131952091;
    public static int andes_components_currency_peso_chileno_plural = 2131952092;
    public static int andes_components_currency_peso_chileno_singular = 2131952093;
    public static int andes_components_currency_peso_colombiano_plural = 2131952094;
    public static int andes_components_currency_peso_colombiano_singular = 2131952095;
    public static int andes_components_currency_peso_dominicano_plural = 2131952096;
    public static int andes_components_currency_peso_dominicano_singular = 2131952097;
    public static int andes_components_currency_peso_mexicano_plural = 2131952098;
    public static int andes_components_currency_peso_mexicano_singular = 2131952099;
    public static int andes_components_currency_peso_plural = 2131952100;
    public static int andes_components_currency_peso_singular = 2131952101;
    public static int andes_components_currency_peso_uruguayo_plural = 2131952102;
    public static int andes_components_currency_peso_uruguayo_singular = 2131952103;
    public static int andes_components_currency_pound_plural = 2131952104;
    public static int andes_components_currency_pound_singular = 2131952105;
    public static int andes_components_currency_pula_plural = 2131952106;
    public static int andes_components_currency_pula_singular = 2131952107;
    public static int andes_components_currency_quatzal_plural = 2131952108;
    public static int andes_components_currency_quatzal_singular = 2131952109;
    public static int andes_components_currency_rand_plural = 2131952110;
    public static int andes_components_currency_rand_singular = 2131952111;
    public static int andes_components_currency_real_plural = 2131952112;
    public static int andes_components_currency_real_singular = 2131952113;
    public static int andes_components_currency_rial_plural = 2131952114;
    public static int andes_components_currency_rial_singular = 2131952115;
    public static int andes_components_currency_riel_plural = 2131952116;
    public static int andes_components_currency_riel_singular = 2131952117;
    public static int andes_components_currency_ringgit_plural = 2131952118;
    public static int andes_components_currency_ringgit_singular = 2131952119;
    public static int andes_components_currency_riyal_plural = 2131952120;
    public static int andes_components_currency_riyal_singular = 2131952121;
    public static int andes_components_currency_ruble_plural = 2131952122;
    public static int andes_components_currency_ruble_singular = 2131952123;
    public static int andes_components_currency_rufiyaa_plural = 2131952124;
    public static int andes_components_currency_rufiyaa_singular = 2131952125;
    public static int andes_components_currency_rupee_plural = 2131952126;
    public static int andes_components_currency_rupee_singular = 2131952127;
    public static int andes_components_currency_rupia_plural = 2131952128;
    public static int andes_components_currency_rupia_singular = 2131952129;
    public static int andes_components_currency_shekel_plural = 2131952130;
    public static int andes_components_currency_shekel_singular = 2131952131;
    public static int andes_components_currency_shilling_plural = 2131952132;
    public static int andes_components_currency_shilling_singular = 2131952133;
    public static int andes_components_currency_singapore_dollar_plural = 2131952134;
    public static int andes_components_currency_singapore_dollar_singular = 2131952135;
    public static int andes_components_currency_sol_plural = 2131952136;
    public static int andes_components_currency_sol_singular = 2131952137;
    public static int andes_components_currency_som_plural = 2131952138;
    public static int andes_components_currency_som_singular = 2131952139;
    public static int andes_components_currency_suriname_dollar_plural = 2131952140;
    public static int andes_components_currency_suriname_dollar_singular = 2131952141;
    public static int andes_components_currency_taiwanese_dollar_plural = 2131952142;
    public static int andes_components_currency_taiwanese_dollar_singular = 2131952143;
    public static int andes_components_currency_taka_plural = 2131952144;
    public static int andes_components_currency_taka_singular = 2131952145;
    public static int andes_components_currency_tala_plural = 2131952146;
    public static int andes_components_currency_tala_singular = 2131952147;
    public static int andes_components_currency_tenge_plural = 2131952148;
    public static int andes_components_currency_tenge_singular = 2131952149;
    public static int andes_components_currency_trinidad_dollar_plural = 2131952150;
    public static int andes_components_currency_trinidad_dollar_singular = 2131952151;
    /**
     * tugrik and tögrög are two unrelated pairs with their own ids, 2131952152/2131952153 and
     * 2131952154/2131952155. Picking one does not reach the other.
     */
    public static int andes_components_currency_tugrik_plural = 2131952152;
    public static int andes_components_currency_tugrik_singular = 2131952153;
    /**
     * This identifier contains a non-ASCII letter, which Java allows in names. The file must be
     * compiled with the encoding it is saved in, such as UTF-8. Otherwise javac sees a different
     * name from the one callers write, and references to these two fields fail to compile.
     */
    public static int andes_components_currency_tögrög_plural = 2131952154;
    public static int andes_components_currency_tögrög_singular = 2131952155;
    public static int andes_components_currency_won_plural = 2131952156;
    public static int andes_components_currency_won_singular = 2131952157;
    public static int andes_components_currency_yuan_plural = 2131952158;
    public static int andes_components_currency_yuan_singular = 2131952159;
    public static int andes_components_currency_zloty_plural = 2131952160;
    public static int andes_components_currency_zloty_singular = 2131952161;
    /**
     * Datepicker ids run contiguously from 2131952162 to 2131952177. month_year and
     * month_year_panetitle are distinct ids, 2131952164 and 2131952165.
     */
    public static int andes_components_datepicker_date_range_separator = 2131952162;
    public static int andes_components_datepicker_day_with_event = 2131952163;
    public static int andes_components_datepicker_month_year = 2131952164;
    public static int andes_components_datepicker_month_year_panetitle = 2131952165;
    public static int andes_components_datepicker_next_month = 2131952166;
    public static int andes_components_datepicker_out_of_month = 2131952167;
    public static int andes_components_datepicker_previous_month = 2131952168;
    public static int andes_components_datepicker_range_end = 2131952169;
    public static int andes_components_datepicker_range_in_range = 2131952170;
    public static int andes_components_datepicker_range_start = 2131952171;
    public static int andes_components_datepicker_select_next_month = 2131952172;
    public static int andes_components_datepicker_select_next_year = 2131952173;
    public static int andes_components_datepicker_select_previous_month = 2131952174;
    public static int andes_components_datepicker_select_previous_year = 2131952175;
    public static int andes_components_datepicker_selected_month = 2131952176;
    public static int andes_components_datepicker_selected_year = 2131952177;
    public static int andes_components_december = 2131952178;
    public static int andes_components_december_short = 2131952179;
    /**
     * Decimal-unit names follow the same pattern as the currency pairs, _plural then _singular one
     * higher, starting at agora 2131952180 and 2131952181. They are separate from the
     * whole-currency names, so a fractional unit never shares an id with its currency.
     */
    public static int andes_components_decimal_currency_agora_plural = 2131952180;
    public static int andes_components_decimal_currency_agora_singular = 2131952181;
    public static int andes_components_decimal_currency_att_plural = 2131952182;
    public static int andes_components_decimal_currency_att_singular = 2131952183;
    public static int andes_components_decimal_currency_aurar_plural = 2131952184;
    public static int andes_components_decimal_currency_aurar_singular = 2131952185;
    public static int andes_components_decimal_currency_avo_plural = 2131952186;
    public static int andes_components_decimal_currency_avo_singular = 2131952187;
}
