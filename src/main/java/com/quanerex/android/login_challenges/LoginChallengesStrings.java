/*
 * Holds a flat table of public static int fields, one per name and no methods, so the class only
 * stores values and never reads or computes them. The fields are sorted by the character codes of
 * their names, and their values rise down the list in the same order. None of the fields is final,
 * so a caller reads each value from the field at run time instead of having it copied in when
 * built, and any code that can see a field can reassign it for the whole process. The names fall
 * into families that share a prefix or suffix, such as _plural and _singular pairs and per-code
 * URL groups.
 */
package com.quanerex.android.login_challenges;

/**
 * Being final, the class cannot be subclassed, so no subtype can add entries or hide one of these
 * names with its own static field. Callers reach each value through the class name, for example
 * LoginChallengesStrings.app_name.
 */
public final class LoginChallengesStrings {

    /**
     * The abc_ entries form one unbroken run of 27 fields, from 2131951721 here to 2131951747 at
     * abc_toolbar_collapse_description, each one more than the field above it. Because the fields
     * are not final they are not constant expressions, so none of them can be used as a case label
     * in a switch; compare them with if and equality instead.
     */
    public static int abc_action_bar_home_description = 2131951721;

    public static int abc_action_bar_up_description = 2131951722;

    public static int abc_action_menu_overflow_description = 2131951723;

    public static int abc_action_mode_done = 2131951724;

    public static int abc_activity_chooser_view_see_all = 2131951725;

    public static int abc_activitychooserview_choose_application = 2131951726;

    public static int abc_capital_off = 2131951727;

    public static int abc_capital_on = 2131951728;

    /**
     * The nine abc_menu_*_shortcut_label names differ only in their middle word, and they sort
     * alphabetically (alt, ctrl, delete, enter, function, meta, shift, space, sym). Their values
     * therefore follow that word order and not any keyboard order.
     */
    public static int abc_menu_alt_shortcut_label = 2131951729;

    public static int abc_menu_ctrl_shortcut_label = 2131951730;

    public static int abc_menu_delete_shortcut_label = 2131951731;

    public static int abc_menu_enter_shortcut_label = 2131951732;

    public static int abc_menu_function_shortcut_label = 2131951733;

    public static int abc_menu_meta_shortcut_label = 2131951734;

    public static int abc_menu_shift_shortcut_label = 2131951735;

    public static int abc_menu_space_shortcut_label = 2131951736;

    public static int abc_menu_sym_shortcut_label = 2131951737;

    /**
     * abc_prepend_shortcut_label sits after the abc_menu_* run only because "p" sorts after "m".
     * Its value continues the run with no gap: 2131951737 plus one gives 2131951738.
     */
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
     * The values jump here from 2131951747 to 2131951877, a gap of 130. A field's value therefore
     * cannot be worked out from its position in the list. The next entry is 2131951879, so
     * 2131951878 is not assigned to any name in this class.
     */
    public static int addresses_map_my_current_location = 2131951877;

    public static int addresses_map_pin_content_description = 2131951879;

    public static int addresses_tooltip_close = 2131951880;

    public static int addresses_unexpected_error = 2131951881;

    /**
     * The two zipcode_finder_host entries differ only by the _mlb suffix and hold adjacent values,
     * 2131951882 and 2131951883. The suffixed name is a separate field with its own value; it does
     * not derive from the plain one.
     */
    public static int addresses_zipcode_finder_host = 2131951882;

    public static int addresses_zipcode_finder_host_mlb = 2131951883;

    /**
     * andesTitle_carousel comes before every andes_ name because the ordering compares character
     * codes, and the uppercase "T" (0x54) is lower than "_" (0x5F). Names with uppercase letters
     * can therefore appear apart from their lowercase-looking neighbours.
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
     * andes_amount_one, andes_amount_plural and andes_amount_singular are not grouped together,
     * because alphabetical order puts the positive_ and previous_ entries between them. Their
     * values are 2131951908, 2131951909 and 2131951912, so plural and singular here are three
     * apart rather than one.
     */
    public static int andes_amount_one = 2131951908;

    public static int andes_amount_plural = 2131951909;

    public static int andes_amount_positive_accessibility = 2131951910;

    public static int andes_amount_previous_accessibility = 2131951911;

    public static int andes_amount_singular = 2131951912;

    public static int andes_amount_with_accessibility = 2131951913;

    /**
     * The entries from here to andes_checkbox_type_error run without gaps, 2131951914 to
     * 2131951927. Each component name (body_link, bottomsheet, box_selector, button, checkbox)
     * starts its own short block only by alphabetical order.
     */
    public static int andes_body_link_range_incorrect = 2131951914;

    public static int andes_body_link_tag = 2131951915;

    public static int andes_bottomsheet_back_chevron_text_back = 2131951916;

    /**
     * andes_bottomshet_dragindicator_text_close is a separate field from the bottomsheet entry
     * above it. The two names differ in spelling, so code that builds a name by string must use
     * each spelling exactly as it stands here.
     */
    public static int andes_bottomshet_dragindicator_text_close = 2131951917;

    public static int andes_box_selector_error = 2131951918;

    public static int andes_box_selector_status_unselected = 2131951919;

    public static int andes_button_loading = 2131951920;

    public static int andes_button_text = 2131951921;

    public static int andes_checkbox_action_click_select = 2131951922;

    public static int andes_checkbox_action_click_unselect = 2131951923;

    /**
     * The three checkbox status entries (selected, undefined, unselected) hold consecutive values
     * 2131951924 to 2131951926. Their order is alphabetical, not an order of states.
     */
    public static int andes_checkbox_status_selected = 2131951924;

    public static int andes_checkbox_status_undefined = 2131951925;

    public static int andes_checkbox_status_unselected = 2131951926;

    public static int andes_checkbox_type_error = 2131951927;

    /**
     * The values skip from 2131951927 to 2131951931, so 2131951928 to 2131951930 belong to no
     * field here. The andes_components_ prefix that starts here covers the largest block in the
     * class, running to andes_components_wednesday_short at 2131952397.
     */
    public static int andes_components_accordion_collapsed_label = 2131951931;

    public static int andes_components_accordion_expanded_label = 2131951932;

    /**
     * These andes_components_amount_* names repeat the suffixes of the andes_amount_* entries
     * above (negative_accessibility, one, positive_accessibility, previous_accessibility,
     * with_accessibility) but hold their own values. For example andes_amount_one is 2131951908
     * while andes_components_amount_one is 2131951934. Picking the wrong prefix gives a different
     * value, not an error.
     */
    public static int andes_components_amount_negative_accessibility = 2131951933;

    public static int andes_components_amount_one = 2131951934;

    public static int andes_components_amount_positive_accessibility = 2131951935;

    public static int andes_components_amount_previous_accessibility = 2131951936;

    public static int andes_components_amount_with_accessibility = 2131951937;

    public static int andes_components_amountfield_equivalence_prefix = 2131951938;

    public static int andes_components_amountfield_switch_amount = 2131951939;

    /**
     * Each month has a full name and a _short name, with the short one exactly one higher: april
     * is 2131951940 and april_short is 2131951941. The months are spread through the list
     * alphabetically (april, august, december, february, ...), so a month's value cannot be found
     * by adding an offset to january.
     */
    public static int andes_components_april = 2131951940;

    public static int andes_components_april_short = 2131951941;

    public static int andes_components_august = 2131951942;

    public static int andes_components_august_short = 2131951943;

    /**
     * andes_components_back and the bottomsheet entries below it hold consecutive values
     * 2131951944 to 2131951950. collapse and collapsed are two separate fields, 2131951945 and
     * 2131951946, as are expand and expanded.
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

    public static int andes_components_carousel_leading_control_content_description = 2131951953;

    public static int andes_components_carousel_trailing_control_content_description = 2131951954;

    public static int andes_components_checkbox_status_indeterminate = 2131951955;

    public static int andes_components_clear_text = 2131951956;

    public static int andes_components_close = 2131951957;

    /**
     * The andes_components_currency_ block has 204 fields, from 2131951958 to 2131952161, as 102
     * currency names each with a _plural and a _singular field. In every pair the plural comes
     * first and the singular is one higher. For example ariary_plural is 2131951958 and
     * ariary_singular is 2131951959, so for each name the singular value is the plural value plus
     * one.
     */
    public static int andes_components_currency_ariary_plural = 2131951958;

    public static int andes_components_currency_ariary_singular = 2131951959;

    /**
     * Names that share a last word but differ by a leading word, such as australian_dollar,
     * bahamas_dollar and plain dollar, are separate pairs. Sorting places each by its first word,
     * so australian_dollar (2131951960) and dollar (2131952004) are 44 apart.
     */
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

    /**
     * dinar and dirham appear both here and in the decimal_currency block below with different
     * values. For example andes_components_currency_dinar_plural is 2131951998 while
     * andes_components_decimal_currency_dinar_plural is 2131952211, so the two blocks must not be
     * swapped.
     */
    public static int andes_components_currency_dinar_plural = 2131952000;

    public static int andes_components_currency_dinar_singular = 2131952001;

    public static int andes_components_currency_dirham_plural = 2131952002;

    public static int andes_components_currency_dirham_singular = 2131952003;

    /**
     * The plain dollar pair, 2131952004 and 2131952005, is distinct from every prefixed *_dollar
     * pair. A lookup keyed only on the word "dollar" lands here and not on any of the others.
     */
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

    /**
     * lari appears in this whole-unit block and again in the decimal_currency block (2131952248
     * and 2131952249). Each block keeps its own pair.
     */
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
     * Six peso pairs share the peso_ prefix: argentino, chileno, colombiano, dominicano and
     * mexicano, then the plain peso_plural, then uruguayo. Plain peso_plural (2131952100) falls
     * between mexicano and uruguayo because "peso_p" sorts after "peso_m" and before "peso_u".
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

    /**
     * This family spells the name quatzal, while the andes_currency family further down spells it
     * quetzal. Code that builds a name by string must use the spelling each family actually has.
     */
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
     * tugrik and tögrög are two separate pairs with distinct values, 2131952152 to 2131952155.
     * tögrög sorts after tugrik because "ö" has a higher character code than "u".
     */
    public static int andes_components_currency_tugrik_plural = 2131952152;

    public static int andes_components_currency_tugrik_singular = 2131952153;

    /**
     * This identifier holds a non-ASCII letter, which Java allows in names. The source file must
     * therefore be compiled with the character encoding it is stored in, or the name will not
     * match the one callers use.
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
     * The datepicker entries run from 2131952162 to 2131952177 with no gaps. The next/previous
     * month entries and the select_next/select_previous month and year entries are separate
     * fields, interleaved by alphabetical order.
     */
    public static int andes_components_datepicker_date_range_separator = 2131952162;

    public static int andes_components_datepicker_day_with_event = 2131952163;

    public static int andes_components_datepicker_month_year = 2131952164;

    public static int andes_components_datepicker_month_year_panetitle = 2131952165;

    public static int andes_components_datepicker_next_month = 2131952166;

    public static int andes_components_datepicker_out_of_month = 2131952167;

    public static int andes_components_datepicker_previous_month = 2131952168;

    /**
     * range_end, range_in_range and range_start are consecutive (2131952169 to 2131952171). Their
     * alphabetical order puts in_range between end and start, so value order is not range order.
     */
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
     * The andes_components_decimal_currency_ block has 126 fields, 2131952180 to 2131952305. Like
     * the whole-unit block, most names come as a plural then a singular that is one higher;
     * agora_plural is 2131952180 and agora_singular is 2131952181.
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
     * bitcoin has one field and no _plural/_singular pair; eth, meli and usdp below are the same.
     * The count of 126 is therefore not twice a whole number of names: 61 pairs give 122 fields,
     * plus these 4 singles.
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

    public static int andes_components_decimal_currency_centime_plural = 2131952203;

    public static int andes_components_decimal_currency_centime_singular = 2131952204;

    public static int andes_components_decimal_currency_centimo_plural = 2131952205;

    public static int andes_components_decimal_currency_centimo_singular = 2131952206;

    public static int andes_components_decimal_currency_chhertum_plural = 2131952207;

    public static int andes_components_decimal_currency_chhertum_singular = 2131952208;

    public static int andes_components_decimal_currency_dime_plural = 2131952209;

    public static int andes_components_decimal_currency_dime_singular = 2131952210;

    public static int andes_components_decimal_currency_dinar_plural = 2131952211;

    public static int andes_components_decimal_currency_dinar_singular = 2131952212;

    public static int andes_components_decimal_currency_dirham_plural = 2131952213;

    public static int andes_components_decimal_currency_dirham_singular = 2131952214;

    /**
     * eth is a single entry at 2131952215 between the dirham pair and the fen pair. The values
     * stay consecutive around it because the single field simply takes the next number.
     */
    public static int andes_components_decimal_currency_eth = 2131952215;

    public static int andes_components_decimal_currency_fen_plural = 2131952216;

    public static int andes_components_decimal_currency_fen_singular = 2131952217;

    public static int andes_components_decimal_currency_fening_plural = 2131952218;

    public static int andes_components_decimal_currency_fening_singular = 2131952219;

    public static int andes_components_decimal_currency_filler_plural = 2131952220;

    public static int andes_components_decimal_currency_filler_singular = 2131952221;

    public static int andes_components_decimal_currency_fils_plural = 2131952222;

    public static int andes_components_decimal_currency_fils_singular = 2131952223;

    public static int andes_components_decimal_currency_gana_plural = 2131952224;

    public static int andes_components_decimal_currency_gana_singular = 2131952225;

    public static int andes_components_decimal_currency_grosz_plural = 2131952226;

    public static int andes_components_decimal_currency_grosz_singular = 2131952227;

    public static int andes_components_decimal_currency_guru_plural = 2131952228;

    public static int andes_components_decimal_currency_guru_singular = 2131952229;

    public static int andes_components_decimal_currency_halalah_plural = 2131952230;

    public static int andes_components_decimal_currency_halalah_singular = 2131952231;

    public static int andes_components_decimal_currency_haler_plural = 2131952232;

    public static int andes_components_decimal_currency_haler_singular = 2131952233;

    public static int andes_components_decimal_currency_hao_plural = 2131952234;

    public static int andes_components_decimal_currency_hao_singular = 2131952235;

    public static int andes_components_decimal_currency_iraimbilanja_plural = 2131952236;

    public static int andes_components_decimal_currency_iraimbilanja_singular = 2131952237;

    public static int andes_components_decimal_currency_jeon_plural = 2131952238;

    public static int andes_components_decimal_currency_jeon_singular = 2131952239;

    public static int andes_components_decimal_currency_kapeyka_plural = 2131952240;

    public static int andes_components_decimal_currency_kapeyka_singular = 2131952241;

    public static int andes_components_decimal_currency_kobo_plural = 2131952242;

    public static int andes_components_decimal_currency_kobo_singular = 2131952243;

    public static int andes_components_decimal_currency_kopeck_plural = 2131952244;

    public static int andes_components_decimal_currency_kopeck_singular = 2131952245;

    public static int andes_components_decimal_currency_kurus_plural = 2131952246;

    public static int andes_components_decimal_currency_kurus_singular = 2131952247;

    public static int andes_components_decimal_currency_lari_plural = 2131952248;

    public static int andes_components_decimal_currency_lari_singular = 2131952249;

    public static int andes_components_decimal_currency_luma_plural = 2131952250;

    public static int andes_components_decimal_currency_luma_singular = 2131952251;

    /**
     * meli is a single entry (2131952252) between the luma pair and the milieme pair.
     */
    public static int andes_components_decimal_currency_meli = 2131952252;

    public static int andes_components_decimal_currency_milieme_plural = 2131952253;

    public static int andes_components_decimal_currency_milieme_singular = 2131952254;

    public static int andes_components_decimal_currency_mongol_plural = 2131952255;

    public static int andes_components_decimal_currency_mongol_singular = 2131952256;

    public static int andes_components_decimal_currency_ngwee_plural = 2131952257;

    public static int andes_components_decimal_currency_ngwee_singular = 2131952258;

    public static int andes_components_decimal_currency_ore_plural = 2131952259;

    public static int andes_components_decimal_currency_ore_singular = 2131952260;

    public static int andes_components_decimal_currency_paisa_plural = 2131952261;

    public static int andes_components_decimal_currency_paisa_singular = 2131952262;

    public static int andes_components_decimal_currency_para_plural = 2131952263;

    public static int andes_components_decimal_currency_para_singular = 2131952264;

    public static int andes_components_decimal_currency_penning_plural = 2131952265;

    public static int andes_components_decimal_currency_penning_singular = 2131952266;

    public static int andes_components_decimal_currency_penny_plural = 2131952267;

    public static int andes_components_decimal_currency_penny_singular = 2131952268;

    public static int andes_components_decimal_currency_pesewa_plural = 2131952269;

    public static int andes_components_decimal_currency_pesewa_singular = 2131952270;

    public static int andes_components_decimal_currency_piastra_plural = 2131952271;

    public static int andes_components_decimal_currency_piastra_singular = 2131952272;

