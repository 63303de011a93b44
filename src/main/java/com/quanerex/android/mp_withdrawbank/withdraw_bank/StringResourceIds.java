package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * String resource identifiers for action bar, search, address, advertising and currency strings.
 */
public final class StringResourceIds {

    /**
     * Each value is a positive int below Integer.MAX_VALUE (2147483647). The largest one here,
     * 2131952203, leaves 15531444 of headroom before int overflow. Per the class doc, these are
     * string resource identifiers, so they go where a string resource id is expected, not where
     * text is. Two fields with the same value would resolve to the same string, so keep every id
     * distinct when adding or changing one.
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
     * The values jump here from 2131951747 to 2131951877, a gap of 130. Ids between neighbouring
     * fields are not guaranteed to exist, so do not walk from one field to the next by adding one.
     */
    public static int addresses_map_my_current_location = 2131951877;

    public static int addresses_map_pin_content_description = 2131951879;

    public static int addresses_tooltip_close = 2131951880;

    public static int addresses_unexpected_error = 2131951881;

    public static int addresses_zipcode_finder_host = 2131951882;

    public static int addresses_zipcode_finder_host_mlb = 2131951883;

    public static int advertising_adn_lib_component_accessibility_logo = 2131951885;

    public static int advertising_adn_lib_component_accessibility_rating_average = 2131951886;

    public static int advertising_adn_lib_component_accessibility_rating_average_one_opinion = 2131951887;

    /**
     * The spelling opnions is part of the field name as declared. Code that finds a field by name,
     * for example by reflection, must use this exact spelling.
     */
    public static int advertising_adn_lib_component_accessibility_rating_average_two_opnions = 2131951888;

    public static int advertising_adn_lib_component_accessibility_tooltip = 2131951889;

    public static int advertising_adn_lib_component_title_text = 2131951890;

    /**
     * The capital T sorts before the underscore in ASCII, which is why this field comes before
     * every andes_ field and takes the lower id. Name order decides id order here, not a grouping
     * by feature.
     */
    public static int andesTitle_carousel = 2131951900;

    public static int andes_amount_field_decimal_placeholder = 2131951901;

    public static int andes_amount_field_error_text = 2131951902;

    public static int andes_amount_field_exceeded_text = 2131951903;

    public static int andes_amount_field_field_is_full_announcement = 2131951904;

    public static int andes_amount_field_field_text_action = 2131951905;

    public static int andes_amount_field_int_placeholder = 2131951906;

    public static int andes_amount_negative_accessibility = 2131951907;

    /**
     * Unlike the currency pairs further down, these amount ids are not adjacent.
     * andes_amount_plural is 2131951909, andes_amount_singular is 2131951912, and
     * andes_amount_positive_accessibility and andes_amount_previous_accessibility sit between
     * them. The singular id cannot be found by adding one to the plural id in this group.
     */
    public static int andes_amount_one = 2131951908;

    public static int andes_amount_plural = 2131951909;

    public static int andes_amount_positive_accessibility = 2131951910;

    public static int andes_amount_previous_accessibility = 2131951911;

    public static int andes_amount_singular = 2131951912;

    public static int andes_amount_with_accessibility = 2131951913;

    public static int andes_body_link_range_incorrect = 2131951914;

    public static int andes_body_link_tag = 2131951915;

    public static int andes_bottomsheet_back_chevron_text_back = 2131951916;

    /**
     * The spelling bottomshet is the field name as declared, and it differs from the bottomsheet
     * in the field above it. Lookups by name must match each one exactly.
     */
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

    public static int andes_components_amount_negative_accessibility = 2131951933;

    public static int andes_components_amount_one = 2131951934;

    public static int andes_components_amount_positive_accessibility = 2131951935;

    public static int andes_components_amount_previous_accessibility = 2131951936;

    public static int andes_components_amount_with_accessibility = 2131951937;

    public static int andes_components_amountfield_equivalence_prefix = 2131951938;

    public static int andes_components_amountfield_switch_amount = 2131951939;