    public static int andes_components_decimal_currency_piastre_plural = 2131952273;

    public static int andes_components_decimal_currency_piastre_singular = 2131952274;

    public static int andes_components_decimal_currency_poisha_plural = 2131952275;

    public static int andes_components_decimal_currency_poisha_singular = 2131952276;

    public static int andes_components_decimal_currency_pyat_plural = 2131952277;

    public static int andes_components_decimal_currency_pyat_singular = 2131952278;

    public static int andes_components_decimal_currency_qepik_plural = 2131952279;

    public static int andes_components_decimal_currency_qepik_singular = 2131952280;

    public static int andes_components_decimal_currency_qindarka_plural = 2131952281;

    public static int andes_components_decimal_currency_qindarka_singular = 2131952282;

    public static int andes_components_decimal_currency_rappen_plural = 2131952283;

    public static int andes_components_decimal_currency_rappen_singular = 2131952284;

    public static int andes_components_decimal_currency_santim_plural = 2131952285;

    public static int andes_components_decimal_currency_santim_singular = 2131952286;

    public static int andes_components_decimal_currency_satang_plural = 2131952287;

    public static int andes_components_decimal_currency_satang_singular = 2131952288;

    public static int andes_components_decimal_currency_sen_plural = 2131952289;

    public static int andes_components_decimal_currency_sen_singular = 2131952290;

    public static int andes_components_decimal_currency_sene_plural = 2131952291;

    public static int andes_components_decimal_currency_sene_singular = 2131952292;

    public static int andes_components_decimal_currency_stotinki_plural = 2131952293;

    public static int andes_components_decimal_currency_stotinki_singular = 2131952294;

    public static int andes_components_decimal_currency_tetri_plural = 2131952295;

    public static int andes_components_decimal_currency_tetri_singular = 2131952296;

    public static int andes_components_decimal_currency_thebe_plural = 2131952297;

    public static int andes_components_decimal_currency_thebe_singular = 2131952298;

    public static int andes_components_decimal_currency_tiyin_plural = 2131952299;

    public static int andes_components_decimal_currency_tiyin_singular = 2131952300;

    public static int andes_components_decimal_currency_tiyn_plural = 2131952301;

    public static int andes_components_decimal_currency_tiyn_singular = 2131952302;

    public static int andes_components_decimal_currency_toea_plural = 2131952303;

    public static int andes_components_decimal_currency_toea_singular = 2131952304;

    /**
     * usdp is the last decimal_currency entry and, like bitcoin, eth and meli, has no plural or
     * singular form.
     */
    public static int andes_components_decimal_currency_usdp = 2131952305;

    /**
     * discount_accessibility and discount_percentage are adjacent, 2131952306 and 2131952307.
     * dismiss_button follows directly at 2131952308.
     */
    public static int andes_components_discount_accessibility = 2131952306;

    public static int andes_components_discount_percentage = 2131952307;

    public static int andes_components_dismiss_button = 2131952308;

    /**
     * andes_components_dropdown_clear_text (2131952309) is a separate field from
     * andes_components_clear_text (2131951956) and andes_components_textfield_clear (2131952379).
     * Each component prefix has its own value for a similar-looking name.
     */
    public static int andes_components_dropdown_clear_text = 2131952309;

    public static int andes_components_dropdown_multiple = 2131952310;

    /**
     * andes_components_empty_string (2131952311) is distinct from commons_core_empty_string
     * (2131953498) further down. The two share a suffix but not a value.
     */
    public static int andes_components_empty_string = 2131952311;

    public static int andes_components_february = 2131952312;

    public static int andes_components_february_short = 2131952313;

    /**
     * The four file_uploader entries are consecutive, 2131952314 to 2131952318. The
     * _with_dismiss_action and _with_options_action variants are separate fields.
     */
    public static int andes_components_file_uploader_file_preview_with_dismiss_action = 2131952314;

    public static int andes_components_file_uploader_image_preview = 2131952315;

    public static int andes_components_file_uploader_select_files = 2131952316;

    public static int andes_components_file_uploader_with_dismiss_action = 2131952317;

    public static int andes_components_file_uploader_with_options_action = 2131952318;

    /**
     * Weekdays follow the month pattern: a full name, then a _short name one higher, for example
     * friday 2131952319 and friday_short 2131952320. Alphabetical placement puts friday before
     * monday, so weekday order cannot be derived from the values.
     */
    public static int andes_components_friday = 2131952319;

    public static int andes_components_friday_short = 2131952320;

    public static int andes_components_helper_status_caution = 2131952321;

    public static int andes_components_helper_status_error = 2131952322;

    public static int andes_components_hidden_content_description = 2131952323;

    public static int andes_components_hide_amount_description = 2131952324;

    /**
     * hide_password (2131952325) and show_password (2131952357) are far apart because "h" and "s"
     * sort far apart. Any toggle that picks one must name each field directly.
     */
    public static int andes_components_hide_password = 2131952325;

    /**
     * The four input_stepper entries here (2131952326 to 2131952329) are distinct from the
     * andes_inputstepper_ add and remove entries further down (2131952707 and 2131952709), despite
     * matching suffixes.
     */
    public static int andes_components_input_stepper_add_content_description = 2131952326;

    public static int andes_components_input_stepper_badge_content_description = 2131952327;

    public static int andes_components_input_stepper_disabled_description = 2131952328;

    public static int andes_components_input_stepper_remove_content_description = 2131952329;

    public static int andes_components_january = 2131952330;

    public static int andes_components_january_short = 2131952331;

    public static int andes_components_july = 2131952332;

    public static int andes_components_july_short = 2131952333;

    public static int andes_components_june = 2131952334;

    public static int andes_components_june_short = 2131952335;

    public static int andes_components_march = 2131952336;

    public static int andes_components_march_short = 2131952337;

    public static int andes_components_may = 2131952338;

    public static int andes_components_may_short = 2131952339;

    public static int andes_components_monday = 2131952340;

    public static int andes_components_monday_short = 2131952341;

    public static int andes_components_more_actions = 2131952342;

    public static int andes_components_november = 2131952343;

    public static int andes_components_november_short = 2131952344;

    public static int andes_components_october = 2131952345;

    public static int andes_components_october_short = 2131952346;

    /**
     * The pagination entries are consecutive, 2131952347 to 2131952351. page and pages are
     * separate fields, 2131952349 and 2131952350.
     */
    public static int andes_components_pagination_next_page = 2131952347;

    public static int andes_components_pagination_of = 2131952348;

    public static int andes_components_pagination_page = 2131952349;

    public static int andes_components_pagination_pages = 2131952350;

    public static int andes_components_pagination_previous_page = 2131952351;

    public static int andes_components_saturday = 2131952352;

    public static int andes_components_saturday_short = 2131952353;

    public static int andes_components_september = 2131952354;

    public static int andes_components_september_short = 2131952355;

    public static int andes_components_show_amount_description = 2131952356;

    public static int andes_components_show_password = 2131952357;

    /**
     * The slider entries (of, range_end, range_start, selected_range, selected_value, to) are
     * consecutive, 2131952358 to 2131952363. They are separate from andes_slider_selected_value
     * (2131952745) and material_slider_range_end (2131955900).
     */
    public static int andes_components_slider_of = 2131952358;

    public static int andes_components_slider_range_end = 2131952359;

    public static int andes_components_slider_range_start = 2131952360;

    public static int andes_components_slider_selected_range = 2131952361;

    public static int andes_components_slider_selected_value = 2131952362;

    public static int andes_components_slider_to = 2131952363;

    /**
     * The andes_components_string_ entries form a consecutive run of 13, 2131952364 to 2131952376.
     * checked and unchecked are 10 apart (2131952366 and 2131952376) because the alphabet places
     * them at opposite ends of the run.
     */
    public static int andes_components_string_alternate = 2131952364;

    public static int andes_components_string_check = 2131952365;

    public static int andes_components_string_checked = 2131952366;

    public static int andes_components_string_close = 2131952367;

    public static int andes_components_string_collapse = 2131952368;

    public static int andes_components_string_disabled = 2131952369;

    public static int andes_components_string_error = 2131952370;

    public static int andes_components_string_expand = 2131952371;

    public static int andes_components_string_loading = 2131952372;

    public static int andes_components_string_more_options = 2131952373;

    public static int andes_components_string_pick_selected = 2131952374;

    public static int andes_components_string_select = 2131952375;

    public static int andes_components_string_unchecked = 2131952376;

    public static int andes_components_sunday = 2131952377;

    public static int andes_components_sunday_short = 2131952378;

    /**
     * The textfield entries are consecutive, 2131952379 to 2131952383. password_hidden and
     * password_visible are separate fields.
     */
    public static int andes_components_textfield_clear = 2131952379;

    public static int andes_components_textfield_state_loading = 2131952380;

    public static int andes_components_textfield_state_password_hidden = 2131952381;

    public static int andes_components_textfield_state_password_visible = 2131952382;

    public static int andes_components_textfield_state_validated = 2131952383;

    public static int andes_components_thursday = 2131952384;

    public static int andes_components_thursday_short = 2131952385;

    /**
     * The timepicker entries run 2131952386 to 2131952393. The column names (hours, meridional,
     * minutes, scrollable) come before the selected_ names only because of alphabetical order.
     */
    public static int andes_components_timepicker_hours_column = 2131952386;

    public static int andes_components_timepicker_meridional_column = 2131952387;

    public static int andes_components_timepicker_minutes_column = 2131952388;

    public static int andes_components_timepicker_scrollable_column = 2131952389;

    public static int andes_components_timepicker_selected_hour = 2131952390;

    public static int andes_components_timepicker_selected_meridional = 2131952391;

    public static int andes_components_timepicker_selected_minutes = 2131952392;

    public static int andes_components_timepicker_title = 2131952393;

    public static int andes_components_tuesday = 2131952394;

    public static int andes_components_tuesday_short = 2131952395;

    public static int andes_components_wednesday = 2131952396;

    public static int andes_components_wednesday_short = 2131952397;

    /**
     * andes_core_currency_ has just two pairs, centavo and peso, 2131952398 to 2131952401. It is
     * separate from both andes_components_currency_peso_* and andes_currency_peso_*.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;

    public static int andes_core_currency_centavo_singular = 2131952399;

    public static int andes_core_currency_peso_plural = 2131952400;

    public static int andes_core_currency_peso_singular = 2131952401;

    /**
     * andes_currency_Tiyn and andes_currency_tiyn (2131952675) are two different fields, because
     * Java names are case-sensitive. The capital T pair sorts first in the whole andes_currency_
     * block since "T" is lower than every lowercase letter.
     */
    public static int andes_currency_Tiyn_plural = 2131952402;

    public static int andes_currency_Tiyn_singular = 2131952403;

    /**
     * The andes_currency_ block runs from 2131952402 to 2131952689, 288 fields. Unlike the
     * andes_components_ families, it mixes whole units and fractional units in one alphabetical
     * run, so agora sits beside ariary and att.
     */
    public static int andes_currency_agora_plural = 2131952404;

    public static int andes_currency_agora_singular = 2131952405;

    public static int andes_currency_ariary_plural = 2131952406;

    public static int andes_currency_ariary_singular = 2131952407;

    public static int andes_currency_att_plural = 2131952408;

    public static int andes_currency_att_singular = 2131952409;

    public static int andes_currency_aurar_plural = 2131952410;

    public static int andes_currency_aurar_singular = 2131952411;

    public static int andes_currency_avo_plural = 2131952412;

    public static int andes_currency_avo_singular = 2131952413;

    public static int andes_currency_baht_plural = 2131952414;

    public static int andes_currency_baht_singular = 2131952415;

    public static int andes_currency_baisa_plural = 2131952416;

    public static int andes_currency_baisa_singular = 2131952417;

    public static int andes_currency_balboa_plural = 2131952418;

    public static int andes_currency_balboa_singular = 2131952419;

    public static int andes_currency_bani_plural = 2131952420;

    public static int andes_currency_bani_singular = 2131952421;

    public static int andes_currency_birr_plural = 2131952422;

    public static int andes_currency_birr_singular = 2131952423;

    /**
     * bitcoin is a single field here too (2131952424), between the birr and bolivar pairs. eth,
     * meli and usdp in this block are also single.
     */
    public static int andes_currency_bitcoin = 2131952424;

    public static int andes_currency_bolivar_plural = 2131952425;

    public static int andes_currency_bolivar_singular = 2131952426;

    public static int andes_currency_boliviano_plural = 2131952427;

    public static int andes_currency_boliviano_singular = 2131952428;

    public static int andes_currency_butu_plural = 2131952429;

    public static int andes_currency_butu_singular = 2131952430;

    public static int andes_currency_cedi_plural = 2131952431;

    public static int andes_currency_cedi_singular = 2131952432;

    public static int andes_currency_cent_plural = 2131952433;

    public static int andes_currency_cent_singular = 2131952434;

    public static int andes_currency_centas_plural = 2131952435;

    public static int andes_currency_centas_singular = 2131952436;

    public static int andes_currency_centavo_plural = 2131952437;

    public static int andes_currency_centavo_singular = 2131952438;

    public static int andes_currency_centesimo_plural = 2131952439;

    public static int andes_currency_centesimo_singular = 2131952440;

    public static int andes_currency_centime_plural = 2131952441;

    public static int andes_currency_centime_singular = 2131952442;

    public static int andes_currency_centimo_plural = 2131952443;

    public static int andes_currency_centimo_singular = 2131952444;

    public static int andes_currency_chhertum_plural = 2131952445;

    public static int andes_currency_chhertum_singular = 2131952446;

    public static int andes_currency_colon_plural = 2131952447;

    public static int andes_currency_colon_singular = 2131952448;

    public static int andes_currency_cordoba_plural = 2131952449;

    public static int andes_currency_cordoba_singular = 2131952450;

    public static int andes_currency_coroa_plural = 2131952451;

    public static int andes_currency_coroa_singular = 2131952452;

    public static int andes_currency_cubano_plural = 2131952453;

    public static int andes_currency_cubano_singular = 2131952454;

    public static int andes_currency_dalasi_plural = 2131952455;

    public static int andes_currency_dalasi_singular = 2131952456;

    public static int andes_currency_denar_plural = 2131952457;

    public static int andes_currency_denar_singular = 2131952458;

    public static int andes_currency_dime_plural = 2131952459;

    public static int andes_currency_dime_singular = 2131952460;

    public static int andes_currency_dinar_plural = 2131952461;

    public static int andes_currency_dinar_singular = 2131952462;

    public static int andes_currency_dirham_plural = 2131952463;

    public static int andes_currency_dirham_singular = 2131952464;

    public static int andes_currency_dollar_plural = 2131952465;

    public static int andes_currency_dollar_singular = 2131952466;

    public static int andes_currency_dong_plural = 2131952467;

    public static int andes_currency_dong_singular = 2131952468;

    public static int andes_currency_dram_plural = 2131952469;

    public static int andes_currency_dram_singular = 2131952470;

    public static int andes_currency_escudo_plural = 2131952471;

    public static int andes_currency_escudo_singular = 2131952472;

    public static int andes_currency_eth = 2131952473;

    public static int andes_currency_euro_plural = 2131952474;

    public static int andes_currency_euro_singular = 2131952475;

    public static int andes_currency_fen_plural = 2131952476;

    public static int andes_currency_fen_singular = 2131952477;

    public static int andes_currency_fening_plural = 2131952478;

    public static int andes_currency_fening_singular = 2131952479;

    public static int andes_currency_filler_plural = 2131952480;

    public static int andes_currency_filler_singular = 2131952481;

    public static int andes_currency_fils_plural = 2131952482;

    public static int andes_currency_fils_singular = 2131952483;

    public static int andes_currency_florim_plural = 2131952484;

    public static int andes_currency_florim_singular = 2131952485;

    public static int andes_currency_fomento_plural = 2131952486;

    public static int andes_currency_fomento_singular = 2131952487;

    public static int andes_currency_franc_plural = 2131952488;

    public static int andes_currency_franc_singular = 2131952489;

    public static int andes_currency_franco_plural = 2131952490;

    public static int andes_currency_franco_singular = 2131952491;

    public static int andes_currency_gana_plural = 2131952492;

    public static int andes_currency_gana_singular = 2131952493;

    public static int andes_currency_gourde_plural = 2131952494;

    public static int andes_currency_gourde_singular = 2131952495;

    public static int andes_currency_grosz_plural = 2131952496;

    public static int andes_currency_grosz_singular = 2131952497;

    public static int andes_currency_guarani_plural = 2131952498;

    public static int andes_currency_guarani_singular = 2131952499;

    public static int andes_currency_guilder_plural = 2131952500;

    public static int andes_currency_guilder_singular = 2131952501;

    public static int andes_currency_guru_plural = 2131952502;

    public static int andes_currency_guru_singular = 2131952503;

    public static int andes_currency_halalah_plural = 2131952504;

    public static int andes_currency_halalah_singular = 2131952505;

    public static int andes_currency_haler_plural = 2131952506;

    public static int andes_currency_haler_singular = 2131952507;

    public static int andes_currency_hao_plural = 2131952508;