    /**
     * Another gap, from 2131951939 to 2131951944. Ids near a field are not implied to belong to
     * any neighbouring name.
     */
    public static int andes_components_back = 2131951944;

    public static int andes_components_bottomsheet_collapse = 2131951945;

    public static int andes_components_bottomsheet_collapsed = 2131951946;

    public static int andes_components_bottomsheet_drag_handler = 2131951947;

    public static int andes_components_bottomsheet_expand = 2131951948;

    public static int andes_components_bottomsheet_expanded = 2131951949;

    public static int andes_components_bottomsheet_pane_title = 2131951950;

    public static int andes_components_box_selector_error = 2131951951;

    public static int andes_components_box_selector_select = 2131951952;

    public static int andes_components_checkbox_status_indeterminate = 2131951955;

    public static int andes_components_clear_text = 2131951956;

    public static int andes_components_close = 2131951957;

    /**
     * In the currency block, each _plural field directly precedes its _singular field, and the
     * singular value is the plural value plus one. For example, 2131951958 + 1 = 2131951959 for
     * ariary. This holds only for the values as written here. Reassigning either field of a pair
     * breaks it, so look each one up by name rather than deriving one from the other.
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

    public static int andes_components_currency_tugrik_plural = 2131952152;

    public static int andes_components_currency_tugrik_singular = 2131952153;

    /**
     * This identifier contains the non-ASCII letter ö, which Java permits in names. The source
     * must be compiled with an encoding that reads it correctly, such as UTF-8, or the build fails
     * on this line. It sorts after the tugrik pair because ö has a higher code point than u. Its
     * ids, 2131952154 and 2131952155, are separate from the tugrik ids, 2131952152 and 2131952153.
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
     * The values jump here from 2131952161 to 2131952180. The decimal currency block starts 19
     * above the last whole currency id, so its ids cannot be computed from a currency's position
     * in the block above.
     */
    public static int andes_components_decimal_currency_agora_plural = 2131952180;

    public static int andes_components_decimal_currency_agora_singular = 2131952181;

    public static int andes_components_decimal_currency_att_plural = 2131952182;

    public static int andes_components_decimal_currency_att_singular = 2131952183;

    public static int andes_components_decimal_currency_aurar_plural = 2131952184;

    public static int andes_components_decimal_currency_aurar_singular = 2131952185;

    public static int andes_components_decimal_currency_avo_plural = 2131952186;

    public static int andes_components_decimal_currency_avo_singular = 2131952187;

    public static int andes_components_decimal_currency_baisa_plural = 2131952188;

    public static int andes_components_decimal_currency_baisa_singular = 2131952189;

    public static int andes_components_decimal_currency_bani_plural = 2131952190;

    public static int andes_components_decimal_currency_bani_singular = 2131952191;

    /**
     * This name has no _plural or _singular suffix and takes a single id, 2131952192. Every pair
     * after it starts one step later than it would otherwise. For example, butu_plural is
     * 2131952193 and butu_singular is 2131952194. Within each later pair, the singular value is
     * still the plural value plus one.
     */
    public static int andes_components_decimal_currency_bitcoin = 2131952192;

    public static int andes_components_decimal_currency_butu_plural = 2131952193;

    public static int andes_components_decimal_currency_butu_singular = 2131952194;

    public static int andes_components_decimal_currency_cent_plural = 2131952195;

    public static int andes_components_decimal_currency_cent_singular = 2131952196;

    public static int andes_components_decimal_currency_centas_plural = 2131952197;

    public static int andes_components_decimal_currency_centas_singular = 2131952198;

    public static int andes_components_decimal_currency_centavo_plural = 2131952199;

    public static int andes_components_decimal_currency_centavo_singular = 2131952200;

    public static int andes_components_decimal_currency_centesimo_plural = 2131952201;

    public static int andes_components_decimal_currency_centesimo_singular = 2131952202;

    /**
     * This field has no _singular partner in this class. Code that pairs plural and singular
     * fields by name finds nothing for centime_singular here and must handle that case itself.
     */
    public static int andes_components_decimal_currency_centime_plural = 2131952203;
}