    public static int andes_currency_hao_singular = 2131952509;

    public static int andes_currency_hryvnia_plural = 2131952510;

    public static int andes_currency_hryvnia_singular = 2131952511;

    public static int andes_currency_iene_plural = 2131952512;

    public static int andes_currency_iene_singular = 2131952513;

    public static int andes_currency_iraimbilanja_plural = 2131952514;

    public static int andes_currency_iraimbilanja_singular = 2131952515;

    /**
     * japonese appears only in this family, as a pair at 2131952516 and 2131952517. It sits
     * between the iraimbilanja and jeon pairs.
     */
    public static int andes_currency_japonese_plural = 2131952516;

    public static int andes_currency_japonese_singular = 2131952517;

    public static int andes_currency_jeon_plural = 2131952518;

    public static int andes_currency_jeon_singular = 2131952519;

    public static int andes_currency_kapeyka_plural = 2131952520;

    public static int andes_currency_kapeyka_singular = 2131952521;

    public static int andes_currency_kina_plural = 2131952522;

    public static int andes_currency_kina_singular = 2131952523;

    public static int andes_currency_kip_plural = 2131952524;

    public static int andes_currency_kip_singular = 2131952525;

    public static int andes_currency_kobo_plural = 2131952526;

    public static int andes_currency_kobo_singular = 2131952527;

    public static int andes_currency_kopeck_plural = 2131952528;

    public static int andes_currency_kopeck_singular = 2131952529;

    public static int andes_currency_koruna_plural = 2131952530;

    public static int andes_currency_koruna_singular = 2131952531;

    public static int andes_currency_kurus_plural = 2131952532;

    public static int andes_currency_kurus_singular = 2131952533;

    public static int andes_currency_kwacha_plural = 2131952534;

    public static int andes_currency_kwacha_singular = 2131952535;

    public static int andes_currency_kwanza_plural = 2131952536;

    public static int andes_currency_kwanza_singular = 2131952537;

    public static int andes_currency_kyat_plural = 2131952538;

    public static int andes_currency_kyat_singular = 2131952539;

    public static int andes_currency_lari_plural = 2131952540;

    public static int andes_currency_lari_singular = 2131952541;

    public static int andes_currency_lek_plural = 2131952542;

    public static int andes_currency_lek_singular = 2131952543;

    public static int andes_currency_lempira_plural = 2131952544;

    public static int andes_currency_lempira_singular = 2131952545;

    public static int andes_currency_leone_plural = 2131952546;

    public static int andes_currency_leone_singular = 2131952547;

    public static int andes_currency_leu_plural = 2131952548;

    public static int andes_currency_leu_singular = 2131952549;

    public static int andes_currency_lev_plural = 2131952550;

    public static int andes_currency_lev_singular = 2131952551;

    public static int andes_currency_libra_plural = 2131952552;

    public static int andes_currency_libra_singular = 2131952553;

    public static int andes_currency_lira_plural = 2131952554;

    public static int andes_currency_lira_singular = 2131952555;

    public static int andes_currency_litas_plural = 2131952556;

    public static int andes_currency_litas_singular = 2131952557;

    public static int andes_currency_luma_plural = 2131952558;

    public static int andes_currency_luma_singular = 2131952559;

    public static int andes_currency_manat_plural = 2131952560;

    public static int andes_currency_manat_singular = 2131952561;

    public static int andes_currency_marco_plural = 2131952562;

    public static int andes_currency_marco_singular = 2131952563;

    public static int andes_currency_meli = 2131952564;

    public static int andes_currency_metical_plural = 2131952565;

    public static int andes_currency_metical_singular = 2131952566;

    public static int andes_currency_milieme_plural = 2131952567;

    public static int andes_currency_milieme_singular = 2131952568;

    public static int andes_currency_mongol_plural = 2131952569;

    public static int andes_currency_mongol_singular = 2131952570;

    public static int andes_currency_naira_plural = 2131952571;

    public static int andes_currency_naira_singular = 2131952572;

    public static int andes_currency_ngultrum_plural = 2131952573;

    public static int andes_currency_ngultrum_singular = 2131952574;

    public static int andes_currency_ngwee_plural = 2131952575;

    public static int andes_currency_ngwee_singular = 2131952576;

    public static int andes_currency_ore_plural = 2131952577;

    public static int andes_currency_ore_singular = 2131952578;

    public static int andes_currency_paisa_plural = 2131952579;

    public static int andes_currency_paisa_singular = 2131952580;

    public static int andes_currency_para_plural = 2131952581;

    public static int andes_currency_para_singular = 2131952582;

    public static int andes_currency_pataca_plural = 2131952583;

    public static int andes_currency_pataca_singular = 2131952584;

    public static int andes_currency_penning_plural = 2131952585;

    public static int andes_currency_penning_singular = 2131952586;

    public static int andes_currency_penny_plural = 2131952587;

    public static int andes_currency_penny_singular = 2131952588;

    public static int andes_currency_pesewa_plural = 2131952589;

    /**
     * peso_argentino through peso_uruguayo repeat the seven-pair layout of the andes_components
     * block, at 2131952591 to 2131952604. Plain peso_plural again falls between mexicano and
     * uruguayo.
     */
    public static int andes_currency_pesewa_singular = 2131952590;

    public static int andes_currency_peso_argentino_plural = 2131952591;

    public static int andes_currency_peso_argentino_singular = 2131952592;

    public static int andes_currency_peso_chileno_plural = 2131952593;

    public static int andes_currency_peso_chileno_singular = 2131952594;

    public static int andes_currency_peso_colombiano_plural = 2131952595;

    public static int andes_currency_peso_colombiano_singular = 2131952596;

    public static int andes_currency_peso_dominicano_plural = 2131952597;

    public static int andes_currency_peso_dominicano_singular = 2131952598;

    public static int andes_currency_peso_mexicano_plural = 2131952599;

    public static int andes_currency_peso_mexicano_singular = 2131952600;

    public static int andes_currency_peso_plural = 2131952601;

    public static int andes_currency_peso_singular = 2131952602;

    public static int andes_currency_peso_uruguayo_plural = 2131952603;

    public static int andes_currency_peso_uruguayo_singular = 2131952604;

    public static int andes_currency_piastra_plural = 2131952605;

    public static int andes_currency_piastra_singular = 2131952606;

    public static int andes_currency_piastre_plural = 2131952607;

    public static int andes_currency_piastre_singular = 2131952608;

    public static int andes_currency_poisha_plural = 2131952609;

    public static int andes_currency_poisha_singular = 2131952610;

    public static int andes_currency_pound_plural = 2131952611;

    public static int andes_currency_pound_singular = 2131952612;

    public static int andes_currency_pula_plural = 2131952613;

    public static int andes_currency_pula_singular = 2131952614;

    public static int andes_currency_pyat_plural = 2131952615;

    public static int andes_currency_pyat_singular = 2131952616;

    public static int andes_currency_qepik_plural = 2131952617;

    public static int andes_currency_qepik_singular = 2131952618;

    public static int andes_currency_qindarka_plural = 2131952619;

    public static int andes_currency_qindarka_singular = 2131952620;

    /**
     * This block spells it quetzal, unlike the quatzal spelling used by the other two currency
     * families.
     */
    public static int andes_currency_quetzal_plural = 2131952621;

    public static int andes_currency_quetzal_singular = 2131952622;

    public static int andes_currency_rand_plural = 2131952623;

    public static int andes_currency_rand_singular = 2131952624;

    public static int andes_currency_rappen_plural = 2131952625;

    public static int andes_currency_rappen_singular = 2131952626;

    public static int andes_currency_real_plural = 2131952627;

    public static int andes_currency_real_singular = 2131952628;

    public static int andes_currency_rial_plural = 2131952629;

    public static int andes_currency_rial_singular = 2131952630;

    public static int andes_currency_riel_plural = 2131952631;

    public static int andes_currency_riel_singular = 2131952632;

    public static int andes_currency_ringgit_plural = 2131952633;

    public static int andes_currency_ringgit_singular = 2131952634;

    public static int andes_currency_riyal_plural = 2131952635;

    public static int andes_currency_riyal_singular = 2131952636;

    public static int andes_currency_ruble_plural = 2131952637;

    public static int andes_currency_ruble_singular = 2131952638;

    public static int andes_currency_rufiyaa_plural = 2131952639;

    public static int andes_currency_rufiyaa_singular = 2131952640;

    public static int andes_currency_rupee_plural = 2131952641;

    public static int andes_currency_rupee_singular = 2131952642;

    public static int andes_currency_rupia_plural = 2131952643;

    public static int andes_currency_rupia_singular = 2131952644;

    public static int andes_currency_santim_plural = 2131952645;

    public static int andes_currency_santim_singular = 2131952646;

    public static int andes_currency_satang_plural = 2131952647;

    public static int andes_currency_satang_singular = 2131952648;

    public static int andes_currency_sen_plural = 2131952649;

    public static int andes_currency_sen_singular = 2131952650;

    public static int andes_currency_sene_plural = 2131952651;

    public static int andes_currency_sene_singular = 2131952652;

    public static int andes_currency_shekel_plural = 2131952653;

    public static int andes_currency_shekel_singular = 2131952654;

    public static int andes_currency_shilling_plural = 2131952655;

    public static int andes_currency_shilling_singular = 2131952656;

    public static int andes_currency_sol_plural = 2131952657;

    public static int andes_currency_sol_singular = 2131952658;

    public static int andes_currency_som_plural = 2131952659;

    public static int andes_currency_som_singular = 2131952660;

    public static int andes_currency_stotinki_plural = 2131952661;

    public static int andes_currency_stotinki_singular = 2131952662;

    public static int andes_currency_taka_plural = 2131952663;

    public static int andes_currency_taka_singular = 2131952664;

    public static int andes_currency_tala_plural = 2131952665;

    public static int andes_currency_tala_singular = 2131952666;

    public static int andes_currency_tenge_plural = 2131952667;

    public static int andes_currency_tenge_singular = 2131952668;

    public static int andes_currency_tetri_plural = 2131952669;

    public static int andes_currency_tetri_singular = 2131952670;

    public static int andes_currency_thebe_plural = 2131952671;

    public static int andes_currency_thebe_singular = 2131952672;

    public static int andes_currency_tiyin_plural = 2131952673;

    public static int andes_currency_tiyin_singular = 2131952674;

    /**
     * tiyn here (2131952675) is distinct from Tiyn at the top of this block (2131952402). Both
     * spellings must be kept exactly if either is looked up by name.
     */
    public static int andes_currency_tiyn_plural = 2131952675;

    public static int andes_currency_tiyn_singular = 2131952676;

    public static int andes_currency_toea_plural = 2131952677;

    public static int andes_currency_toea_singular = 2131952678;

    public static int andes_currency_tugrik_plural = 2131952679;

    public static int andes_currency_tugrik_singular = 2131952680;

    /**
     * tögrög follows tugrik here as well, with the same non-ASCII encoding need.
     */
    public static int andes_currency_tögrög_plural = 2131952681;

    public static int andes_currency_tögrög_singular = 2131952682;

    /**
     * usdp, as a single field, falls between tögrög_singular (2131952682) and won_plural
     * (2131952684).
     */
    public static int andes_currency_usdp = 2131952683;

    public static int andes_currency_won_plural = 2131952684;

    public static int andes_currency_won_singular = 2131952685;

    public static int andes_currency_yuan_plural = 2131952686;

    public static int andes_currency_yuan_singular = 2131952687;

    public static int andes_currency_zloty_plural = 2131952688;

    public static int andes_currency_zloty_singular = 2131952689;

    /**
     * The andes_datepicker_ entries, 2131952690 to 2131952695, are separate from the
     * andes_components_datepicker_ entries. next_month here is 2131952692, while
     * andes_components_datepicker_next_month is 2131952166.
     */
    public static int andes_datepicker_days_mode_action = 2131952690;

    public static int andes_datepicker_months_mode_action = 2131952691;

    public static int andes_datepicker_next_month = 2131952692;

    public static int andes_datepicker_next_year = 2131952693;

    public static int andes_datepicker_previous_month = 2131952694;

    public static int andes_datepicker_previous_year = 2131952695;

    /**
     * andes_decimal_plural and andes_decimal_singular follow the plural-then-singular rule, at
     * 2131952696 and 2131952697.
     */
    public static int andes_decimal_plural = 2131952696;

    public static int andes_decimal_singular = 2131952697;

    public static int andes_dropdown_error_text = 2131952698;

    public static int andes_fab_nested_dismiss_description = 2131952699;

    /**
     * The four feedbackscreen entries are consecutive, 2131952700 to 2131952703. error_code,
     * error_code_copy_label and error_code_label are three separate fields.
     */
    public static int andes_feedbackscreen_close_button = 2131952700;

    public static int andes_feedbackscreen_error_code = 2131952701;

    public static int andes_feedbackscreen_error_code_copy_label = 2131952702;

    public static int andes_feedbackscreen_error_code_label = 2131952703;

    /**
     * The values skip from 2131952703 to 2131952707, and remove below is 2131952709, so 2131952704
     * to 2131952706 and 2131952708 are not held by any field here.
     */
    public static int andes_inputstepper_add_content_description = 2131952707;

    public static int andes_inputstepper_remove_content_description = 2131952709;

    public static int andes_linear_progress_of = 2131952710;

    public static int andes_linear_progress_step = 2131952711;

    public static int andes_list_item_selected = 2131952712;

    public static int andes_lorem = 2131952713;

    public static int andes_message_dismiss_button_content_description = 2131952714;

    public static int andes_message_error_link_action_primary = 2131952715;

    public static int andes_message_error_link_action_secondary = 2131952716;

    public static int andes_modal_dismiss_content_description = 2131952717;

    /**
     * The andes_money_amount_ entries run from 2131952718 to 2131952730.
     * andes_money_previous_amount_error_size follows at 2131952731, after with_accessibility,
     * because "previous" sorts after "amount".
     */
    public static int andes_money_amount_after_accessibility = 2131952718;

    public static int andes_money_amount_combo_error_currency = 2131952719;

    public static int andes_money_amount_discount = 2131952720;

    public static int andes_money_amount_discount_accessibility = 2131952721;

    /**
     * The andes_money_amount_error_ entries (decimal_format, discount, discount_size, size,
     * suffix_size) are consecutive, 2131952722 to 2131952726.
     */
    public static int andes_money_amount_error_decimal_format = 2131952722;

    public static int andes_money_amount_error_discount = 2131952723;

    public static int andes_money_amount_error_discount_size = 2131952724;

    public static int andes_money_amount_error_size = 2131952725;

    public static int andes_money_amount_error_suffix_size = 2131952726;

    public static int andes_money_amount_negative_accessibility = 2131952727;

    public static int andes_money_amount_one = 2131952728;

    public static int andes_money_amount_previous_accessibility = 2131952729;

    public static int andes_money_amount_with_accessibility = 2131952730;

    public static int andes_money_previous_amount_error_size = 2131952731;

    public static int andes_prefix_hint = 2131952732;

    public static int andes_progressindicator_is_loading = 2131952733;

    /**
     * The radiobutton entries are consecutive, 2131952734 to 2131952737. status_selected and
     * status_unselected are 2131952735 and 2131952736.
     */
    public static int andes_radiobutton_action_on_click = 2131952734;

    public static int andes_radiobutton_status_selected = 2131952735;

    public static int andes_radiobutton_status_unselected = 2131952736;

    public static int andes_radiobutton_type_error = 2131952737;

    public static int andes_searchbox_placeholder_default = 2131952738;

    public static int andes_searchbox_right_content_clear = 2131952739;

    /**
     * The segment entries run 2131952740 to 2131952743. action_onclick_selected and
     * status_selected are separate fields.
     */
    public static int andes_segment_action_onclick_selected = 2131952740;

    public static int andes_segment_status_selected = 2131952741;

    public static int andes_segment_status_unselected = 2131952742;

    public static int andes_segment_step_description = 2131952743;

    public static int andes_slider_content_description = 2131952744;

    public static int andes_slider_selected_value = 2131952745;

    public static int andes_snackbar_code = 2131952746;

    public static int andes_suffix_hint = 2131952747;

    /**
     * The andes_switch_ entries are consecutive, 2131952748 to 2131952751: two actions (check,
     * uncheck) then two statuses (checked, unchecked).
     */
    public static int andes_switch_action_check = 2131952748;

    public static int andes_switch_action_uncheck = 2131952749;

    public static int andes_switch_status_checked = 2131952750;

    public static int andes_switch_status_unchecked = 2131952751;

    public static int andes_tab_item_role_description = 2131952752;

    public static int andes_tag_choice_selected = 2131952753;

    public static int andes_tag_dismiss = 2131952754;

    public static int andes_tag_remove = 2131952755;

    /**
     * The andes_textfield_ entries form a consecutive run of 13, 2131952756 to 2131952768.
     * helper_link_from and helper_link_to are separate fields, 2131952762 and 2131952763.
     */
    public static int andes_textfield_char_number_text = 2131952756;

    public static int andes_textfield_chars_entered = 2131952757;

    public static int andes_textfield_code_text = 2131952758;

    public static int andes_textfield_counter_text = 2131952759;

    public static int andes_textfield_error_text = 2131952760;

    public static int andes_textfield_field_completed = 2131952761;

    public static int andes_textfield_helper_link_from = 2131952762;

    public static int andes_textfield_helper_link_to = 2131952763;

    public static int andes_textfield_helper_text = 2131952764;

    public static int andes_textfield_label_text = 2131952765;

    public static int andes_textfield_placeholder_text = 2131952766;

    public static int andes_textfield_right_content_clear = 2131952767;

    public static int andes_textfield_tooltip_content_description = 2131952768;

    public static int andes_textview_available_link = 2131952769;

    /**
     * The andes_tooltip_ entries are consecutive, 2131952770 to 2131952773, and end the andes_
     * prefix.
     */
    public static int andes_tooltip_action_more_info = 2131952770;

    public static int andes_tooltip_body = 2131952771;

    public static int andes_tooltip_dismiss_label = 2131952772;

    public static int andes_tooltip_title = 2131952773;

    /**
     * android_credentials_ sorts before androidx_credentials_ because "_" (0x5F) is lower than
     * "x". These two names are the only ones in the class with uppercase words after a lowercase
     * prefix, apart from the login_ML_ and login_MP_ groups.
     */
    public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131952774;

    public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131952775;

    public static int androidx_startup = 2131952776;

    /**
     * app_name (2131952785) is one of three app-name fields; authsocialaccount_app_name is
     * 2131952833 and login_app_name is 2131955750. Each is independent.
     */
    public static int app_name = 2131952785;

    public static int appbar_scrolling_view_behavior = 2131952787;

    /**
     * The authentication_ entries are consecutive, 2131952828 to 2131952831. go_to_init and
     * go_to_init_at are separate fields.
     */
    public static int authentication_block_logout_activity_text = 2131952828;

    public static int authentication_block_logout_activity_title = 2131952829;

    public static int authentication_go_to_init = 2131952830;

    public static int authentication_go_to_init_at = 2131952831;

    /**
     * The four authsocialaccount_ entries (android_key, app_name, server_client_id, web_key) are
     * consecutive, 2131952832 to 2131952835. Only their int values live here.
     */
    public static int authsocialaccount_android_key = 2131952832;

    public static int authsocialaccount_app_name = 2131952833;

    public static int authsocialaccount_server_client_id = 2131952834;

    public static int authsocialaccount_web_key = 2131952835;

    public static int bottom_sheet_behavior = 2131952896;

    public static int bottomsheet_action_expand_halfway = 2131952897;

    /**
     * The seven call_notification_ entries are consecutive, 2131952912 to 2131952918.
     * answer_action and answer_video_action are separate fields.
     */
    public static int call_notification_answer_action = 2131952912;

    public static int call_notification_answer_video_action = 2131952913;

    public static int call_notification_decline_action = 2131952914;

    public static int call_notification_hang_up_action = 2131952915;

    public static int call_notification_incoming_text = 2131952916;

    public static int call_notification_ongoing_text = 2131952917;

    public static int call_notification_screening_text = 2131952918;

    /**
     * The values jump from 2131952918 to 2131953111 here. character_counter_content_description
     * and the overflowed variant are two fields, 2131953111 and 2131953112.
     */
    public static int character_counter_content_description = 2131953111;

    public static int character_counter_overflowed_content_description = 2131953112;

    public static int character_counter_pattern = 2131953113;

    public static int chip_text = 2131953119;

    public static int clear_text_end_icon_content_description = 2131953127;

    public static int close_drawer = 2131953129;

    public static int close_sheet = 2131953132;

    /**
     * The six collaborators_layout_ entries are consecutive, 2131953136 to 2131953141. The
     * denied_by_default names come in plain and _ml forms, each with a message and a title.
     */
    public static int collaborators_layout_denied_by_default_message = 2131953136;

    public static int collaborators_layout_denied_by_default_ml_message = 2131953137;

    public static int collaborators_layout_denied_by_default_ml_title = 2131953138;

    public static int collaborators_layout_denied_by_default_title = 2131953139;

    public static int collaborators_layout_scope_error_message = 2131953140;

    public static int collaborators_layout_scope_error_title = 2131953141;

    /**
     * The common_google_play_services_ entries form a consecutive run of 15, 2131953145 to
     * 2131953159. enable, install and update each have a button, text and title field.
     */
    public static int common_google_play_services_enable_button = 2131953145;

    public static int common_google_play_services_enable_text = 2131953146;

    public static int common_google_play_services_enable_title = 2131953147;

    public static int common_google_play_services_install_button = 2131953148;

    public static int common_google_play_services_install_text = 2131953149;

    public static int common_google_play_services_install_title = 2131953150;

    public static int common_google_play_services_notification_channel_name = 2131953151;

    public static int common_google_play_services_notification_ticker = 2131953152;

    public static int common_google_play_services_unknown_issue = 2131953153;

    public static int common_google_play_services_unsupported_text = 2131953154;

    public static int common_google_play_services_update_button = 2131953155;

    public static int common_google_play_services_update_text = 2131953156;

    public static int common_google_play_services_update_title = 2131953157;

    public static int common_google_play_services_updating_text = 2131953158;

    public static int common_google_play_services_wear_update_text = 2131953159;

    public static int common_open_on_phone = 2131953160;

    public static int common_signin_button_text = 2131953161;

    public static int common_signin_button_text_long = 2131953162;

    /**
     * commons_core_currency_ has the same 204 names as andes_components_currency_, in the same
     * order, with every value 1210 higher. For example ariary_plural is 2131951958 there and
     * 2131953168 here, and 2131951958 plus 1210 gives 2131953168; zloty_singular checks the same
     * way, 2131952161 plus 1210 gives 2131953371.
     */
    public static int commons_core_currency_ariary_plural = 2131953168;

    public static int commons_core_currency_ariary_singular = 2131953169;

    public static int commons_core_currency_australian_dollar_plural = 2131953170;

    public static int commons_core_currency_australian_dollar_singular = 2131953171;

    public static int commons_core_currency_bahamas_dollar_plural = 2131953172;

    public static int commons_core_currency_bahamas_dollar_singular = 2131953173;

    public static int commons_core_currency_baht_plural = 2131953174;

    public static int commons_core_currency_baht_singular = 2131953175;

    public static int commons_core_currency_balboa_plural = 2131953176;

    public static int commons_core_currency_balboa_singular = 2131953177;

    public static int commons_core_currency_barbadian_dollar_plural = 2131953178;

    public static int commons_core_currency_barbadian_dollar_singular = 2131953179;

    public static int commons_core_currency_belize_dollar_plural = 2131953180;

    public static int commons_core_currency_belize_dollar_singular = 2131953181;

    public static int commons_core_currency_bermudian_dollar_plural = 2131953182;

    public static int commons_core_currency_bermudian_dollar_singular = 2131953183;

    public static int commons_core_currency_birr_plural = 2131953184;

    public static int commons_core_currency_birr_singular = 2131953185;

    public static int commons_core_currency_bolivar_plural = 2131953186;

    public static int commons_core_currency_bolivar_singular = 2131953187;

    public static int commons_core_currency_boliviano_plural = 2131953188;

    public static int commons_core_currency_boliviano_singular = 2131953189;

    public static int commons_core_currency_brunei_dollar_plural = 2131953190;

    public static int commons_core_currency_brunei_dollar_singular = 2131953191;

    public static int commons_core_currency_canadian_dollar_plural = 2131953192;

    public static int commons_core_currency_canadian_dollar_singular = 2131953193;

    public static int commons_core_currency_cayman_dollar_plural = 2131953194;

    public static int commons_core_currency_cayman_dollar_singular = 2131953195;

    public static int commons_core_currency_cedi_plural = 2131953196;

    public static int commons_core_currency_cedi_singular = 2131953197;

    public static int commons_core_currency_colon_plural = 2131953198;

    public static int commons_core_currency_colon_singular = 2131953199;

    public static int commons_core_currency_cordoba_plural = 2131953200;

    public static int commons_core_currency_cordoba_singular = 2131953201;

    public static int commons_core_currency_coroa_plural = 2131953202;

    public static int commons_core_currency_coroa_singular = 2131953203;

    public static int commons_core_currency_cubano_plural = 2131953204;

    public static int commons_core_currency_cubano_singular = 2131953205;

    public static int commons_core_currency_dalasi_plural = 2131953206;

    public static int commons_core_currency_dalasi_singular = 2131953207;

    public static int commons_core_currency_denar_plural = 2131953208;

    public static int commons_core_currency_denar_singular = 2131953209;

    public static int commons_core_currency_dinar_plural = 2131953210;

    public static int commons_core_currency_dinar_singular = 2131953211;

    public static int commons_core_currency_dirham_plural = 2131953212;

    public static int commons_core_currency_dirham_singular = 2131953213;

    public static int commons_core_currency_dollar_plural = 2131953214;

    public static int commons_core_currency_dollar_singular = 2131953215;

    public static int commons_core_currency_dong_plural = 2131953216;

    public static int commons_core_currency_dong_singular = 2131953217;

    public static int commons_core_currency_dram_plural = 2131953218;

    public static int commons_core_currency_dram_singular = 2131953219;

    public static int commons_core_currency_escudo_plural = 2131953220;

    public static int commons_core_currency_escudo_singular = 2131953221;

    public static int commons_core_currency_euro_plural = 2131953222;

    public static int commons_core_currency_euro_singular = 2131953223;

    public static int commons_core_currency_fijian_dollar_plural = 2131953224;

    public static int commons_core_currency_fijian_dollar_singular = 2131953225;

    public static int commons_core_currency_florim_plural = 2131953226;

    public static int commons_core_currency_florim_singular = 2131953227;

    public static int commons_core_currency_fomento_plural = 2131953228;

    public static int commons_core_currency_fomento_singular = 2131953229;

    public static int commons_core_currency_franc_plural = 2131953230;

    public static int commons_core_currency_franc_singular = 2131953231;

    public static int commons_core_currency_franco_plural = 2131953232;

    public static int commons_core_currency_franco_singular = 2131953233;

    public static int commons_core_currency_gourde_plural = 2131953234;

    public static int commons_core_currency_gourde_singular = 2131953235;

    public static int commons_core_currency_grenadian_dollar_plural = 2131953236;

    public static int commons_core_currency_grenadian_dollar_singular = 2131953237;

    public static int commons_core_currency_guarani_plural = 2131953238;

    public static int commons_core_currency_guarani_singular = 2131953239;

    public static int commons_core_currency_guilder_plural = 2131953240;

    public static int commons_core_currency_guilder_singular = 2131953241;

    public static int commons_core_currency_guyanese_dollar_plural = 2131953242;

    public static int commons_core_currency_guyanese_dollar_singular = 2131953243;

    public static int commons_core_currency_hong_kong_dollar_plural = 2131953244;

    public static int commons_core_currency_hong_kong_dollar_singular = 2131953245;

    public static int commons_core_currency_hryvnia_plural = 2131953246;

    public static int commons_core_currency_hryvnia_singular = 2131953247;

    public static int commons_core_currency_iene_plural = 2131953248;

    public static int commons_core_currency_iene_singular = 2131953249;

    public static int commons_core_currency_jamaican_dollar_plural = 2131953250;

    public static int commons_core_currency_jamaican_dollar_singular = 2131953251;

    public static int commons_core_currency_kina_plural = 2131953252;

    public static int commons_core_currency_kina_singular = 2131953253;

    public static int commons_core_currency_kip_plural = 2131953254;

    public static int commons_core_currency_kip_singular = 2131953255;

    public static int commons_core_currency_koruna_plural = 2131953256;

    public static int commons_core_currency_koruna_singular = 2131953257;

    public static int commons_core_currency_kwacha_plural = 2131953258;

    public static int commons_core_currency_kwacha_singular = 2131953259;

    public static int commons_core_currency_kwanza_plural = 2131953260;

    public static int commons_core_currency_kwanza_singular = 2131953261;

    public static int commons_core_currency_kyat_plural = 2131953262;

    public static int commons_core_currency_kyat_singular = 2131953263;

    public static int commons_core_currency_lari_plural = 2131953264;

    public static int commons_core_currency_lari_singular = 2131953265;

    public static int commons_core_currency_lek_plural = 2131953266;

    public static int commons_core_currency_lek_singular = 2131953267;

    public static int commons_core_currency_lempira_plural = 2131953268;

    public static int commons_core_currency_lempira_singular = 2131953269;

    public static int commons_core_currency_leone_plural = 2131953270;

    public static int commons_core_currency_leone_singular = 2131953271;

    public static int commons_core_currency_leu_plural = 2131953272;

    public static int commons_core_currency_leu_singular = 2131953273;

    public static int commons_core_currency_lev_plural = 2131953274;

    public static int commons_core_currency_lev_singular = 2131953275;

    public static int commons_core_currency_liberian_dollar_plural = 2131953276;

    public static int commons_core_currency_liberian_dollar_singular = 2131953277;

    public static int commons_core_currency_libra_plural = 2131953278;

    public static int commons_core_currency_libra_singular = 2131953279;

    public static int commons_core_currency_lira_plural = 2131953280;

    public static int commons_core_currency_lira_singular = 2131953281;

    public static int commons_core_currency_litas_plural = 2131953282;

    public static int commons_core_currency_litas_singular = 2131953283;

    public static int commons_core_currency_manat_plural = 2131953284;

    public static int commons_core_currency_manat_singular = 2131953285;

    public static int commons_core_currency_marco_plural = 2131953286;

    public static int commons_core_currency_marco_singular = 2131953287;

    public static int commons_core_currency_metical_plural = 2131953288;

    public static int commons_core_currency_metical_singular = 2131953289;

    public static int commons_core_currency_naira_plural = 2131953290;

    public static int commons_core_currency_naira_singular = 2131953291;

    public static int commons_core_currency_namibian_dollar_plural = 2131953292;

    public static int commons_core_currency_namibian_dollar_singular = 2131953293;

    public static int commons_core_currency_new_zealand_dollar_plural = 2131953294;

    public static int commons_core_currency_new_zealand_dollar_singular = 2131953295;

    public static int commons_core_currency_ngultrum_plural = 2131953296;

    public static int commons_core_currency_ngultrum_singular = 2131953297;

    public static int commons_core_currency_pataca_plural = 2131953298;

    public static int commons_core_currency_pataca_singular = 2131953299;

    public static int commons_core_currency_peso_argentino_plural = 2131953300;

    public static int commons_core_currency_peso_argentino_singular = 2131953301;

    public static int commons_core_currency_peso_chileno_plural = 2131953302;

    public static int commons_core_currency_peso_chileno_singular = 2131953303;

    public static int commons_core_currency_peso_colombiano_plural = 2131953304;

    public static int commons_core_currency_peso_colombiano_singular = 2131953305;

    public static int commons_core_currency_peso_dominicano_plural = 2131953306;

    public static int commons_core_currency_peso_dominicano_singular = 2131953307;

    public static int commons_core_currency_peso_mexicano_plural = 2131953308;

    public static int commons_core_currency_peso_mexicano_singular = 2131953309;

    public static int commons_core_currency_peso_plural = 2131953310;

    public static int commons_core_currency_peso_singular = 2131953311;

    public static int commons_core_currency_peso_uruguayo_plural = 2131953312;

    public static int commons_core_currency_peso_uruguayo_singular = 2131953313;

    public static int commons_core_currency_pound_plural = 2131953314;

    public static int commons_core_currency_pound_singular = 2131953315;

    public static int commons_core_currency_pula_plural = 2131953316;

    public static int commons_core_currency_pula_singular = 2131953317;

    /**
     * commons_core_ uses the quatzal spelling, like andes_components_.
     */
    public static int commons_core_currency_quatzal_plural = 2131953318;

    public static int commons_core_currency_quatzal_singular = 2131953319;

    public static int commons_core_currency_rand_plural = 2131953320;

    public static int commons_core_currency_rand_singular = 2131953321;

    public static int commons_core_currency_real_plural = 2131953322;

    public static int commons_core_currency_real_singular = 2131953323;

    public static int commons_core_currency_rial_plural = 2131953324;

    public static int commons_core_currency_rial_singular = 2131953325;

    public static int commons_core_currency_riel_plural = 2131953326;

    public static int commons_core_currency_riel_singular = 2131953327;

    public static int commons_core_currency_ringgit_plural = 2131953328;

    public static int commons_core_currency_ringgit_singular = 2131953329;

    public static int commons_core_currency_riyal_plural = 2131953330;

    public static int commons_core_currency_riyal_singular = 2131953331;

    public static int commons_core_currency_ruble_plural = 2131953332;

    public static int commons_core_currency_ruble_singular = 2131953333;

    public static int commons_core_currency_rufiyaa_plural = 2131953334;

    public static int commons_core_currency_rufiyaa_singular = 2131953335;

    public static int commons_core_currency_rupee_plural = 2131953336;

    public static int commons_core_currency_rupee_singular = 2131953337;

    public static int commons_core_currency_rupia_plural = 2131953338;

    public static int commons_core_currency_rupia_singular = 2131953339;

    public static int commons_core_currency_shekel_plural = 2131953340;

    public static int commons_core_currency_shekel_singular = 2131953341;

    public static int commons_core_currency_shilling_plural = 2131953342;

    public static int commons_core_currency_shilling_singular = 2131953343;

    public static int commons_core_currency_singapore_dollar_plural = 2131953344;

    public static int commons_core_currency_singapore_dollar_singular = 2131953345;

    public static int commons_core_currency_sol_plural = 2131953346;

    public static int commons_core_currency_sol_singular = 2131953347;

    public static int commons_core_currency_som_plural = 2131953348;

    public static int commons_core_currency_som_singular = 2131953349;

    public static int commons_core_currency_suriname_dollar_plural = 2131953350;

    public static int commons_core_currency_suriname_dollar_singular = 2131953351;

    public static int commons_core_currency_taiwanese_dollar_plural = 2131953352;

    public static int commons_core_currency_taiwanese_dollar_singular = 2131953353;

    public static int commons_core_currency_taka_plural = 2131953354;

    public static int commons_core_currency_taka_singular = 2131953355;

    public static int commons_core_currency_tala_plural = 2131953356;

    public static int commons_core_currency_tala_singular = 2131953357;

    public static int commons_core_currency_tenge_plural = 2131953358;

    public static int commons_core_currency_tenge_singular = 2131953359;

    public static int commons_core_currency_trinidad_dollar_plural = 2131953360;

    public static int commons_core_currency_trinidad_dollar_singular = 2131953361;

    public static int commons_core_currency_tugrik_plural = 2131953362;

    public static int commons_core_currency_tugrik_singular = 2131953363;

    /**
     * The tögrög name recurs here, with the same encoding need as the other two families.
     */
    public static int commons_core_currency_tögrög_plural = 2131953364;

    public static int commons_core_currency_tögrög_singular = 2131953365;

    public static int commons_core_currency_won_plural = 2131953366;

    public static int commons_core_currency_won_singular = 2131953367;

    public static int commons_core_currency_yuan_plural = 2131953368;

    public static int commons_core_currency_yuan_singular = 2131953369;

    public static int commons_core_currency_zloty_plural = 2131953370;

    public static int commons_core_currency_zloty_singular = 2131953371;

    /**
     * commons_core_decimal_currency_ has the same 126 names as andes_components_decimal_currency_,
     * in the same order, each 1192 higher. For example agora_plural is 2131952180 there and
     * 2131953372 here, and 2131952180 plus 1192 gives 2131953372. The offset differs from the
     * whole-unit block's 1210, so one offset cannot be used for both.
     */
    public static int commons_core_decimal_currency_agora_plural = 2131953372;

    public static int commons_core_decimal_currency_agora_singular = 2131953373;

    public static int commons_core_decimal_currency_att_plural = 2131953374;

    public static int commons_core_decimal_currency_att_singular = 2131953375;

    public static int commons_core_decimal_currency_aurar_plural = 2131953376;

    public static int commons_core_decimal_currency_aurar_singular = 2131953377;

    public static int commons_core_decimal_currency_avo_plural = 2131953378;

    public static int commons_core_decimal_currency_avo_singular = 2131953379;

    public static int commons_core_decimal_currency_baisa_plural = 2131953380;

    public static int commons_core_decimal_currency_baisa_singular = 2131953381;

    public static int commons_core_decimal_currency_bani_plural = 2131953382;

    public static int commons_core_decimal_currency_bani_singular = 2131953383;

    /**
     * bitcoin stays a single field here (2131953384), as do eth, meli and usdp below.
     */
    public static int commons_core_decimal_currency_bitcoin = 2131953384;

    public static int commons_core_decimal_currency_butu_plural = 2131953385;

    public static int commons_core_decimal_currency_butu_singular = 2131953386;

    public static int commons_core_decimal_currency_cent_plural = 2131953387;

    public static int commons_core_decimal_currency_cent_singular = 2131953388;

    public static int commons_core_decimal_currency_centas_plural = 2131953389;

    public static int commons_core_decimal_currency_centas_singular = 2131953390;

    public static int commons_core_decimal_currency_centavo_plural = 2131953391;

    public static int commons_core_decimal_currency_centavo_singular = 2131953392;

    public static int commons_core_decimal_currency_centesimo_plural = 2131953393;

    public static int commons_core_decimal_currency_centesimo_singular = 2131953394;

    public static int commons_core_decimal_currency_centime_plural = 2131953395;

    public static int commons_core_decimal_currency_centime_singular = 2131953396;

    public static int commons_core_decimal_currency_centimo_plural = 2131953397;

    public static int commons_core_decimal_currency_centimo_singular = 2131953398;

    public static int commons_core_decimal_currency_chhertum_plural = 2131953399;

    public static int commons_core_decimal_currency_chhertum_singular = 2131953400;

    public static int commons_core_decimal_currency_dime_plural = 2131953401;

    public static int commons_core_decimal_currency_dime_singular = 2131953402;

    public static int commons_core_decimal_currency_dinar_plural = 2131953403;

    public static int commons_core_decimal_currency_dinar_singular = 2131953404;

    public static int commons_core_decimal_currency_dirham_plural = 2131953405;

    public static int commons_core_decimal_currency_dirham_singular = 2131953406;

    public static int commons_core_decimal_currency_eth = 2131953407;

    public static int commons_core_decimal_currency_fen_plural = 2131953408;

    public static int commons_core_decimal_currency_fen_singular = 2131953409;

    public static int commons_core_decimal_currency_fening_plural = 2131953410;

    public static int commons_core_decimal_currency_fening_singular = 2131953411;

    public static int commons_core_decimal_currency_filler_plural = 2131953412;

    public static int commons_core_decimal_currency_filler_singular = 2131953413;

    public static int commons_core_decimal_currency_fils_plural = 2131953414;

    public static int commons_core_decimal_currency_fils_singular = 2131953415;

    public static int commons_core_decimal_currency_gana_plural = 2131953416;

    public static int commons_core_decimal_currency_gana_singular = 2131953417;

    public static int commons_core_decimal_currency_grosz_plural = 2131953418;

    public static int commons_core_decimal_currency_grosz_singular = 2131953419;

    public static int commons_core_decimal_currency_guru_plural = 2131953420;

    public static int commons_core_decimal_currency_guru_singular = 2131953421;

    public static int commons_core_decimal_currency_halalah_plural = 2131953422;

    public static int commons_core_decimal_currency_halalah_singular = 2131953423;

    public static int commons_core_decimal_currency_haler_plural = 2131953424;

    public static int commons_core_decimal_currency_haler_singular = 2131953425;

    public static int commons_core_decimal_currency_hao_plural = 2131953426;

    public static int commons_core_decimal_currency_hao_singular = 2131953427;

    public static int commons_core_decimal_currency_iraimbilanja_plural = 2131953428;

    public static int commons_core_decimal_currency_iraimbilanja_singular = 2131953429;

    public static int commons_core_decimal_currency_jeon_plural = 2131953430;

    public static int commons_core_decimal_currency_jeon_singular = 2131953431;

    public static int commons_core_decimal_currency_kapeyka_plural = 2131953432;

    public static int commons_core_decimal_currency_kapeyka_singular = 2131953433;

    public static int commons_core_decimal_currency_kobo_plural = 2131953434;

    public static int commons_core_decimal_currency_kobo_singular = 2131953435;

    public static int commons_core_decimal_currency_kopeck_plural = 2131953436;

    public static int commons_core_decimal_currency_kopeck_singular = 2131953437;

    public static int commons_core_decimal_currency_kurus_plural = 2131953438;

    public static int commons_core_decimal_currency_kurus_singular = 2131953439;

    public static int commons_core_decimal_currency_lari_plural = 2131953440;

    public static int commons_core_decimal_currency_lari_singular = 2131953441;

    public static int commons_core_decimal_currency_luma_plural = 2131953442;

    public static int commons_core_decimal_currency_luma_singular = 2131953443;

    public static int commons_core_decimal_currency_meli = 2131953444;

    public static int commons_core_decimal_currency_milieme_plural = 2131953445;

    public static int commons_core_decimal_currency_milieme_singular = 2131953446;

    public static int commons_core_decimal_currency_mongol_plural = 2131953447;

    public static int commons_core_decimal_currency_mongol_singular = 2131953448;

    public static int commons_core_decimal_currency_ngwee_plural = 2131953449;

    public static int commons_core_decimal_currency_ngwee_singular = 2131953450;

    public static int commons_core_decimal_currency_ore_plural = 2131953451;

    public static int commons_core_decimal_currency_ore_singular = 2131953452;

    public static int commons_core_decimal_currency_paisa_plural = 2131953453;

    public static int commons_core_decimal_currency_paisa_singular = 2131953454;

    public static int commons_core_decimal_currency_para_plural = 2131953455;

    public static int commons_core_decimal_currency_para_singular = 2131953456;

    public static int commons_core_decimal_currency_penning_plural = 2131953457;

    public static int commons_core_decimal_currency_penning_singular = 2131953458;

    public static int commons_core_decimal_currency_penny_plural = 2131953459;

    public static int commons_core_decimal_currency_penny_singular = 2131953460;

    public static int commons_core_decimal_currency_pesewa_plural = 2131953461;

    public static int commons_core_decimal_currency_pesewa_singular = 2131953462;

    public static int commons_core_decimal_currency_piastra_plural = 2131953463;

    public static int commons_core_decimal_currency_piastra_singular = 2131953464;

    public static int commons_core_decimal_currency_piastre_plural = 2131953465;

    public static int commons_core_decimal_currency_piastre_singular = 2131953466;

    public static int commons_core_decimal_currency_poisha_plural = 2131953467;

    public static int commons_core_decimal_currency_poisha_singular = 2131953468;

    public static int commons_core_decimal_currency_pyat_plural = 2131953469;

    public static int commons_core_decimal_currency_pyat_singular = 2131953470;

    public static int commons_core_decimal_currency_qepik_plural = 2131953471;

    public static int commons_core_decimal_currency_qepik_singular = 2131953472;

    public static int commons_core_decimal_currency_qindarka_plural = 2131953473;

    public static int commons_core_decimal_currency_qindarka_singular = 2131953474;

    public static int commons_core_decimal_currency_rappen_plural = 2131953475;

    public static int commons_core_decimal_currency_rappen_singular = 2131953476;

    public static int commons_core_decimal_currency_santim_plural = 2131953477;

    public static int commons_core_decimal_currency_santim_singular = 2131953478;

    public static int commons_core_decimal_currency_satang_plural = 2131953479;

    public static int commons_core_decimal_currency_satang_singular = 2131953480;

    public static int commons_core_decimal_currency_sen_plural = 2131953481;

    public static int commons_core_decimal_currency_sen_singular = 2131953482;

    public static int commons_core_decimal_currency_sene_plural = 2131953483;

    public static int commons_core_decimal_currency_sene_singular = 2131953484;

    public static int commons_core_decimal_currency_stotinki_plural = 2131953485;

    public static int commons_core_decimal_currency_stotinki_singular = 2131953486;

    public static int commons_core_decimal_currency_tetri_plural = 2131953487;

    public static int commons_core_decimal_currency_tetri_singular = 2131953488;

    public static int commons_core_decimal_currency_thebe_plural = 2131953489;

    public static int commons_core_decimal_currency_thebe_singular = 2131953490;

    public static int commons_core_decimal_currency_tiyin_plural = 2131953491;

    public static int commons_core_decimal_currency_tiyin_singular = 2131953492;

    public static int commons_core_decimal_currency_tiyn_plural = 2131953493;

    public static int commons_core_decimal_currency_tiyn_singular = 2131953494;

    public static int commons_core_decimal_currency_toea_plural = 2131953495;

    public static int commons_core_decimal_currency_toea_singular = 2131953496;

    public static int commons_core_decimal_currency_usdp = 2131953497;

    /**
     * commons_core_empty_string is 2131953498, separate from andes_components_empty_string at
     * 2131952311.
     */
    public static int commons_core_empty_string = 2131953498;

    /**
     * The four auction_stop_time entries are consecutive, 2131953499 to 2131953502. The d_h, h_m
     * and m_s suffixes name three separate fields beside the plain one.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;

    public static int commons_core_item_auction_stop_time_d_h = 2131953500;

    public static int commons_core_item_auction_stop_time_h_m = 2131953501;

    public static int commons_core_item_auction_stop_time_m_s = 2131953502;

    /**
     * list_price_not_defined and its _motors variant are adjacent, 2131953503 and 2131953504, and
     * hold different values.
     */
    public static int commons_core_item_list_price_not_defined = 2131953503;

    public static int commons_core_item_list_price_not_defined_motors = 2131953504;

    public static int confirm_device_credential_password = 2131953542;

    public static int copy_toast_msg = 2131953759;

    /**
     * The crop_image_ entries are consecutive, 2131954236 to 2131954243. flip, flip_horizontally
     * and flip_vertically are three separate fields.
     */
    public static int crop_image_activity_no_permissions = 2131954236;

    public static int crop_image_activity_title = 2131954237;

    public static int crop_image_menu_crop = 2131954238;

    public static int crop_image_menu_flip = 2131954239;

    public static int crop_image_menu_flip_horizontally = 2131954240;

    public static int crop_image_menu_flip_vertically = 2131954241;

    public static int crop_image_menu_rotate_left = 2131954242;

    public static int crop_image_menu_rotate_right = 2131954243;

    /**
     * The 13 data_privacy_helper_libdataprivacy_ entries use the same suffixes in the same order
     * as the ui_components_permissions_ entries near the end (dialog_settings,
     * global_geoloc_accept, and so on). Both runs are consecutive, and each value here is 4467
     * lower than its match there: 2131954353 plus 4467 gives 2131958820.
     */
    public static int data_privacy_helper_libdataprivacy_dialog_settings = 2131954353;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_accept = 2131954354;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_cancel = 2131954355;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_close_snackbar = 2131954356;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_content_primary = 2131954357;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_content_secondary = 2131954358;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_error_snackbar = 2131954359;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_success_snackbar = 2131954360;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_title = 2131954361;

    public static int data_privacy_helper_libdataprivacy_warning_accept = 2131954362;

    public static int data_privacy_helper_libdataprivacy_warning_cancel = 2131954363;

    public static int data_privacy_helper_libdataprivacy_warning_content = 2131954364;

    public static int data_privacy_helper_libdataprivacy_warning_title = 2131954365;

    /**
     * default_error_message and default_error_msg are two fields, 2131954387 and 2131954388. The
     * names differ only in the abbreviation.
     */
    public static int default_error_message = 2131954387;

    public static int default_error_msg = 2131954388;

    public static int default_popup_window_title = 2131954392;

    public static int dropdown_menu = 2131954494;

    /**
     * The error_handler_core_ entries form a consecutive run of 40, 2131954591 to 2131954630. The
     * first, second and third waiting_subtitle fields are spread out alphabetically rather than
     * kept together.
     */
    public static int error_handler_core_contact_support_prompt = 2131954591;

    public static int error_handler_core_contingency_congrats_subscribed_subtitle = 2131954592;

    public static int error_handler_core_contingency_congrats_subscribed_title = 2131954593;

    public static int error_handler_core_contingency_congrats_subtitle = 2131954594;

    public static int error_handler_core_contingency_congrats_title = 2131954595;

    public static int error_handler_core_contingency_subscription_button_primary = 2131954596;

    public static int error_handler_core_contingency_subscription_button_secondary = 2131954597;

    public static int error_handler_core_contingency_subscription_subtitle = 2131954598;

    public static int error_handler_core_contingency_subscription_subtitle_not_logged = 2131954599;

    public static int error_handler_core_contingency_subscription_title = 2131954600;

    public static int error_handler_core_default_failure_screen_subtitle = 2131954601;

    public static int error_handler_core_default_failure_screen_title = 2131954602;

    public static int error_handler_core_error_code = 2131954603;

    public static int error_handler_core_first_waiting_subtitle = 2131954604;

    public static int error_handler_core_full_experience_fail_retry_button = 2131954605;

    public static int error_handler_core_full_experience_fail_subtitle = 2131954606;

    public static int error_handler_core_full_experience_fail_title = 2131954607;

    public static int error_handler_core_full_experience_subscription_button_text = 2131954608;

    public static int error_handler_core_full_experience_subscription_subtitle = 2131954609;

    public static int error_handler_core_full_experience_subscription_title = 2131954610;

    public static int error_handler_core_native_subscription_button_fallback = 2131954611;

    public static int error_handler_core_native_subscription_description_fallback = 2131954612;

    public static int error_handler_core_native_subscription_title_fallback = 2131954613;

    public static int error_handler_core_network_subtitle = 2131954614;

    public static int error_handler_core_network_title = 2131954615;

    public static int error_handler_core_retry_button = 2131954616;

    public static int error_handler_core_second_waiting_subtitle = 2131954617;

    public static int error_handler_core_server_subtitle = 2131954618;

    public static int error_handler_core_server_title = 2131954619;

    public static int error_handler_core_snackbar_network_error = 2131954620;

    public static int error_handler_core_snackbar_server_error = 2131954621;

    public static int error_handler_core_step_error_subtitle = 2131954622;

    public static int error_handler_core_step_error_title = 2131954623;

    public static int error_handler_core_step_retry_subtitle = 2131954624;

    public static int error_handler_core_step_waiting_subtitle = 2131954625;

    public static int error_handler_core_temp_button_label = 2131954626;

    public static int error_handler_core_temp_error_subtitle = 2131954627;

    public static int error_handler_core_temp_error_title_screen = 2131954628;

    public static int error_handler_core_temp_error_title_snackbar = 2131954629;

    public static int error_handler_core_third_waiting_subtitle = 2131954630;

    public static int error_icon_content_description = 2131954631;

    public static int exposed_dropdown_menu_content_description = 2131954698;

    public static int fab_transformation_scrim_behavior = 2131954719;

    public static int fab_transformation_sheet_behavior = 2131954720;

    public static int fallback_menu_item_copy_link = 2131954761;

    public static int fallback_menu_item_open_in_browser = 2131954762;

    public static int fallback_menu_item_share_link = 2131954763;

    public static int fcm_fallback_notification_channel_label = 2131954765;

    /**
     * The fingerprint_ entries run 2131954769 to 2131954774, then skip to 2131954776 for
     * not_recognized. 2131954775 is held by no field here.
     */
    public static int fingerprint_dialog_touch_sensor = 2131954769;

    public static int fingerprint_error_hw_not_available = 2131954770;

    public static int fingerprint_error_hw_not_present = 2131954771;

    public static int fingerprint_error_lockout = 2131954772;

    public static int fingerprint_error_no_fingerprints = 2131954773;

    public static int fingerprint_error_user_canceled = 2131954774;

    public static int fingerprint_not_recognized = 2131954776;

    /**
     * The flox_back_button_accessibility_ names take _mlb and _mlm suffixes, at 2131954782 and
     * 2131954783.
     */
    public static int flox_back_button_accessibility_mlb = 2131954782;

    public static int flox_back_button_accessibility_mlm = 2131954783;

    public static int flox_default_tint_color = 2131954784;

    /**
     * The generic_error_ entries are 2131954815, 2131954816 and 2131954820, so values inside a
     * shared prefix can also have gaps.
     */
    public static int generic_error_no_device_credential = 2131954815;

    public static int generic_error_no_keyguard = 2131954816;

    public static int generic_error_user_canceled = 2131954820;

    public static int hide_bottom_view_on_scroll_behavior = 2131954837;

    public static int hometoolkit_core_snackbar_error_default = 2131954841;

    public static int icon_content_description = 2131954860;

    public static int in_progress = 2131954944;

    public static int indeterminate = 2131954946;

    public static int item_view_role_description = 2131955632;

    /**
     * The four kyc_ deeplink entries are consecutive, 2131955644 to 2131955647. kyc_deeplink
     * itself sorts after kyc_congrats_deeplink.
     */
    public static int kyc_challenge_deeplink = 2131955644;

    public static int kyc_congrats_deeplink = 2131955645;

    public static int kyc_deeplink = 2131955646;

    public static int kyc_webview_deeplink = 2131955647;

    /**
     * The six landing_ entries are consecutive, 2131955648 to 2131955653.
     */
    public static int landing_error_retry_action = 2131955648;

    public static int landing_error_subtitle = 2131955649;

    public static int landing_error_title = 2131955650;

    public static int landing_login_button = 2131955651;

    public static int landing_network_subtitle = 2131955652;

    public static int landing_network_title = 2131955653;

    public static int loading_message = 2131955672;

    /**
     * The login_ML_base_url_, login_ML_privacy_url_, login_MP_base_url_ and login_MP_privacy_url_
     * groups each hold the same 18 codes in the same order, MBO through MSV. The four groups run
     * back to back, so a code's value rises by 18 from each group to the next. For MLB, at index 7
     * from 2131955676, this gives 2131955683, then 2131955701, 2131955719 and 2131955737.
     */
    public static int login_ML_base_url_MBO = 2131955676;

    public static int login_ML_base_url_MCO = 2131955677;

    public static int login_ML_base_url_MCR = 2131955678;

    public static int login_ML_base_url_MEC = 2131955679;

    public static int login_ML_base_url_MGT = 2131955680;

    public static int login_ML_base_url_MHN = 2131955681;

    public static int login_ML_base_url_MLA = 2131955682;

    public static int login_ML_base_url_MLB = 2131955683;

    public static int login_ML_base_url_MLC = 2131955684;

    public static int login_ML_base_url_MLM = 2131955685;

    public static int login_ML_base_url_MLU = 2131955686;

    public static int login_ML_base_url_MLV = 2131955687;

    public static int login_ML_base_url_MNI = 2131955688;

    public static int login_ML_base_url_MPA = 2131955689;

    public static int login_ML_base_url_MPE = 2131955690;

    public static int login_ML_base_url_MPY = 2131955691;

    public static int login_ML_base_url_MRD = 2131955692;

    public static int login_ML_base_url_MSV = 2131955693;

    /**
     * The ML privacy group starts at 2131955694, which is exactly 18 past the ML base start.
     */
    public static int login_ML_privacy_url_MBO = 2131955694;

    public static int login_ML_privacy_url_MCO = 2131955695;

    public static int login_ML_privacy_url_MCR = 2131955696;

    public static int login_ML_privacy_url_MEC = 2131955697;

    public static int login_ML_privacy_url_MGT = 2131955698;

    public static int login_ML_privacy_url_MHN = 2131955699;

    public static int login_ML_privacy_url_MLA = 2131955700;

    public static int login_ML_privacy_url_MLB = 2131955701;

    public static int login_ML_privacy_url_MLC = 2131955702;

    public static int login_ML_privacy_url_MLM = 2131955703;

    public static int login_ML_privacy_url_MLU = 2131955704;

    public static int login_ML_privacy_url_MLV = 2131955705;

    public static int login_ML_privacy_url_MNI = 2131955706;

    public static int login_ML_privacy_url_MPA = 2131955707;

    public static int login_ML_privacy_url_MPE = 2131955708;

    public static int login_ML_privacy_url_MPY = 2131955709;

    public static int login_ML_privacy_url_MRD = 2131955710;

    public static int login_ML_privacy_url_MSV = 2131955711;

    /**
     * The MP base group starts at 2131955712, 36 past the ML base start, and keeps the same code
     * order.
     */
    public static int login_MP_base_url_MBO = 2131955712;

    public static int login_MP_base_url_MCO = 2131955713;

    public static int login_MP_base_url_MCR = 2131955714;

    public static int login_MP_base_url_MEC = 2131955715;

    public static int login_MP_base_url_MGT = 2131955716;

    public static int login_MP_base_url_MHN = 2131955717;

    public static int login_MP_base_url_MLA = 2131955718;

    public static int login_MP_base_url_MLB = 2131955719;

    public static int login_MP_base_url_MLC = 2131955720;

    public static int login_MP_base_url_MLM = 2131955721;

    public static int login_MP_base_url_MLU = 2131955722;

    public static int login_MP_base_url_MLV = 2131955723;

    public static int login_MP_base_url_MNI = 2131955724;

    public static int login_MP_base_url_MPA = 2131955725;

    public static int login_MP_base_url_MPE = 2131955726;

    public static int login_MP_base_url_MPY = 2131955727;

    public static int login_MP_base_url_MRD = 2131955728;

    public static int login_MP_base_url_MSV = 2131955729;

    /**
     * The MP privacy group starts at 2131955730 and ends the four-group block at 2131955747 with
     * MSV.
     */
    public static int login_MP_privacy_url_MBO = 2131955730;

    public static int login_MP_privacy_url_MCO = 2131955731;

    public static int login_MP_privacy_url_MCR = 2131955732;

    public static int login_MP_privacy_url_MEC = 2131955733;

    public static int login_MP_privacy_url_MGT = 2131955734;

    public static int login_MP_privacy_url_MHN = 2131955735;

    public static int login_MP_privacy_url_MLA = 2131955736;

    public static int login_MP_privacy_url_MLB = 2131955737;

    public static int login_MP_privacy_url_MLC = 2131955738;

    public static int login_MP_privacy_url_MLM = 2131955739;

    public static int login_MP_privacy_url_MLU = 2131955740;

    public static int login_MP_privacy_url_MLV = 2131955741;

    public static int login_MP_privacy_url_MNI = 2131955742;

    public static int login_MP_privacy_url_MPA = 2131955743;

    public static int login_MP_privacy_url_MPE = 2131955744;

    public static int login_MP_privacy_url_MPY = 2131955745;

    public static int login_MP_privacy_url_MRD = 2131955746;

    public static int login_MP_privacy_url_MSV = 2131955747;

    /**
     * The login_ entries after the URL groups run with no gaps from 2131955748 to 2131955825.
     * login_email and login_email_capitalized are separate fields.
     */
    public static int login_accessibility_visibility_hidden = 2131955748;

    public static int login_accessibility_visibility_shown = 2131955749;

    public static int login_app_name = 2131955750;

    public static int login_auto_detect_code_in_progress = 2131955751;

    public static int login_change_user_text = 2131955752;

    public static int login_code_was_send = 2131955753;

    public static int login_code_was_verified = 2131955754;

    public static int login_continue_button = 2131955755;

    public static int login_create_account_button = 2131955756;

    public static int login_dto_have_security_problem = 2131955757;

    public static int login_email = 2131955758;

    public static int login_email_capitalized = 2131955759;

    public static int login_empty_field = 2131955760;

    public static int login_error_ux_description = 2131955761;

    public static int login_error_ux_detail = 2131955762;

    public static int login_error_ux_title = 2131955763;

    public static int login_forgot_password_button = 2131955764;

    public static int login_generic_web_view_header_title = 2131955765;

    public static int login_go_to_faqs_button = 2131955766;

    public static int login_help_button_content_description = 2131955767;

    /**
     * The login_identification_ entries (2131955768 to 2131955780) come in a plain form and a
     * _hint form for each input kind. The not_found errors are split by with_legal_id and
     * without_legal_id.
     */
    public static int login_identification_email_legal_id_phone = 2131955768;

    public static int login_identification_email_legal_id_phone_hint = 2131955769;

    public static int login_identification_email_not_found_with_legal_id_error = 2131955770;

    public static int login_identification_email_not_found_without_legal_id_error = 2131955771;

    public static int login_identification_email_phone = 2131955772;

    public static int login_identification_email_phone_hint = 2131955773;

    public static int login_identification_legal_id_not_found_error = 2131955774;

    public static int login_identification_legal_id_only = 2131955775;

    public static int login_identification_legal_id_only_hint = 2131955776;

    public static int login_identification_legal_id_only_not_found_error = 2131955777;

    public static int login_identification_phone_not_found_with_legal_id_error = 2131955778;

    public static int login_identification_phone_not_found_without_legal_id_error = 2131955779;

    public static int login_identification_validation_error = 2131955780;

    public static int login_input_activity_back_content_description = 2131955781;

    public static int login_magic_link_error_title = 2131955782;

    public static int login_operator_not_allowed_error = 2131955783;

    public static int login_password_header_title = 2131955784;

    public static int login_password_hide = 2131955785;

    public static int login_password_hint = 2131955786;

    public static int login_password_show = 2131955787;

    /**
     * The four password titles combine ml or mp with an optional _ifpe suffix, 2131955788 to
     * 2131955791. login_v2_ repeats the same four names at 2131955815 to 2131955818.
     */
    public static int login_password_title_ml = 2131955788;

    public static int login_password_title_ml_ifpe = 2131955789;

    public static int login_password_title_mp = 2131955790;

    public static int login_password_title_mp_ifpe = 2131955791;

    public static int login_phone = 2131955792;

    public static int login_phone_validation_call_sent_to = 2131955793;

    public static int login_phone_validation_call_title = 2131955794;

    public static int login_phone_validation_could_not_detect_sms_code_when_email = 2131955795;

    public static int login_phone_validation_could_not_detect_sms_code_when_phone = 2131955796;

    public static int login_phone_validation_header = 2131955797;

    public static int login_phone_validation_invalid_code = 2131955798;

    public static int login_phone_validation_title = 2131955799;

    public static int login_privacy_footer = 2131955800;

    public static int login_registration_with_google = 2131955801;

    public static int login_resend_by_call = 2131955802;

    public static int login_sign_in_button = 2131955803;

    public static int login_social_divider_text = 2131955804;

    public static int login_social_error_message = 2131955805;

    public static int login_try_other_way = 2131955806;

    public static int login_user = 2131955807;

    public static int login_user_incomplete = 2131955808;

    public static int login_user_site_platform_mismatch = 2131955809;

    public static int login_username_hint = 2131955810;

    public static int login_username_or_phone_header = 2131955811;

    /**
     * The login_v2_ entries repeat names from the plain login_ set (change_user_text,
     * forgot_password_button, password_hint) with their own values. For example
     * login_change_user_text is 2131955752 and login_v2_change_user_text is 2131955812.
     */
    public static int login_v2_change_user_text = 2131955812;

    public static int login_v2_forgot_password_button = 2131955813;

    public static int login_v2_password_hint = 2131955814;

    public static int login_v2_password_title_ml = 2131955815;

    public static int login_v2_password_title_ml_ifpe = 2131955816;

    public static int login_v2_password_title_mp = 2131955817;

    public static int login_v2_password_title_mp_ifpe = 2131955818;

    public static int login_v2_primary_button = 2131955819;

    /**
     * The three welcome entries are consecutive, 2131955820 to 2131955822.
     * welcome_fast_track_title sorts before welcome_title.
     */
    public static int login_welcome_fast_track_title = 2131955820;

    public static int login_welcome_title = 2131955821;

    public static int login_welcome_title_header = 2131955822;

    public static int login_wrong_password = 2131955823;

    public static int login_wrong_site_error = 2131955824;

    public static int login_wrong_username = 2131955825;

    /**
     * The m3c_ entries form one consecutive run, 2131955832 to 2131955887. The date_input,
     * date_picker, date_range and time_picker names are interleaved only by the alphabet.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131955832;

    public static int m3c_bottom_sheet_dismiss_description = 2131955833;

    public static int m3c_bottom_sheet_drag_handle_description = 2131955834;

    public static int m3c_bottom_sheet_expand_description = 2131955835;

    public static int m3c_bottom_sheet_pane_title = 2131955836;

    public static int m3c_date_input_headline = 2131955837;

    public static int m3c_date_input_headline_description = 2131955838;

    public static int m3c_date_input_invalid_for_pattern = 2131955839;

    public static int m3c_date_input_invalid_not_allowed = 2131955840;

    public static int m3c_date_input_invalid_year_range = 2131955841;

    public static int m3c_date_input_label = 2131955842;

    public static int m3c_date_input_no_input_description = 2131955843;

    public static int m3c_date_input_title = 2131955844;

    public static int m3c_date_picker_headline = 2131955845;

    public static int m3c_date_picker_headline_description = 2131955846;

    public static int m3c_date_picker_navigate_to_year_description = 2131955847;

    public static int m3c_date_picker_no_selection_description = 2131955848;

    public static int m3c_date_picker_scroll_to_earlier_years = 2131955849;

    public static int m3c_date_picker_scroll_to_later_years = 2131955850;

    public static int m3c_date_picker_switch_to_calendar_mode = 2131955851;

    public static int m3c_date_picker_switch_to_day_selection = 2131955852;

    public static int m3c_date_picker_switch_to_input_mode = 2131955853;

    public static int m3c_date_picker_switch_to_next_month = 2131955854;

    public static int m3c_date_picker_switch_to_previous_month = 2131955855;

    public static int m3c_date_picker_switch_to_year_selection = 2131955856;

    public static int m3c_date_picker_title = 2131955857;

    public static int m3c_date_picker_today_description = 2131955858;

    public static int m3c_date_picker_year_picker_pane_title = 2131955859;

    public static int m3c_date_range_input_invalid_range_input = 2131955860;

    public static int m3c_date_range_input_title = 2131955861;

    public static int m3c_date_range_picker_day_in_range = 2131955862;

    public static int m3c_date_range_picker_end_headline = 2131955863;

    public static int m3c_date_range_picker_scroll_to_next_month = 2131955864;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2131955865;

    public static int m3c_date_range_picker_start_headline = 2131955866;

    public static int m3c_date_range_picker_title = 2131955867;

    public static int m3c_dialog = 2131955868;

    public static int m3c_dropdown_menu_collapsed = 2131955869;

    public static int m3c_dropdown_menu_expanded = 2131955870;

    public static int m3c_search_bar_search = 2131955871;

    public static int m3c_snackbar_dismiss = 2131955872;

    public static int m3c_suggestions_available = 2131955873;

    /**
     * am and pm are far apart within m3c_time_picker_ (2131955874 and 2131955885) because "a" and
     * "p" sort far apart.
     */
    public static int m3c_time_picker_am = 2131955874;

    public static int m3c_time_picker_hour = 2131955875;

    public static int m3c_time_picker_hour_24h_suffix = 2131955876;

    public static int m3c_time_picker_hour_selection = 2131955877;

    public static int m3c_time_picker_hour_suffix = 2131955878;

    public static int m3c_time_picker_hour_text_field = 2131955879;

    public static int m3c_time_picker_minute = 2131955880;

    public static int m3c_time_picker_minute_selection = 2131955881;

    public static int m3c_time_picker_minute_suffix = 2131955882;

    public static int m3c_time_picker_minute_text_field = 2131955883;

    public static int m3c_time_picker_period_toggle_description = 2131955884;

    public static int m3c_time_picker_pm = 2131955885;

    public static int m3c_tooltip_long_press_label = 2131955886;

    public static int m3c_tooltip_pane_description = 2131955887;

    public static int maps_search_full_hint = 2131955890;

    public static int maps_search_hint = 2131955891;

    public static int maps_search_in_this_area = 2131955892;

    public static int maps_title_style = 2131955893;

    /**
     * The material_ entries are consecutive, 2131955894 to 2131955908. material_timepicker_am and
     * pm are 2131955902 and 2131955906.
     */
    public static int material_clock_display_divider = 2131955894;

    public static int material_clock_toggle_content_description = 2131955895;

    public static int material_hour_selection = 2131955896;

    public static int material_hour_suffix = 2131955897;

    public static int material_minute_selection = 2131955898;

    public static int material_minute_suffix = 2131955899;

    public static int material_slider_range_end = 2131955900;

    public static int material_slider_range_start = 2131955901;

    public static int material_timepicker_am = 2131955902;

    public static int material_timepicker_clock_mode_description = 2131955903;

    public static int material_timepicker_hour = 2131955904;

    public static int material_timepicker_minute = 2131955905;

    public static int material_timepicker_pm = 2131955906;

    public static int material_timepicker_select_time = 2131955907;

    public static int material_timepicker_text_input_mode_description = 2131955908;

    /**
     * The four ml_scanner_ entries are consecutive, 2131955964 to 2131955967. accesible_loading
     * and loading are separate fields.
     */
    public static int ml_scanner_accesible_loading = 2131955964;

    public static int ml_scanner_accesible_scanner_flash = 2131955965;

    public static int ml_scanner_error_no_camera_available = 2131955966;

    public static int ml_scanner_loading = 2131955967;

    /**
     * The mobile_permissions_ button names keep their camel-case parts (btnActivate, btnNotNow).
     * Since "A" and "N" sort before lowercase letters, both come before settings.
     */
    public static int mobile_permissions_btnActivate = 2131955970;

    public static int mobile_permissions_btnNotNow = 2131955971;

    public static int mobile_permissions_settings = 2131955972;

    /**
     * The ten mp3_components_ entries are consecutive, 2131956071 to 2131956080. Their back, close
     * and more_actions names hold values different from the andes_components_ fields with the same
     * words.
     */
    public static int mp3_components_back = 2131956071;

    public static int mp3_components_bottom_sheet_collapse = 2131956072;

    public static int mp3_components_bottom_sheet_drag_handler = 2131956073;

    public static int mp3_components_bottom_sheet_expand = 2131956074;

    public static int mp3_components_clear = 2131956075;

    public static int mp3_components_close = 2131956076;

    public static int mp3_components_more_actions = 2131956077;

    public static int mp3_components_redacted = 2131956078;

    public static int mp3_components_retry = 2131956079;

    public static int mp3_components_search = 2131956080;

    /**
     * The mtrl_ entries run without gaps, 2131956324 to 2131956358. The mtrl_picker_ names make up
     * most of them.
     */
    public static int mtrl_badge_numberless_content_description = 2131956324;

    public static int mtrl_chip_close_icon_content_description = 2131956325;

    public static int mtrl_exceed_max_badge_number_content_description = 2131956326;

    public static int mtrl_exceed_max_badge_number_suffix = 2131956327;

    public static int mtrl_picker_a11y_next_month = 2131956328;

    public static int mtrl_picker_a11y_prev_month = 2131956329;

    public static int mtrl_picker_announce_current_selection = 2131956330;

    public static int mtrl_picker_cancel = 2131956331;

    public static int mtrl_picker_confirm = 2131956332;

    public static int mtrl_picker_date_header_selected = 2131956333;

    public static int mtrl_picker_date_header_title = 2131956334;

    public static int mtrl_picker_date_header_unselected = 2131956335;

    public static int mtrl_picker_day_of_week_column_header = 2131956336;

    public static int mtrl_picker_invalid_format = 2131956337;

    public static int mtrl_picker_invalid_format_example = 2131956338;

    public static int mtrl_picker_invalid_format_use = 2131956339;

    public static int mtrl_picker_invalid_range = 2131956340;

    public static int mtrl_picker_navigate_to_year_description = 2131956341;

    public static int mtrl_picker_out_of_range = 2131956342;

    public static int mtrl_picker_range_header_only_end_selected = 2131956343;

    public static int mtrl_picker_range_header_only_start_selected = 2131956344;

    public static int mtrl_picker_range_header_selected = 2131956345;

    public static int mtrl_picker_range_header_title = 2131956346;

    public static int mtrl_picker_range_header_unselected = 2131956347;

    public static int mtrl_picker_save = 2131956348;

    public static int mtrl_picker_text_input_date_hint = 2131956349;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131956350;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131956351;

    public static int mtrl_picker_text_input_day_abbr = 2131956352;

    public static int mtrl_picker_text_input_month_abbr = 2131956353;

    public static int mtrl_picker_text_input_year_abbr = 2131956354;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131956355;

    public static int mtrl_picker_toggle_to_day_selection = 2131956356;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131956357;

    public static int mtrl_picker_toggle_to_year_selection = 2131956358;

    /**
     * The native_reauth_face_enroll_ entries fall into three stages, bo, congrats and onboarding.
     * Each stage has cashout, credit, default, loan, pay and transfer context fields, plus
     * text_button and title. Only bo also has a subtitle, so bo has 9 fields (2131956416 to
     * 2131956424) and each of the others has 8.
     */
    public static int native_reauth_face_enroll_bo_cashout_context = 2131956416;

    public static int native_reauth_face_enroll_bo_credit_context = 2131956417;

    public static int native_reauth_face_enroll_bo_default_context = 2131956418;

    public static int native_reauth_face_enroll_bo_loan_context = 2131956419;

    public static int native_reauth_face_enroll_bo_pay_context = 2131956420;

    public static int native_reauth_face_enroll_bo_subtitle = 2131956421;

    public static int native_reauth_face_enroll_bo_text_button = 2131956422;

    public static int native_reauth_face_enroll_bo_title = 2131956423;

    public static int native_reauth_face_enroll_bo_transfer_context = 2131956424;

    public static int native_reauth_face_enroll_congrats_cashout_context = 2131956425;

    public static int native_reauth_face_enroll_congrats_credit_context = 2131956426;

    public static int native_reauth_face_enroll_congrats_default_context = 2131956427;

    public static int native_reauth_face_enroll_congrats_loan_context = 2131956428;

    public static int native_reauth_face_enroll_congrats_pay_context = 2131956429;

    public static int native_reauth_face_enroll_congrats_text_button = 2131956430;

    public static int native_reauth_face_enroll_congrats_title = 2131956431;

    public static int native_reauth_face_enroll_congrats_transfer_context = 2131956432;

    public static int native_reauth_face_enroll_onboarding_cashout_context = 2131956433;

    public static int native_reauth_face_enroll_onboarding_credit_context = 2131956434;

    public static int native_reauth_face_enroll_onboarding_default_context = 2131956435;

    public static int native_reauth_face_enroll_onboarding_loan_context = 2131956436;

    public static int native_reauth_face_enroll_onboarding_pay_context = 2131956437;

    public static int native_reauth_face_enroll_onboarding_text_button = 2131956438;

    public static int native_reauth_face_enroll_onboarding_title = 2131956439;

    public static int native_reauth_face_enroll_onboarding_transfer_context = 2131956440;

    /**
     * native_reauth_native_reauth_deep_link repeats its own prefix in its name. It must be
     * referenced exactly as spelled.
     */
    public static int native_reauth_native_reauth_deep_link = 2131956441;

    /**
     * The four remote_traces_blocker_ entries are consecutive, 2131956442 to 2131956445.
     */
    public static int native_reauth_remote_traces_blocker_asset_content_description = 2131956442;

    public static int native_reauth_remote_traces_blocker_cancel_button = 2131956443;

    public static int native_reauth_remote_traces_blocker_subtitle = 2131956444;

    public static int native_reauth_remote_traces_blocker_title = 2131956445;

    public static int navigation_manager_tabbar_scanner_qr_accessibility = 2131956446;

    public static int navigation_menu = 2131956447;

    /**
     * not_selected, off and on are short top-level names with scattered values, 2131956589,
     * 2131956666 and 2131956670. selected further down is 2131958321.
     */
    public static int not_selected = 2131956589;

    public static int off = 2131956666;

    public static int on = 2131956670;

    public static int password_toggle_content_description = 2131956719;

    /**
     * The four path_password_ entries are consecutive, 2131956720 to 2131956723, right after
     * password_toggle_content_description at 2131956719.
     */
    public static int path_password_eye = 2131956720;

    public static int path_password_eye_mask_strike_through = 2131956721;

    public static int path_password_eye_mask_visible = 2131956722;

    public static int path_password_strike_through = 2131956723;

    public static int pick_image_intent_chooser_title = 2131957040;

    /**
     * range_end and range_start (2131957892 and 2131957893) are separate from every
     * component-prefixed range field, such as material_slider_range_end.
     */
    public static int range_end = 2131957892;

    public static int range_start = 2131957893;

    /**
     * The remedy_ values skip from 2131957937 to 2131957964 after advanced_options_item. They then
     * run with single holes: 2131957967 and 2131957985 are held by no field here.
     */
    public static int remedy_advanced_options_item = 2131957937;

    public static int remedy_debug_mode_accept_button = 2131957964;

    public static int remedy_debug_mode_cancel_button = 2131957965;

    public static int remedy_deep_link_home = 2131957966;

    /**
     * The five remedy_error_manual_input_ entries are consecutive, 2131957968 to 2131957972. Each
     * input problem has its own field.
     */
    public static int remedy_error_manual_input_invalid_date = 2131957968;

    public static int remedy_error_manual_input_not_know_code = 2131957969;

    public static int remedy_error_manual_input_under_age = 2131957970;

    public static int remedy_error_manual_input_wrong_cellphone = 2131957971;

    public static int remedy_error_manual_input_wrong_cuit_or_cuil = 2131957972;

    public static int remedy_error_retry = 2131957973;

    public static int remedy_ic_ou_schedule_icon_error_mp = 2131957974;

    public static int remedy_image_sufix = 2131957975;

    public static int remedy_iv_compliant_prod_item = 2131957976;

    public static int remedy_iv_compliant_sandbox_item = 2131957977;

    public static int remedy_load_more_countries = 2131957978;

    public static int remedy_mock_mode_item = 2131957979;

    public static int remedy_next = 2131957980;

    public static int remedy_normal_mode_item = 2131957981;

    public static int remedy_previous = 2131957982;

    public static int remedy_production_item = 2131957983;

    public static int remedy_rester_mode_item = 2131957984;

    public static int remedy_rrn_dialog_description = 2131957986;

    public static int remedy_rrn_dialog_title = 2131957987;

    /**
     * remedy_scheme_ml and remedy_scheme_mp are adjacent, 2131957988 and 2131957989. Each is a
     * separate value to be chosen by name.
     */
    public static int remedy_scheme_ml = 2131957988;

    public static int remedy_scheme_mp = 2131957989;

    public static int remedy_select_mock_mode_level = 2131957990;

    public static int search_menu_title = 2131958071;

    /**
     * The security_preferences_ entries are consecutive, 2131958084 to 2131958094.
     * challenge_activity_ has a plain title and no_fingerprint and no_ppp title variants.
     */
    public static int security_preferences_cancel_fallback = 2131958084;

    public static int security_preferences_challenge_activity_button = 2131958085;

    public static int security_preferences_challenge_activity_no_fingerprint_title = 2131958086;

    public static int security_preferences_challenge_activity_no_ppp_title = 2131958087;

    public static int security_preferences_challenge_activity_title = 2131958088;

    public static int security_preferences_deep_link = 2131958089;

    public static int security_preferences_error_general = 2131958090;

    public static int security_preferences_error_ux_back_button = 2131958091;

    public static int security_preferences_error_ux_retry_button = 2131958092;

    public static int security_preferences_platform = 2131958093;

    public static int security_preferences_title_faq = 2131958094;

    /**
     * The security_two_fa_totpinapp_ block runs with no gaps from 2131958110 to 2131958178. It is
     * the longest run under a single prefix after the currency families.
     */
    public static int security_two_fa_totpinapp_back_home = 2131958110;

    public static int security_two_fa_totpinapp_character_s = 2131958111;

    public static int security_two_fa_totpinapp_close = 2131958112;

    public static int security_two_fa_totpinapp_deeplink_timeout = 2131958113;

    public static int security_two_fa_totpinapp_invalid_qr = 2131958114;

    public static int security_two_fa_totpinapp_invalid_qr_npc = 2131958115;

    public static int security_two_fa_totpinapp_loading = 2131958116;

    public static int security_two_fa_totpinapp_native_camera_title = 2131958117;

    /**
     * The qr_conformity_ entries run 2131958118 to 2131958138. The title_ variants (generic,
     * generic_action, generic_operation, login, login_browser, login_ml, login_mp,
     * security_settings) are separate fields, consecutive from 2131958131.
     */
    public static int security_two_fa_totpinapp_qr_conformity_action_title = 2131958118;

    public static int security_two_fa_totpinapp_qr_conformity_cancel = 2131958119;

    public static int security_two_fa_totpinapp_qr_conformity_cancel_snackbar = 2131958120;

    public static int security_two_fa_totpinapp_qr_conformity_confirm = 2131958121;

    public static int security_two_fa_totpinapp_qr_conformity_device_title = 2131958122;

    public static int security_two_fa_totpinapp_qr_conformity_device_title_browser_operating_system = 2131958123;

    public static int security_two_fa_totpinapp_qr_conformity_empty_location = 2131958124;

    public static int security_two_fa_totpinapp_qr_conformity_location_title = 2131958125;

    public static int security_two_fa_totpinapp_qr_conformity_operation_title = 2131958126;

    public static int security_two_fa_totpinapp_qr_conformity_place_info = 2131958127;

    public static int security_two_fa_totpinapp_qr_conformity_time_minutes_ago = 2131958128;

    public static int security_two_fa_totpinapp_qr_conformity_time_now = 2131958129;

    public static int security_two_fa_totpinapp_qr_conformity_time_title = 2131958130;

    public static int security_two_fa_totpinapp_qr_conformity_title_generic = 2131958131;

    public static int security_two_fa_totpinapp_qr_conformity_title_generic_action = 2131958132;

    public static int security_two_fa_totpinapp_qr_conformity_title_generic_operation = 2131958133;

    public static int security_two_fa_totpinapp_qr_conformity_title_login = 2131958134;

    public static int security_two_fa_totpinapp_qr_conformity_title_login_browser = 2131958135;

    public static int security_two_fa_totpinapp_qr_conformity_title_login_ml = 2131958136;

    public static int security_two_fa_totpinapp_qr_conformity_title_login_mp = 2131958137;

    public static int security_two_fa_totpinapp_qr_conformity_title_security_settings = 2131958138;

    /**
     * The qr_enrollment_ entries run 2131958139 to 2131958167. Short operation names
     * (cvu_transfer, pix_keys, ted_transfer and others) sit among the view titles in plain
     * alphabetical order.
     */
    public static int security_two_fa_totpinapp_qr_enrollment_account_upgrade = 2131958139;

    public static int security_two_fa_totpinapp_qr_enrollment_activate = 2131958140;

    public static int security_two_fa_totpinapp_qr_enrollment_activate_button = 2131958141;

    public static int security_two_fa_totpinapp_qr_enrollment_am_cho_on = 2131958142;

    public static int security_two_fa_totpinapp_qr_enrollment_cancel_account = 2131958143;

    public static int security_two_fa_totpinapp_qr_enrollment_collaborators = 2131958144;

    public static int security_two_fa_totpinapp_qr_enrollment_cvu_transfer = 2131958145;

    public static int security_two_fa_totpinapp_qr_enrollment_data_correction = 2131958146;

    public static int security_two_fa_totpinapp_qr_enrollment_express_money = 2131958147;

    public static int security_two_fa_totpinapp_qr_enrollment_ginf_title = 2131958148;

    public static int security_two_fa_totpinapp_qr_enrollment_ifpe_cho_on = 2131958149;

    public static int security_two_fa_totpinapp_qr_enrollment_main_view_content = 2131958150;

    public static int security_two_fa_totpinapp_qr_enrollment_main_view_title = 2131958151;

    public static int security_two_fa_totpinapp_qr_enrollment_merch_exp_money = 2131958152;

    public static int security_two_fa_totpinapp_qr_enrollment_merch_money_adv = 2131958153;

    public static int security_two_fa_totpinapp_qr_enrollment_mp_cow = 2131958154;

    public static int security_two_fa_totpinapp_qr_enrollment_mp_with_front = 2131958155;

    public static int security_two_fa_totpinapp_qr_enrollment_new_withdraw = 2131958156;

    public static int security_two_fa_totpinapp_qr_enrollment_not_activated_error_title = 2131958157;

    public static int security_two_fa_totpinapp_qr_enrollment_not_available_qr_subtitle = 2131958158;

    public static int security_two_fa_totpinapp_qr_enrollment_not_enabled_title = 2131958159;

    public static int security_two_fa_totpinapp_qr_enrollment_pix_keys = 2131958160;

    public static int security_two_fa_totpinapp_qr_enrollment_ready_title = 2131958161;

    public static int security_two_fa_totpinapp_qr_enrollment_subtitle = 2131958162;

    public static int security_two_fa_totpinapp_qr_enrollment_subtitle_cnf = 2131958163;

    public static int security_two_fa_totpinapp_qr_enrollment_success_title = 2131958164;

    public static int security_two_fa_totpinapp_qr_enrollment_ted_transfer = 2131958165;

    public static int security_two_fa_totpinapp_qr_enrollment_timeout_description = 2131958166;

    public static int security_two_fa_totpinapp_qr_enrollment_timeout_rescan = 2131958167;

    /**
     * The qr_error_ entries (2131958168 to 2131958172) and the scanned_different_account_ pair
     * (2131958173 and 2131958174) are separate from the enrollment errors above.
     */
    public static int security_two_fa_totpinapp_qr_error_challenge_expired_subtitle = 2131958168;

    public static int security_two_fa_totpinapp_qr_error_challenge_expired_title = 2131958169;

    public static int security_two_fa_totpinapp_qr_error_content = 2131958170;

    public static int security_two_fa_totpinapp_qr_error_different_user_browser_subtitle = 2131958171;

    public static int security_two_fa_totpinapp_qr_error_title = 2131958172;

    public static int security_two_fa_totpinapp_scanned_different_account_content = 2131958173;

    public static int security_two_fa_totpinapp_scanned_different_account_title = 2131958174;

    public static int security_two_fa_totpinapp_title_conformity_success = 2131958175;

    /**
     * understood has two variants, _ce and _web_mobile, at 2131958176 to 2131958178. This is the
     * end of the totpinapp block.
     */
    public static int security_two_fa_totpinapp_understood = 2131958176;

    public static int security_two_fa_totpinapp_understood_ce = 2131958177;

    public static int security_two_fa_totpinapp_understood_web_mobile = 2131958178;

    public static int selected = 2131958321;

    /**
     * These short names (status_bar_notification_info_overflow, switch_role, tab,
     * template_percent, tooltip_description, tooltip_label) have values spread between 2131958547
     * and 2131958679.
     */
    public static int status_bar_notification_info_overflow = 2131958547;

    public static int switch_role = 2131958591;

    public static int tab = 2131958592;

    public static int template_percent = 2131958599;

    public static int tooltip_description = 2131958678;

    public static int tooltip_label = 2131958679;

    /**
     * The ui_components_ entries run 2131958781 to 2131958835, with a skip from 2131958784 to
     * 2131958787. ui_components_action_back_description and the action_bar back description are
     * separate fields.
     */
    public static int ui_components_action_back_description = 2131958781;

    public static int ui_components_action_bar_back_action_description = 2131958782;

    public static int ui_components_action_bar_search = 2131958783;

    public static int ui_components_action_bar_toolbar_text_default = 2131958784;

    public static int ui_components_drawer_opened = 2131958787;

    /**
     * The ui_components_errorhandler_ entries are consecutive, 2131958788 to 2131958802. The
     * subtitle_ variants (connection_error, device_not_found, file_exists, http_data_error,
     * unauthorized) each have their own field.
     */
    public static int ui_components_errorhandler_button_label = 2131958788;

    public static int ui_components_errorhandler_network_subtitle = 2131958789;

    public static int ui_components_errorhandler_network_title = 2131958790;

    public static int ui_components_errorhandler_retry_button = 2131958791;

    public static int ui_components_errorhandler_server_retry_subtitle = 2131958792;

    public static int ui_components_errorhandler_server_subtitle = 2131958793;

    public static int ui_components_errorhandler_server_subtitle_default = 2131958794;

    public static int ui_components_errorhandler_server_title = 2131958795;

    public static int ui_components_errorhandler_snackbar_network_error = 2131958796;

    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;

    public static int ui_components_errorhandler_subtitle_connection_error = 2131958798;

    public static int ui_components_errorhandler_subtitle_device_not_found = 2131958799;

    public static int ui_components_errorhandler_subtitle_file_exists = 2131958800;

    public static int ui_components_errorhandler_subtitle_http_data_error = 2131958801;

    public static int ui_components_errorhandler_subtitle_unauthorized = 2131958802;

    /**
     * These 13 permissions entries mirror the data_privacy_helper_libdataprivacy_ run suffix for
     * suffix, each 4467 higher. global_geoloc_title is 2131954361 there and 2131958828 here.
     */
    public static int ui_components_permissions_dialog_settings = 2131958820;

    public static int ui_components_permissions_global_geoloc_accept = 2131958821;

    public static int ui_components_permissions_global_geoloc_cancel = 2131958822;

    public static int ui_components_permissions_global_geoloc_close_snackbar = 2131958823;

    public static int ui_components_permissions_global_geoloc_content_primary = 2131958824;

    public static int ui_components_permissions_global_geoloc_content_secondary = 2131958825;

    public static int ui_components_permissions_global_geoloc_error_snackbar = 2131958826;

    public static int ui_components_permissions_global_geoloc_success_snackbar = 2131958827;

    public static int ui_components_permissions_global_geoloc_title = 2131958828;

    public static int ui_components_permissions_warning_accept = 2131958829;

    public static int ui_components_permissions_warning_cancel = 2131958830;

    public static int ui_components_permissions_warning_content = 2131958831;

    public static int ui_components_permissions_warning_title = 2131958832;

    public static int ui_components_toolbar_ic_search_by_image_camera = 2131958833;

    public static int ui_components_toolbar_search = 2131958834;

    public static int ui_components_toolbar_text_default = 2131958835;

    /**
     * The ui_sections_ entries run 2131958837 to 2131958884 with no gaps. The several *_coin_name
     * and *_name fields are separate values, not one value per currency code.
     */
    public static int ui_sections_a11y_is_equal_to = 2131958837;

    public static int ui_sections_a11y_low = 2131958838;

    public static int ui_sections_a11y_went_up = 2131958839;

    public static int ui_sections_bitcoin_name = 2131958840;

    public static int ui_sections_brl_coin_name = 2131958841;

    public static int ui_sections_camera = 2131958842;

    public static int ui_sections_cancel_button = 2131958843;

    public static int ui_sections_chainlink_name = 2131958844;

    public static int ui_sections_chooser_title = 2131958845;

    public static int ui_sections_coin_name = 2131958846;

    public static int ui_sections_confirm_button = 2131958847;

    public static int ui_sections_default_coin_name = 2131958848;

    public static int ui_sections_delete_photo = 2131958849;

    public static int ui_sections_ethereum_name = 2131958850;

    public static int ui_sections_failure_message = 2131958851;

    public static int ui_sections_gallery = 2131958852;

    public static int ui_sections_image_bad_format = 2131958853;

    public static int ui_sections_kyc_validation_status_not_validated = 2131958854;

    public static int ui_sections_kyc_validation_status_validated = 2131958855;

    public static int ui_sections_litecoin_name = 2131958856;

    public static int ui_sections_meli_dolar = 2131958857;

    public static int ui_sections_menu_coin_text_view_default_value = 2131958858;

    public static int ui_sections_menu_crossselling = 2131958859;

    public static int ui_sections_menu_default_root_deeplink = 2131958860;

    /**
     * The three logout entries (negative, positive, question) are consecutive, 2131958861 to
     * 2131958863.
     */
    public static int ui_sections_menu_logout_negative = 2131958861;

    public static int ui_sections_menu_logout_positive = 2131958862;

    public static int ui_sections_menu_logout_question = 2131958863;

    public static int ui_sections_menu_ml_wallet_menu = 2131958864;

    public static int ui_sections_menu_profile_navigation_header_button_login = 2131958865;

    public static int ui_sections_menu_profile_navigation_header_subtitle_signed_out = 2131958866;

    public static int ui_sections_menu_profile_navigation_header_title_signed_in = 2131958867;

    public static int ui_sections_menu_profile_navigation_header_title_signed_out = 2131958868;

    public static int ui_sections_menu_show_tracking_path = 2131958869;

    /**
     * The tap_tracking_ entries run 2131958870 to 2131958878. label_install and label_not_install
     * are adjacent fields.
     */
    public static int ui_sections_menu_tap_tracking_action_download_mp = 2131958870;

    public static int ui_sections_menu_tap_tracking_action_footer_go_to_mp_kyc = 2131958871;

    public static int ui_sections_menu_tap_tracking_action_go_to_mp = 2131958872;

    public static int ui_sections_menu_tap_tracking_action_go_to_mp_mycoins = 2131958873;

    public static int ui_sections_menu_tap_tracking_action_go_to_mp_mymoney = 2131958874;

    public static int ui_sections_menu_tap_tracking_category = 2131958875;

    public static int ui_sections_menu_tap_tracking_label_install = 2131958876;

    public static int ui_sections_menu_tap_tracking_label_not_install = 2131958877;

    public static int ui_sections_menu_tap_tracking_path = 2131958878;

    public static int ui_sections_mercado_coin_name = 2131958879;

    public static int ui_sections_mercadocoin_footer_mp_app_not_installed = 2131958880;

    public static int ui_sections_uniswap_name = 2131958881;

    public static int ui_sections_usdp_name = 2131958882;

    public static int ui_sections_user_picture_delete = 2131958883;

    public static int ui_sections_user_picture_update = 2131958884;

    public static int ui_widget_banner_officialstore_label = 2131958885;

    /**
     * The eight user_blocker_ entries are consecutive, 2131958900 to 2131958907. The deeplink
     * names (exit, finish, home, logout) sit beside a plain logout field at 2131958903.
     */
    public static int user_blocker_exit_deeplink = 2131958900;

    public static int user_blocker_finish_deeplink = 2131958901;

    public static int user_blocker_home_deeplink = 2131958902;

    public static int user_blocker_logout = 2131958903;

    public static int user_blocker_logout_deeplink = 2131958904;

    public static int user_blocker_webview_action_bar_color = 2131958905;

    public static int user_blocker_webview_scheme = 2131958906;

    public static int user_blocker_webview_topbar_color = 2131958907;

    /**
     * The ten userbiometrics_core_ entries are consecutive, 2131958913 to 2131958922. The three
     * title_ variants (biometrics, mixed_ppp, ppp) are separate fields.
     */
    public static int userbiometrics_core_alternative = 2131958913;

    public static int userbiometrics_core_cancel = 2131958914;

    public static int userbiometrics_core_change_method = 2131958915;

    public static int userbiometrics_core_dirty_sensor = 2131958916;

    public static int userbiometrics_core_not_matching_fingerprint_msg = 2131958917;

    public static int userbiometrics_core_recoverable_error = 2131958918;

    public static int userbiometrics_core_title_biometrics_text = 2131958919;

    public static int userbiometrics_core_title_mixed_ppp_text = 2131958920;

    public static int userbiometrics_core_title_ppp_text = 2131958921;

    public static int userbiometrics_core_user_fingerprint_text_tip = 2131958922;

    /**
     * The webkit_ block runs 2131958990 to 2131959055 with no gaps and holds the highest values in
     * the class. webkit_2_deeplink sorts first because "2" is lower than any letter.
     */
    public static int webkit_2_deeplink = 2131958990;

    public static int webkit_close_button = 2131958991;

    public static int webkit_component_allow = 2131958992;

    public static int webkit_component_image_gallery_pictures_album_name = 2131958993;

    public static int webkit_component_method_args_null_error = 2131958994;

    public static int webkit_component_missing_webview_error = 2131958995;

    public static int webkit_component_select_file = 2131958996;

    public static int webkit_component_sent_to = 2131958997;

    public static int webkit_core_missing_webview_error = 2131958998;

    public static int webkit_emptystate_login_body = 2131958999;

    public static int webkit_emptystate_login_button = 2131959000;

    public static int webkit_emptystate_login_title = 2131959001;

    /**
     * The webkit_error_alt_title_ set has 13 names and the webkit_error_description_ set has 12,
     * and their suffixes do not match one to one. For example alt_title has too_many_requests and
     * description has no_webview, so a title name does not ensure a description with the same
     * suffix.
     */
    public static int webkit_error_alt_title_connection_timeout = 2131959002;

    public static int webkit_error_alt_title_empty_url = 2131959003;

    public static int webkit_error_alt_title_internet_connection = 2131959004;

    public static int webkit_error_alt_title_invalid_url = 2131959005;

    public static int webkit_error_alt_title_login = 2131959006;

    public static int webkit_error_alt_title_redirect_error = 2131959007;

    public static int webkit_error_alt_title_redirect_loop = 2131959008;

    public static int webkit_error_alt_title_server = 2131959009;

    public static int webkit_error_alt_title_server_authentication = 2131959010;

    public static int webkit_error_alt_title_too_many_requests = 2131959011;

    public static int webkit_error_alt_title_unauthorized_url = 2131959012;

    public static int webkit_error_alt_title_unavailable_webview = 2131959013;

    public static int webkit_error_alt_title_unknown = 2131959014;

    public static int webkit_error_alt_title_unsafe_resource = 2131959015;

    public static int webkit_error_description_auth_error = 2131959016;

    public static int webkit_error_description_connection_timeout = 2131959017;

    public static int webkit_error_description_empty_url = 2131959018;

    public static int webkit_error_description_internet_connection = 2131959019;

    public static int webkit_error_description_invalid_url = 2131959020;

    public static int webkit_error_description_login = 2131959021;

    public static int webkit_error_description_no_webview = 2131959022;

    public static int webkit_error_description_redirect = 2131959023;

    public static int webkit_error_description_server = 2131959024;

    public static int webkit_error_description_unauthorized_url = 2131959025;

    public static int webkit_error_description_unknown = 2131959026;

    public static int webkit_error_description_unsafe_request = 2131959027;

    public static int webkit_error_developer_mode_info = 2131959028;

    public static int webkit_error_image_content = 2131959029;

    public static int webkit_error_retry_action = 2131959030;

    public static int webkit_error_subtitle = 2131959031;

    public static int webkit_error_title = 2131959032;

    public static int webkit_in_app_browser_error_subtitle = 2131959033;

    public static int webkit_in_app_browser_error_title = 2131959034;

    public static int webkit_login_button = 2131959035;

    public static int webkit_network_subtitle = 2131959036;

    public static int webkit_network_title = 2131959037;

    /**
     * webkit_page_native_actions_ repeats several webkit_component_ suffixes (allow,
     * image_gallery_pictures_album_name, missing_webview_error, sent_to) with its own values. For
     * example webkit_component_allow is 2131958992 while webkit_page_native_actions_allow is
     * 2131959038.
     */
    public static int webkit_page_native_actions_allow = 2131959038;

    public static int webkit_page_native_actions_image_gallery_pictures_album_name = 2131959039;

    public static int webkit_page_native_actions_menu_title = 2131959040;

    public static int webkit_page_native_actions_missing_webview_error = 2131959041;

    public static int webkit_page_native_actions_permissions_modal_archive_download_message = 2131959042;

    public static int webkit_page_native_actions_permissions_modal_camera_message = 2131959043;

    public static int webkit_page_native_actions_permissions_modal_camera_title = 2131959044;

    public static int webkit_page_native_actions_permissions_modal_gallery_message = 2131959045;

    public static int webkit_page_native_actions_permissions_modal_gallery_title = 2131959046;

    /**
     * geolocation_accept_buttom and geolocation_denied_button differ in their last word's
     * spelling. Each must be referenced exactly as written.
     */
    public static int webkit_page_native_actions_permissions_modal_geolocation_accept_buttom = 2131959047;

    public static int webkit_page_native_actions_permissions_modal_geolocation_denied_button = 2131959048;

    public static int webkit_page_native_actions_permissions_modal_geolocation_message = 2131959049;

    public static int webkit_page_native_actions_permissions_modal_geolocation_title = 2131959050;

    public static int webkit_page_native_actions_sent_to = 2131959051;

    public static int webkit_qp_error_info_bar = 2131959052;

    public static int webkit_qp_error_info_subtitle = 2131959053;

    public static int webkit_qp_error_info_title = 2131959054;

    /**
     * webkit_select_file holds the highest value in the class, 2131959055. It is separate from
     * webkit_component_select_file at 2131958996.
     */
    public static int webkit_select_file = 2131959055;

    /**
     * The private constructor stops any other class from creating an instance, so the table is
     * reached only through its static fields.
     */
    private LoginChallengesStrings() {}
}
