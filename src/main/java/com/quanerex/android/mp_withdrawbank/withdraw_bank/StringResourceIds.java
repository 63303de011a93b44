/*
 * Maps string resource names to integer identifiers through public static int fields on a class
 * that cannot be instantiated, so callers pass a named field wherever a string identifier is
 * wanted instead of a raw number. Names sort by character code from top to bottom, and values rise
 * in the same order: by one inside a run, and by larger jumps where no field of this class holds
 * the numbers in between. Many names come as _plural and _singular pairs one apart. Several
 * currency families repeat the same base words under different prefixes with different values. No
 * field is final, so every read fetches the field at run time rather than a number fixed into the
 * calling code.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * String resource identifiers for action bar, search, address, advertising and currency strings.
 */
public final class StringResourceIds {

    /**
     * First of 27 consecutive abc_ values, 2131951721 through 2131951747, ending at
     * abc_toolbar_collapse_description. The field is static but not final, so the compiler does
     * not inline the number into callers. Each read loads this field when it runs, so an
     * assignment made anywhere else would change what every later read returns.
     */
    public static int abc_action_bar_home_description = 2131951721;

    /**
     * home_description (2131951721) and up_description (2131951722) are separate identifiers.
     * Passing one where the other is meant selects a different resource without any compile-time
     * error, because both are plain ints.
     */
    public static int abc_action_bar_up_description = 2131951722;

    public static int abc_action_menu_overflow_description = 2131951723;

    /**
     * abc_action_mode_done sits between the action menu and activity chooser names only because of
     * alphabetical order. Position in this list says nothing about where a string is used.
     */
    public static int abc_action_mode_done = 2131951724;

    /**
     * activity_chooser_view_see_all and activitychooserview_choose_application first differ where
     * one has '_' and the other 'c'. '_' (code 95) is below 'c' (code 99), so the see_all field
     * comes first and holds the smaller value, 2131951725.
     */
    public static int abc_activity_chooser_view_see_all = 2131951725;

    public static int abc_activitychooserview_choose_application = 2131951726;

    /**
     * abc_capital_off (2131951727) sorts before abc_capital_on (2131951728) because 'f' precedes
     * 'n'. The two states are two identifiers, not one value plus a flag.
     */
    public static int abc_capital_off = 2131951727;

    public static int abc_capital_on = 2131951728;

    /**
     * Nine shortcut label fields, for alt, ctrl, delete, enter, function, meta, shift, space and
     * sym, run 2131951729 through 2131951737. Each modifier has its own identifier, so supporting
     * another modifier means adding a field with its own value, not a parameter.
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
     * abc_prepend_shortcut_label (2131951738) is not one of the modifier names. It sorts after
     * them only because 'p' follows 'm' in abc_menu_.
     */
    public static int abc_prepend_shortcut_label = 2131951738;

    /**
     * abc_search_hint and the five abc_searchview_description_ fields (clear, query, search,
     * submit, voice) take 2131951739 through 2131951744 in a row.
     */
    public static int abc_search_hint = 2131951739;

    public static int abc_searchview_description_clear = 2131951740;

    public static int abc_searchview_description_query = 2131951741;

    public static int abc_searchview_description_search = 2131951742;

    public static int abc_searchview_description_submit = 2131951743;

    public static int abc_searchview_description_voice = 2131951744;

    /**
     * The two share-with fields hold 2131951745 and 2131951746. The second name is the first plus
     * _application, and a name that extends another always sorts directly after it.
     */
    public static int abc_shareactionprovider_share_with = 2131951745;

    public static int abc_shareactionprovider_share_with_application = 2131951746;

    /**
     * Last abc_ field. The next field in file order, addresses_map_my_current_location, jumps to
     * 2131951877, so a value cannot be found by counting fields from the top of the file.
     */
    public static int abc_toolbar_collapse_description = 2131951747;

    /**
     * Jump of 130 from the previous field (2131951747 to 2131951877). The addresses_ fields hold
     * 2131951877 and then 2131951879 through 2131951883; no field of this class holds 2131951878.
     */
    public static int addresses_map_my_current_location = 2131951877;

    public static int addresses_map_pin_content_description = 2131951879;

    public static int addresses_tooltip_close = 2131951880;

    public static int addresses_unexpected_error = 2131951881;

    /**
     * The zipcode finder host has a plain field (2131951882) and an _mlb-suffixed one
     * (2131951883). The suffix only lengthens the name, so it sorts straight after its base.
     */
    public static int addresses_zipcode_finder_host = 2131951882;

    public static int addresses_zipcode_finder_host_mlb = 2131951883;

    /**
     * Six advertising_adn_lib_component_ fields run 2131951885 through 2131951890, and 2131951884
     * is held by no field here. The rating average names vary only by suffix, and each variant has
     * its own value.
     */
    public static int advertising_adn_lib_component_accessibility_logo = 2131951885;

    public static int advertising_adn_lib_component_accessibility_rating_average = 2131951886;

    public static int advertising_adn_lib_component_accessibility_rating_average_one_opinion = 2131951887;

    public static int advertising_adn_lib_component_accessibility_rating_average_two_opnions = 2131951888;

    public static int advertising_adn_lib_component_accessibility_tooltip = 2131951889;

    public static int advertising_adn_lib_component_title_text = 2131951890;

    /**
     * andesTitle_carousel (2131951900) sorts before every andes_ name because uppercase 'T' (code
     * 84) is lower than '_' (code 95). The ordering is by character code, not case-insensitive.
     */
    public static int andesTitle_carousel = 2131951900;

    /**
     * The andes_amount_field_ sub-run holds 2131951901 through 2131951906. It comes first among
     * andes_amount_ names because 'f' sorts before 'n', 'o', 'p' and 's'.
     */
    public static int andes_amount_field_decimal_placeholder = 2131951901;

    public static int andes_amount_field_error_text = 2131951902;

    public static int andes_amount_field_exceeded_text = 2131951903;

    public static int andes_amount_field_field_is_full_announcement = 2131951904;

    public static int andes_amount_field_field_text_action = 2131951905;

    public static int andes_amount_field_int_placeholder = 2131951906;

    public static int andes_amount_negative_accessibility = 2131951907;

    /**
     * andes_amount_one (2131951908) and andes_amount_plural (2131951909) are adjacent only by sort
     * order. andes_amount_ has one, plural and singular fields, all separate identifiers.
     */
    public static int andes_amount_one = 2131951908;

    public static int andes_amount_plural = 2131951909;

    public static int andes_amount_positive_accessibility = 2131951910;

    public static int andes_amount_previous_accessibility = 2131951911;

    /**
     * Three away from andes_amount_plural (2131951909 to 2131951912) because
     * positive_accessibility and previous_accessibility sort between them. A singular identifier
     * must be looked up by name, never computed as plural plus one.
     */
    public static int andes_amount_singular = 2131951912;

    public static int andes_amount_with_accessibility = 2131951913;

    /**
     * Two body link fields, range_incorrect at 2131951914 and tag at 2131951915; 'r' precedes 't'.
     */
    public static int andes_body_link_range_incorrect = 2131951914;

    public static int andes_body_link_tag = 2131951915;

    public static int andes_bottomsheet_back_chevron_text_back = 2131951916;

    public static int andes_bottomshet_dragindicator_text_close = 2131951917;

    /**
     * andes_box_selector_ holds error (2131951918) and status_unselected (2131951919). The
     * andes_components_box_selector_ fields further down use 2131951951 and 2131951952, so the two
     * prefixes give separate identifiers even where the rest of the name matches.
     */
    public static int andes_box_selector_error = 2131951918;

    public static int andes_box_selector_status_unselected = 2131951919;

    public static int andes_button_loading = 2131951920;

    public static int andes_button_text = 2131951921;

    /**
     * Six andes_checkbox_ fields run 2131951922 through 2131951927: two click actions, three
     * statuses (selected, undefined, unselected) and one error type. The indeterminate status is a
     * different field, andes_components_checkbox_status_indeterminate, at 2131951955.
     */
    public static int andes_checkbox_action_click_select = 2131951922;

    public static int andes_checkbox_action_click_unselect = 2131951923;

    public static int andes_checkbox_status_selected = 2131951924;

    public static int andes_checkbox_status_undefined = 2131951925;

    public static int andes_checkbox_status_unselected = 2131951926;

    public static int andes_checkbox_type_error = 2131951927;

    /**
     * Three coachmark fields, 2131951928 through 2131951930. The next field jumps to 2131951933,
     * so 2131951931 and 2131951932 belong to no field in this class.
     */
    public static int andes_coachmark_dismiss_description = 2131951928;

    public static int andes_coachmark_header_numeration_of = 2131951929;

    public static int andes_coachmark_step_description = 2131951930;

    /**
     * andes_components_amount_ fields (2131951933 to 2131951937) parallel the andes_amount_ names
     * at 2131951907 to 2131951913 but have no plural or singular. Code switching between the two
     * prefixes cannot assume every name exists in both.
     */
    public static int andes_components_amount_negative_accessibility = 2131951933;

    public static int andes_components_amount_one = 2131951934;

    public static int andes_components_amount_positive_accessibility = 2131951935;

    public static int andes_components_amount_previous_accessibility = 2131951936;

    public static int andes_components_amount_with_accessibility = 2131951937;

    /**
     * The two amountfield fields hold 2131951938 and 2131951939. andes_components_back then jumps
     * to 2131951944, so 2131951940 through 2131951943 belong to no field here.
     */
    public static int andes_components_amountfield_equivalence_prefix = 2131951938;

    public static int andes_components_amountfield_switch_amount = 2131951939;

    public static int andes_components_back = 2131951944;

    /**
     * Six bottomsheet fields, collapse through pane_title, run 2131951945 to 2131951950. collapse
     * and collapsed are distinct names one apart, as are expand and expanded; the longer name
     * sorts right after its stem.
     */
    public static int andes_components_bottomsheet_collapse = 2131951945;

    public static int andes_components_bottomsheet_collapsed = 2131951946;

    public static int andes_components_bottomsheet_drag_handler = 2131951947;

    public static int andes_components_bottomsheet_expand = 2131951948;

    public static int andes_components_bottomsheet_expanded = 2131951949;

    public static int andes_components_bottomsheet_pane_title = 2131951950;

    public static int andes_components_box_selector_error = 2131951951;

    public static int andes_components_box_selector_select = 2131951952;

    /**
     * andes_components_checkbox_status_indeterminate is 2131951955. The numbers 2131951953 and
     * 2131951954, between the box selector fields and this one, are held by no field of this
     * class.
     */
    public static int andes_components_checkbox_status_indeterminate = 2131951955;

    /**
     * clear_text (2131951956) and close (2131951957) lead straight into the currency family at
     * 2131951958 with no gap.
     */
    public static int andes_components_clear_text = 2131951956;

    public static int andes_components_close = 2131951957;

    /**
     * Start of the andes_components_currency_ family: 204 fields from ariary_plural (2131951958)
     * to zloty_singular (2131952161) with no gap, all in plural/singular pairs. The run starts on
     * an even number and every name is paired, so each _plural value here is even and each
     * _singular value is the odd number above it.
     */
    public static int andes_components_currency_ariary_plural = 2131951958;

    public static int andes_components_currency_ariary_singular = 2131951959;

    /**
     * Each country-qualified dollar name (australian_dollar, bahamas_dollar and so on) gets its
     * own pair. andes_components_currency_dollar_ at 2131952004 and 2131952005 is a separate,
     * unqualified pair.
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

    /**
     * Worked example of the family offsets: euro_plural is 2131952012 here,
     * andes_currency_euro_plural is 2131952474 and commons_core_currency_euro_plural is
     * 2131953222. Three prefixes give three distinct identifiers for the same currency word, so
     * moving a caller between families changes the value it passes.
     */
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

    /**
     * This family uses the word iene. The andes_currency_ family has both iene and japonese pairs,
     * while this family and commons_core_currency_ have only iene.
     */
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
     * Six regional peso pairs (argentino, chileno, colombiano, dominicano, mexicano, uruguayo)
     * surround the plain peso pair at 2131952100 and 2131952101. The plain pair falls between
     * mexicano and uruguayo because after peso_ the letters compare as 'm' < 'p' < 's' < 'u'.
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
     * The word is spelled quatzal in this family and in commons_core_currency_, while
     * andes_currency_ spells it quetzal. Each family must be addressed with its own exact field
     * name.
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
     * tugrik and tögrög are two separate pairs here, 2131952152/2131952153 and
     * 2131952154/2131952155.
     */
    public static int andes_components_currency_tugrik_plural = 2131952152;

    public static int andes_components_currency_tugrik_singular = 2131952153;

    /**
     * tögrög is a non-ASCII identifier, which Java allows. It sorts after tugrik because ö (code
     * point 246) is above u (117). The file must be compiled with a source encoding that reads ö
     * correctly, because callers refer to this exact name.
     */
    public static int andes_components_currency_tögrög_plural = 2131952154;

    public static int andes_components_currency_tögrög_singular = 2131952155;

    public static int andes_components_currency_won_plural = 2131952156;

    public static int andes_components_currency_won_singular = 2131952157;

    public static int andes_components_currency_yuan_plural = 2131952158;

    public static int andes_components_currency_yuan_singular = 2131952159;

    public static int andes_components_currency_zloty_plural = 2131952160;

    /**
     * Last pair of the whole-unit family, at 2131952161. andes_components_decimal_currency_
     * resumes at 2131952180, so the 18 numbers 2131952162 through 2131952179 have no field in this
     * class.
     */
    public static int andes_components_currency_zloty_singular = 2131952161;

    /**
     * Start of andes_components_decimal_currency_: 126 values from agora_plural (2131952180) to
     * usdp (2131952305), with no gap. Most names are pairs, but bitcoin, eth, meli and usdp each
     * have a single field, which flips the plural/singular parity after them.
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
     * bitcoin has one field (2131952192) instead of a pair. Before it, bani_plural is even
     * (2131952190); after it, butu_plural is odd (2131952193). Parity cannot tell plural from
     * singular across this family.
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

    // Static int string resource IDs for Andes currency names, core currency labels and component strings.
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
     * eth is unpaired at 2131952215, the second break in the pairing. dirham_plural before it is
     * odd (2131952213), and fen_plural after it is even again (2131952216).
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
    /**
     * lari appears here as a fractional name and also as a whole-unit pair
     * (andes_components_currency_lari_ at 2131952054 and 2131952055). dinar and dirham likewise
     * appear in both families, each time with different identifiers.
     */
    public static int andes_components_decimal_currency_lari_plural = 2131952248;
    public static int andes_components_decimal_currency_lari_singular = 2131952249;
    public static int andes_components_decimal_currency_luma_plural = 2131952250;
    public static int andes_components_decimal_currency_luma_singular = 2131952251;
    /**
     * meli is unpaired at 2131952252 and flips parity again: milieme_plural after it is odd
     * (2131952253).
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
     * usdp (2131952305) closes the decimal family unpaired. The andes_components_ fields that
     * follow are not currency names and drop the pairing altogether.
     */
    public static int andes_components_decimal_currency_usdp = 2131952305;
    /**
     * Two discount fields (2131952306, 2131952307) and dismiss_button (2131952308) come first,
     * then dropdown_multiple at 2131952310. No field of this class holds 2131952309.
     */
    public static int andes_components_discount_accessibility = 2131952306;
    public static int andes_components_discount_percentage = 2131952307;
    public static int andes_components_dismiss_button = 2131952308;
    public static int andes_components_dropdown_multiple = 2131952310;
    public static int andes_components_empty_string = 2131952311;
    /**
     * The two helper status fields jump to 2131952321 and 2131952322 from empty_string at
     * 2131952311, and the input stepper fields then start at 2131952326.
     */
    public static int andes_components_helper_status_caution = 2131952321;
    public static int andes_components_helper_status_error = 2131952322;
    /**
     * Four input stepper descriptions, add, badge, disabled and remove, hold 2131952326 through
     * 2131952329. andes_inputstepper_add_content_description and
     * andes_inputstepper_remove_content_description (2131952707, 2131952709) are separate
     * identifiers with similar names.
     */
    public static int andes_components_input_stepper_add_content_description = 2131952326;
    public static int andes_components_input_stepper_badge_content_description = 2131952327;
    public static int andes_components_input_stepper_disabled_description = 2131952328;
    public static int andes_components_input_stepper_remove_content_description = 2131952329;
    /**
     * Five pagination fields, 2131952347 through 2131952351: next_page, of, page, pages,
     * previous_page. page and pages are one apart because a plural that extends its stem sorts
     * directly after it.
     */
    public static int andes_components_pagination_next_page = 2131952347;
    public static int andes_components_pagination_of = 2131952348;
    public static int andes_components_pagination_page = 2131952349;
    public static int andes_components_pagination_pages = 2131952350;
    public static int andes_components_pagination_previous_page = 2131952351;
    /**
     * Six slider fields, 2131952358 through 2131952363. range_end (2131952359) is below
     * range_start (2131952360) only because 'e' sorts before 's'; the values say nothing about
     * which end of a range a string is for.
     */
    public static int andes_components_slider_of = 2131952358;
    public static int andes_components_slider_range_end = 2131952359;
    public static int andes_components_slider_range_start = 2131952360;
    public static int andes_components_slider_selected_range = 2131952361;
    public static int andes_components_slider_selected_value = 2131952362;
    public static int andes_components_slider_to = 2131952363;
    /**
     * Thirteen andes_components_string_ fields run 2131952364 through 2131952376 in a row. check,
     * checked and unchecked are three separate identifiers, not one value with a state argument.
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
    /**
     * Three textfield fields with gaps: clear at 2131952379, state_loading at 2131952380, then
     * state_validated at 2131952383. 2131952381 and 2131952382 have no field here.
     */
    public static int andes_components_textfield_clear = 2131952379;
    public static int andes_components_textfield_state_loading = 2131952380;
    public static int andes_components_textfield_state_validated = 2131952383;
    /**
     * andes_core_currency_ has only four fields, the centavo and peso pairs at 2131952398 through
     * 2131952401. They are separate from the centavo and peso pairs under the andes_components_,
     * andes_currency_ and commons_core_ prefixes.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;
    public static int andes_core_currency_centavo_singular = 2131952399;
    public static int andes_core_currency_peso_plural = 2131952400;
    public static int andes_core_currency_peso_singular = 2131952401;
    /**
     * Start of andes_currency_, which runs without a gap for 288 values, 2131952402 through
     * 2131952689, with whole-unit and fractional words in one list. Tiyn with a capital T comes
     * first because 'T' sorts before every lowercase letter. The lowercase andes_currency_tiyn_
     * pair is a different field, because Java names are case-sensitive.
     */
    public static int andes_currency_Tiyn_plural = 2131952402;
    public static int andes_currency_Tiyn_singular = 2131952403;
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
    /**
     * baht sits between avo and baisa because whole-unit and fractional words share one sorted
     * list here. Under andes_components_ the same words are split into currency_ and
     * decimal_currency_ families.
     */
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
     * bitcoin is unpaired at 2131952424. From bolivar_plural (2131952425) on, plural values here
     * are odd until the next unpaired name.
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
    /**
     * andes_currency_dollar_ is the only dollar pair in this family. Unlike
     * andes_components_currency_ and commons_core_currency_, no country-qualified dollar names
     * appear under this prefix.
     */
    public static int andes_currency_dollar_plural = 2131952465;
    public static int andes_currency_dollar_singular = 2131952466;
    public static int andes_currency_dong_plural = 2131952467;
    public static int andes_currency_dong_singular = 2131952468;
    public static int andes_currency_dram_plural = 2131952469;
    public static int andes_currency_dram_singular = 2131952470;
    public static int andes_currency_escudo_plural = 2131952471;
    public static int andes_currency_escudo_singular = 2131952472;
    /**
     * eth is unpaired at 2131952473, so euro_plural after it is even again (2131952474).
     */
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
     * japonese has a pair here (2131952516, 2131952517) beside iene (2131952512, 2131952513).
     * Neither andes_components_currency_ nor commons_core_currency_ has a japonese name.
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
    /**
     * meli is unpaired at 2131952564; metical_plural after it is odd (2131952565).
     */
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

    // String resource identifiers for currency names, date picker, feedback, text field, tooltip and card form labels.
    public static int andes_currency_pesewa_plural = 2131952589;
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
    /**
     * The plain peso pair is 2131952601 and 2131952602. By sort order it lies between the mexicano
     * and uruguayo pairs, as in the other currency families.
     */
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
     * andes_currency_tiyn_plural (2131952675) and andes_currency_Tiyn_plural (2131952402) differ
     * only in the case of one letter and are 273 apart.
     */
    public static int andes_currency_tiyn_plural = 2131952675;
    public static int andes_currency_tiyn_singular = 2131952676;
    public static int andes_currency_toea_plural = 2131952677;
    public static int andes_currency_toea_singular = 2131952678;
    public static int andes_currency_tugrik_plural = 2131952679;
    public static int andes_currency_tugrik_singular = 2131952680;
    /**
     * The tögrög pair comes after tugrik and before usdp, because ö has a higher code point than u
     * and 't' precedes 'u'.
     */
    public static int andes_currency_tögrög_plural = 2131952681;
    public static int andes_currency_tögrög_singular = 2131952682;
    /**
     * usdp is unpaired at 2131952683; won_plural after it is even (2131952684).
     */
    public static int andes_currency_usdp = 2131952683;
    public static int andes_currency_won_plural = 2131952684;
    public static int andes_currency_won_singular = 2131952685;
    public static int andes_currency_yuan_plural = 2131952686;
    public static int andes_currency_yuan_singular = 2131952687;
    public static int andes_currency_zloty_plural = 2131952688;
    /**
     * Last andes_currency_ field, at 2131952689. The datepicker fields that follow continue
     * without a gap at 2131952690.
     */
    public static int andes_currency_zloty_singular = 2131952689;
    /**
     * Six datepicker navigation fields, 2131952690 through 2131952695: the days and months mode
     * actions, then next and previous for month and year.
     */
    public static int andes_datepicker_days_mode_action = 2131952690;
    public static int andes_datepicker_months_mode_action = 2131952691;
    public static int andes_datepicker_next_month = 2131952692;
    public static int andes_datepicker_next_year = 2131952693;
    public static int andes_datepicker_previous_month = 2131952694;
    public static int andes_datepicker_previous_year = 2131952695;
    /**
     * andes_decimal_plural (2131952696) and andes_decimal_singular (2131952697) are a generic
     * pair, separate from every named fractional currency above.
     */
    public static int andes_decimal_plural = 2131952696;
    public static int andes_decimal_singular = 2131952697;
    public static int andes_dropdown_error_text = 2131952698;
    public static int andes_fab_nested_dismiss_description = 2131952699;
    /**
     * Four feedbackscreen fields, 2131952700 through 2131952703. The next field,
     * andes_inputstepper_add_content_description, jumps to 2131952707.
     */
    public static int andes_feedbackscreen_close_button = 2131952700;
    public static int andes_feedbackscreen_error_code = 2131952701;
    public static int andes_feedbackscreen_error_code_copy_label = 2131952702;
    public static int andes_feedbackscreen_error_code_label = 2131952703;
    /**
     * andes_inputstepper_add is 2131952707 and andes_inputstepper_remove is 2131952709. No field
     * in this class holds 2131952708, between them.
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
     * andes_money_amount_ fields run 2131952718 through 2131952730 without a gap, and
     * andes_money_previous_amount_error_size follows at 2131952731. Each error_ name
     * (decimal_format, discount, discount_size, size, suffix_size) holds its own identifier.
     */
    public static int andes_money_amount_after_accessibility = 2131952718;
    public static int andes_money_amount_combo_error_currency = 2131952719;
    public static int andes_money_amount_discount = 2131952720;
    public static int andes_money_amount_discount_accessibility = 2131952721;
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
     * Four radiobutton fields (2131952734 to 2131952737) and then the two searchbox fields
     * (2131952738, 2131952739) follow on with no gap.
     */
    public static int andes_radiobutton_action_on_click = 2131952734;
    public static int andes_radiobutton_status_selected = 2131952735;
    public static int andes_radiobutton_status_unselected = 2131952736;
    public static int andes_radiobutton_type_error = 2131952737;
    public static int andes_searchbox_placeholder_default = 2131952738;
    public static int andes_searchbox_right_content_clear = 2131952739;
    /**
     * Four segment fields, 2131952740 through 2131952743: one click action, two statuses and a
     * step description.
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
     * Four switch fields, 2131952748 through 2131952751: two actions (check, uncheck) and two
     * statuses (checked, unchecked).
     */
    public static int andes_switch_action_check = 2131952748;
    public static int andes_switch_action_uncheck = 2131952749;
    public static int andes_switch_status_checked = 2131952750;
    public static int andes_switch_status_unchecked = 2131952751;
    public static int andes_tab_item_role_description = 2131952752;
    /**
     * Three tag fields, choice_selected, dismiss and remove, hold 2131952753 through 2131952755.
     */
    public static int andes_tag_choice_selected = 2131952753;
    public static int andes_tag_dismiss = 2131952754;
    public static int andes_tag_remove = 2131952755;
    /**
     * Thirteen andes_textfield_ fields, 2131952756 through 2131952768. helper_link_from and
     * helper_link_to are one apart (2131952762, 2131952763), with from first because 'f' precedes
     * 't'.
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
     * Four tooltip fields, 2131952770 through 2131952773, close the andes_ names.
     */
    public static int andes_tooltip_action_more_info = 2131952770;
    public static int andes_tooltip_body = 2131952771;
    public static int andes_tooltip_dismiss_label = 2131952772;
    public static int andes_tooltip_title = 2131952773;
    /**
     * androidx_startup (2131952776) jumps three from andes_tooltip_title, and app_name follows at
     * 2131952785.
     */
    public static int androidx_startup = 2131952776;
    public static int app_name = 2131952785;
    public static int appbar_scrolling_view_behavior = 2131952787;
    /**
     * Four authentication fields, 2131952828 through 2131952831. go_to_init and go_to_init_at are
     * one apart, the longer name right after its stem.
     */
    public static int authentication_block_logout_activity_text = 2131952828;
    public static int authentication_block_logout_activity_title = 2131952829;
    public static int authentication_go_to_init = 2131952830;
    public static int authentication_go_to_init_at = 2131952831;
    /**
     * The two bank_deal_details fields hold 2131952847 and 2131952848.
     */
    public static int bank_deal_details_date_format = 2131952847;
    public static int bank_deal_details_title = 2131952848;
    /**
     * bottom_sheet_behavior (2131952896) sorts before bottomsheet_action_expand_halfway
     * (2131952897) because '_' is below 's'.
     */
    public static int bottom_sheet_behavior = 2131952896;
    public static int bottomsheet_action_expand_halfway = 2131952897;
    /**
     * Seven call_notification_ fields, 2131952912 through 2131952918: four actions (answer,
     * answer_video, decline, hang_up) followed by the incoming, ongoing and screening texts.
     */
    public static int call_notification_answer_action = 2131952912;
    public static int call_notification_answer_video_action = 2131952913;
    public static int call_notification_decline_action = 2131952914;
    public static int call_notification_hang_up_action = 2131952915;
    public static int call_notification_incoming_text = 2131952916;
    public static int call_notification_ongoing_text = 2131952917;
    public static int call_notification_screening_text = 2131952918;
    /**
     * Six card_drawer_ fields, 2131952934 through 2131952939. card_drawer_ sorts before cardform_
     * because '_' is below 'f'.
     */
    public static int card_drawer_a11y_ending_in = 2131952934;
    public static int card_drawer_card_hint_date = 2131952935;
    public static int card_drawer_card_hint_name = 2131952936;
    public static int card_drawer_gms_font_provider_authority = 2131952937;
    public static int card_drawer_gms_font_provider_package = 2131952938;
    public static int card_drawer_roboto_mono_query = 2131952939;
    /**
     * cardform_ fields start at 2131952943 and have two gaps. No field here holds 2131952952
     * (between ux_token_error and generic_error) or 2131952960 through 2131952962 (between retry
     * and validating).
     */
    public static int cardform_back = 2131952943;
    public static int cardform_card_date_hint = 2131952944;
    public static int cardform_card_name_hint = 2131952945;
    public static int cardform_card_number_hint = 2131952946;
    public static int cardform_card_number_info_hint = 2131952947;
    public static int cardform_card_number_placeholder = 2131952948;
    public static int cardform_complete_field = 2131952949;
    public static int cardform_confirm = 2131952950;
    public static int cardform_error_ux_token_error = 2131952951;
    public static int cardform_generic_error = 2131952953;
    public static int cardform_generic_title_app_bar = 2131952954;
    public static int cardform_issuers_header_title = 2131952955;
    public static int cardform_issuers_name_bank = 2131952956;
    public static int cardform_label_back = 2131952957;
    public static int cardform_next = 2131952958;
    public static int cardform_retry = 2131952959;
    public static int cardform_validating = 2131952963;
    /**
     * The cardform_web_view_ fields run 2131952964 through 2131952972. The two platform names
     * differ only in their _ml and _mp suffix and hold 2131952965 and 2131952966.
     */
    public static int cardform_web_view_back = 2131952964;
    public static int cardform_web_view_platform_ml = 2131952965;
    public static int cardform_web_view_platform_mp = 2131952966;
    public static int cardform_web_view_progress_back_title = 2131952967;
    public static int cardform_web_view_progress_description = 2131952968;
    public static int cardform_web_view_progress_error_description = 2131952969;
    public static int cardform_web_view_progress_error_title = 2131952970;
    public static int cardform_web_view_progress_start_title = 2131952971;
    public static int cardform_web_view_retry = 2131952972;
    public static int cardform_without_connection = 2131952973;
    /**
     * ccap_commons_ (2131953104) sorts before ccapsdui_ (2131953105) because '_' is below 's'.
     * Both are one-field prefixes.
     */
    public static int ccap_commons_unhandled_deeplink_error_message = 2131953104;
    public static int ccapsdui_copied_to_clipboard_ack = 2131953105;
    /**
     * Three character_counter fields, 2131953111 through 2131953113: a description, an overflow
     * description and a pattern.
     */
    public static int character_counter_content_description = 2131953111;
    public static int character_counter_overflowed_content_description = 2131953112;
    public static int character_counter_pattern = 2131953113;
    /**
     * chip_text, clear_text_end_icon_content_description, close_drawer and close_sheet are
     * scattered singletons at 2131953119, 2131953127, 2131953129 and 2131953132.
     */
    public static int chip_text = 2131953119;
    public static int clear_text_end_icon_content_description = 2131953127;
    public static int close_drawer = 2131953129;
    public static int close_sheet = 2131953132;
    /**
     * collaborators_layout_scope_error_ message and title (2131953140, 2131953141) resemble the
     * mp_withdrawbank_withdraw_bank_layout_scope_error_ pair at 2131956129 and 2131956130 but are
     * distinct identifiers. Message sorts before title in both.
     */
    public static int collaborators_layout_scope_error_message = 2131953140;
    public static int collaborators_layout_scope_error_title = 2131953141;
    /**
     * Fifteen fields under this common_ prefix run 2131953145 through 2131953159 in a row, and
     * common_open_on_phone and the two sign-in button texts continue to 2131953162. common_ sorts
     * before commons_ because '_' is below 's'.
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
     * Start of commons_core_currency_: 204 fields from 2131953168 to 2131953371 without a gap,
     * with the same names in the same order as andes_components_currency_. Each value here is
     * exactly 1210 above its counterpart, for example ariary_plural 2131951958 + 1210 = 2131953168
     * and zloty_singular 2131952161 + 1210 = 2131953371. The offset holds only because both runs
     * are gapless and match name for name; nothing in the code ties them together.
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

    // Static resource identifiers for currency names and related commons and congrats strings.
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
     * The quatzal pair under this prefix is 2131953318 and 2131953319, again 1210 above
     * andes_components_currency_quatzal_ (2131952108, 2131952109).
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
     * The tögrög pair (2131953364, 2131953365) follows the tugrik pair, as in
     * andes_components_currency_.
     */
    public static int commons_core_currency_tögrög_plural = 2131953364;
    public static int commons_core_currency_tögrög_singular = 2131953365;
    public static int commons_core_currency_won_plural = 2131953366;
    public static int commons_core_currency_won_singular = 2131953367;
    public static int commons_core_currency_yuan_plural = 2131953368;
    public static int commons_core_currency_yuan_singular = 2131953369;
    public static int commons_core_currency_zloty_plural = 2131953370;
    /**
     * Last whole-unit field, at 2131953371. The decimal family starts right after, at 2131953372,
     * so there is no gap between the two commons_core_ families, unlike the 18-number gap between
     * their andes_components_ counterparts.
     */
    public static int commons_core_currency_zloty_singular = 2131953371;
    /**
     * Start of commons_core_decimal_currency_: 126 values up to usdp at 2131953497, matching
     * andes_components_decimal_currency_ name for name. The offset here is 1192, not 1210
     * (agora_plural 2131952180 + 1192 = 2131953372), so no single offset converts between the
     * andes_components_ and commons_core_ prefixes.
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
     * bitcoin is unpaired at 2131953384; butu_plural after it is odd (2131953385), as in the
     * matching andes_components_ family.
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
    /**
     * eth is unpaired at 2131953407; fen_plural after it returns to even (2131953408).
     */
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
    /**
     * meli is unpaired at 2131953444; milieme_plural after it is odd (2131953445).
     */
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
    /**
     * usdp closes the commons_core_decimal_currency_ family at 2131953497, unpaired.
     */
    public static int commons_core_decimal_currency_usdp = 2131953497;
    /**
     * commons_core_empty_string (2131953498) is a different identifier from
     * andes_components_empty_string (2131952311).
     */
    public static int commons_core_empty_string = 2131953498;
    /**
     * Four auction stop time fields, 2131953499 through 2131953502: a base name plus variants
     * suffixed d_h, h_m and m_s, each with its own identifier.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;
    public static int commons_core_item_auction_stop_time_d_h = 2131953500;
    public static int commons_core_item_auction_stop_time_h_m = 2131953501;
    public static int commons_core_item_auction_stop_time_m_s = 2131953502;
    /**
     * The list price fields hold 2131953503 for the base name and 2131953504 for the _motors
     * variant.
     */
    public static int commons_core_item_list_price_not_defined = 2131953503;
    public static int commons_core_item_list_price_not_defined_motors = 2131953504;
    /**
     * confirm_device_credential_password jumps to 2131953542 from 2131953504.
     */
    public static int confirm_device_credential_password = 2131953542;
    /**
     * congrats_sdk_ fields start at 2131953544 and end at zero_rate, 2131953751. Inside the run,
     * 2131953546 (between accessibility_button and accessibility_image) and 2131953564 through
     * 2131953577 (between error_title and hour) have no field. From hour onward the run is
     * gapless.
     */
    public static int congrats_sdk_accessibility_barcode_description = 2131953544;
    public static int congrats_sdk_accessibility_button = 2131953545;
    public static int congrats_sdk_accessibility_image = 2131953547;
    public static int congrats_sdk_accessibility_installments_info_single_text = 2131953548;
    public static int congrats_sdk_accessibility_installments_info_text = 2131953549;
    public static int congrats_sdk_accessibility_operation = 2131953550;
    public static int congrats_sdk_accessibility_payment_method_type = 2131953551;
    public static int congrats_sdk_accessibility_qr_description = 2131953552;
    public static int congrats_sdk_accessibility_raw_amount_description = 2131953553;
    public static int congrats_sdk_accessibility_seconds = 2131953554;
    public static int congrats_sdk_app_name = 2131953555;
    /**
     * Three approved default header titles, money_in, payment and transfer, hold 2131953556
     * through 2131953558. The congrats_sdk_ names keep one field per flow, so a caller must use
     * the field that matches its own flow.
     */
    public static int congrats_sdk_approved_default_money_in_header_title = 2131953556;
    public static int congrats_sdk_approved_default_payment_header_title = 2131953557;
    public static int congrats_sdk_approved_default_transfer_header_title = 2131953558;
    public static int congrats_sdk_body_title_total = 2131953559;
    public static int congrats_sdk_body_transfer_title = 2131953560;
    public static int congrats_sdk_copied_to_clipboard_ack = 2131953561;
    public static int congrats_sdk_date_divider = 2131953562;
    public static int congrats_sdk_error_title = 2131953563;
    public static int congrats_sdk_hour = 2131953578;
    public static int congrats_sdk_operation_info_label = 2131953579;
    /**
     * A single pending default body (2131953580) is followed by three pending header titles, one
     * per flow (2131953581 through 2131953583).
     */
    public static int congrats_sdk_pending_default_body = 2131953580;
    public static int congrats_sdk_pending_default_money_in_header_title = 2131953581;
    public static int congrats_sdk_pending_default_payment_header_title = 2131953582;
    public static int congrats_sdk_pending_default_transfer_header_title = 2131953583;
    /**
     * Three similar names hold different values: rejected_bank_closed_transfer_header_title
     * (2131953584), rejected_by_bank_close_transfer_header_title (2131953590) and
     * rejected_by_bank_closed_transfer_header_title (2131953592). Each is its own identifier, so
     * code must use the exact name it intends.
     */
    public static int congrats_sdk_rejected_bank_closed_transfer_header_title = 2131953584;
    /**
     * Within each rejection reason, body_message sorts before footer_action and header_title. For
     * rejected_by_admin, the body (2131953585) therefore comes before the header (2131953586).
     */
    public static int congrats_sdk_rejected_by_admin_transfer_body_message = 2131953585;
    public static int congrats_sdk_rejected_by_admin_transfer_header_title = 2131953586;
    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_body_message = 2131953587;
    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_header_title = 2131953588;
    public static int congrats_sdk_rejected_by_bank_close_transfer_body_message = 2131953589;
    public static int congrats_sdk_rejected_by_bank_close_transfer_header_title = 2131953590;
    public static int congrats_sdk_rejected_by_bank_closed_transfer_body_message = 2131953591;
    public static int congrats_sdk_rejected_by_bank_closed_transfer_header_title = 2131953592;
    public static int congrats_sdk_rejected_by_bank_transfer_body_message = 2131953593;
    public static int congrats_sdk_rejected_by_bank_transfer_header_title = 2131953594;
    /**
     * For rejected_by_caps_transfer this class has only a footer_action (2131953595) and a
     * header_title (2131953596).
     */
    public static int congrats_sdk_rejected_by_caps_transfer_footer_action = 2131953595;
    public static int congrats_sdk_rejected_by_caps_transfer_header_title = 2131953596;
    public static int congrats_sdk_rejected_by_compliance_transfer_body_message = 2131953597;

    // Public static integer constants that hold string resource identifiers for congrats SDK rejection
    // messages, copy toasts, crop image labels, data privacy dialogs, error handler texts, and ExoPlayer
    // control descriptions.
    public static int congrats_sdk_rejected_by_financial_cap_transfer_body_message = 2131953598;
    public static int congrats_sdk_rejected_by_financial_cap_transfer_header_title = 2131953599;
    public static int congrats_sdk_rejected_by_provider_downtime_transfer_body_message = 2131953600;
    public static int congrats_sdk_rejected_by_provider_downtime_transfer_header_title = 2131953601;
    public static int congrats_sdk_rejected_by_provider_transfer_header_title = 2131953602;
    /**
     * The cc_amount_rate_limit names use exceed for the transfer flow (2131953603 through
     * 2131953605) and exceeded for money_in (2131953606, 2131953607). The two spellings are
     * separate fields.
     */
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_body_message = 2131953603;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_footer_action = 2131953604;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_header_title = 2131953605;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_body_message = 2131953606;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_header_title = 2131953607;
    /**
     * Two naming styles carry the bad-filled reasons: rejected_cc_bad_filled_ (2131953608 to
     * 2131953611) and rejected_cc_rejected_bad_filled_ (from 2131953614), which repeats rejected.
     * The two sets are unrelated identifiers.
     */
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_body_message = 2131953608;
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_header_title = 2131953609;
    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_body_message = 2131953610;
    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_header_title = 2131953611;
    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_body_message = 2131953612;
    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_footer_action = 2131953613;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_money_in_body_message = 2131953614;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_money_in_header_title = 2131953615;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_payment_body_message = 2131953616;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_payment_header_title = 2131953617;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_transfer_header_title = 2131953618;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_money_in_body_message = 2131953619;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_money_in_header_title = 2131953620;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_payment_body_message = 2131953621;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_payment_header_title = 2131953622;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_transfer_header_title = 2131953623;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_payment_body_message = 2131953624;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_payment_header_title = 2131953625;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_transfer_header_title = 2131953626;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_money_in_footer_action = 2131953627;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_money_in_header_title = 2131953628;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_payment_body_message = 2131953629;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_payment_header_title = 2131953630;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_transfer_header_title = 2131953631;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_money_in_body_message = 2131953632;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_money_in_header_title = 2131953633;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_payment_body_message = 2131953634;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_payment_header_title = 2131953635;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_transfer_header_title = 2131953636;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_money_in_body_message = 2131953637;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_money_in_header_title = 2131953638;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_payment_header_title = 2131953639;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_transfer_header_title = 2131953640;
    /**
     * call_bad_filled_date, call_for_authorize and call_for_authorized are three distinct reason
     * names. The authorize and authorized money_in body messages are four apart (2131953643,
     * 2131953647) because the payment pair for authorize sorts between them.
     */
    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_body_message = 2131953641;
    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_header_title = 2131953642;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_body_message = 2131953643;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_header_title = 2131953644;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_body_message = 2131953645;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_header_title = 2131953646;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_body_message = 2131953647;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_header_title = 2131953648;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_body_message = 2131953649;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_header_title = 2131953650;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_body_message = 2131953651;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_header_title = 2131953652;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_transfer_header_title = 2131953653;
    /**
     * rejected_cc_rejected_duplicated_payment_payment_ repeats payment: the reason is
     * duplicated_payment and the flow is payment. The transfer flow has only a header_title for
     * this reason (2131953656).
     */
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_body_message = 2131953654;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_header_title = 2131953655;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_transfer_header_title = 2131953656;
    public static int congrats_sdk_rejected_cc_rejected_fraud_payment_header_title = 2131953657;
    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_footer_action = 2131953658;
    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_header_title = 2131953659;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_body_message = 2131953660;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_header_title = 2131953661;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_body_message = 2131953662;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_header_title = 2131953663;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_transfer_body_message = 2131953664;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_transfer_header_title = 2131953665;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_money_in_body_message = 2131953666;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_money_in_header_title = 2131953667;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_payment_body_message = 2131953668;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_payment_header_title = 2131953669;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_transfer_header_title = 2131953670;
    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_payment_body_message = 2131953671;
    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_payment_header_title = 2131953672;
    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_transfer_header_title = 2131953673;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_money_in_body_message = 2131953674;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_money_in_header_title = 2131953675;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_payment_body_message = 2131953676;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_payment_header_title = 2131953677;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_transfer_header_title = 2131953678;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_money_in_body_message = 2131953679;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_money_in_header_title = 2131953680;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_payment_header_title = 2131953681;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_transfer_header_title = 2131953682;
    /**
     * The default rejection texts (2131953683 through 2131953688) give each flow a body_message
     * and a header_title, with the body first.
     */
    public static int congrats_sdk_rejected_default_money_in_body_message = 2131953683;
    public static int congrats_sdk_rejected_default_money_in_header_title = 2131953684;
    public static int congrats_sdk_rejected_default_payment_body_message = 2131953685;
    public static int congrats_sdk_rejected_default_payment_header_title = 2131953686;
    public static int congrats_sdk_rejected_default_transfer_body_message = 2131953687;
    public static int congrats_sdk_rejected_default_transfer_header_title = 2131953688;
    public static int congrats_sdk_rejected_high_risk_payment_body_message = 2131953689;
    public static int congrats_sdk_rejected_high_risk_transfer_header_title = 2131953690;
    public static int congrats_sdk_rejected_insufficient_amount_payment_body_message = 2131953691;
    public static int congrats_sdk_rejected_insufficient_amount_payment_header_title = 2131953692;
    public static int congrats_sdk_rejected_insufficient_amount_transfer_header_title = 2131953693;
    public static int congrats_sdk_rejected_insufficient_funds_transfer_header_title = 2131953694;
    public static int congrats_sdk_rejected_internal_error_transfer_body_message = 2131953695;
    public static int congrats_sdk_rejected_internal_error_transfer_header_title = 2131953696;
    public static int congrats_sdk_rejected_invalid_account_payment_header_title = 2131953697;
    public static int congrats_sdk_rejected_invalid_account_transfer_header_title = 2131953698;
    public static int congrats_sdk_rejected_invalid_agency_transfer_body_message = 2131953699;
    public static int congrats_sdk_rejected_invalid_agency_transfer_header_title = 2131953700;
    public static int congrats_sdk_rejected_invalid_identification_transfer_body_message = 2131953701;
    public static int congrats_sdk_rejected_invalid_identification_transfer_header_title = 2131953702;
    public static int congrats_sdk_rejected_invalid_user_transfer_body_message = 2131953703;
    public static int congrats_sdk_rejected_invalid_user_transfer_header_title = 2131953704;
    public static int congrats_sdk_rejected_other_reason_transfer_header_title = 2131953705;
    /**
     * rejected_rejected_bank_error and rejected_rejected_by_bank_error are separate names. Their
     * payment header titles are 2131953706 and 2131953709.
     */
    public static int congrats_sdk_rejected_rejected_bank_error_payment_header_title = 2131953706;
    public static int congrats_sdk_rejected_rejected_bank_error_transfer_header_title = 2131953707;
    public static int congrats_sdk_rejected_rejected_by_bank_error_payment_body_message = 2131953708;
    public static int congrats_sdk_rejected_rejected_by_bank_error_payment_header_title = 2131953709;
    public static int congrats_sdk_rejected_rejected_by_bank_error_transfer_body_message = 2131953710;
    public static int congrats_sdk_rejected_rejected_by_bank_error_transfer_header_title = 2131953711;
    public static int congrats_sdk_rejected_rejected_by_bank_payment_body_message = 2131953712;
    public static int congrats_sdk_rejected_rejected_by_bank_payment_header_title = 2131953713;
    public static int congrats_sdk_rejected_rejected_by_bank_transfer_body_message = 2131953714;
    public static int congrats_sdk_rejected_rejected_by_bank_transfer_header_title = 2131953715;
    public static int congrats_sdk_rejected_rejected_by_regulations_payment_header_title = 2131953716;
    public static int congrats_sdk_rejected_rejected_by_regulations_transfer_header_title = 2131953717;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_payment_body_message = 2131953718;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_payment_header_title = 2131953719;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_transfer_body_message = 2131953720;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_transfer_header_title = 2131953721;
    public static int congrats_sdk_rejected_rejected_duplicated_payment_payment_body_message = 2131953722;
    public static int congrats_sdk_rejected_rejected_duplicated_payment_payment_header_title = 2131953723;
    public static int congrats_sdk_rejected_rejected_duplicated_payment_transfer_header_title = 2131953724;
    public static int congrats_sdk_rejected_rejected_high_risk_payment_body_message = 2131953725;
    public static int congrats_sdk_rejected_rejected_high_risk_payment_header_title = 2131953726;
    public static int congrats_sdk_rejected_rejected_high_risk_transfer_header_title = 2131953727;
    public static int congrats_sdk_rejected_rejected_insufficient_data_payment_body_message = 2131953728;
    public static int congrats_sdk_rejected_rejected_insufficient_data_payment_header_title = 2131953729;
    public static int congrats_sdk_rejected_rejected_insufficient_data_transfer_body_message = 2131953730;
    public static int congrats_sdk_rejected_rejected_insufficient_data_transfer_header_title = 2131953731;
    public static int congrats_sdk_rejected_rejected_invalid_account_payment_header_title = 2131953732;
    public static int congrats_sdk_rejected_rejected_invalid_account_transfer_body_message = 2131953733;
    public static int congrats_sdk_rejected_rejected_invalid_account_transfer_header_title = 2131953734;
    public static int congrats_sdk_rejected_rejected_other_reason_payment_header_title = 2131953735;
    public static int congrats_sdk_rejected_rejected_other_reason_transfer_header_title = 2131953736;
    public static int congrats_sdk_rejected_review_manual_transfer_body_message = 2131953737;
    public static int congrats_sdk_rejected_review_manual_transfer_header_title = 2131953738;
    public static int congrats_sdk_rejected_risk_caps_transfer_body_message = 2131953739;
    public static int congrats_sdk_rejected_risk_caps_transfer_header_title = 2131953740;
    public static int congrats_sdk_rejected_self_account_error_transfer_body_message = 2131953741;
    public static int congrats_sdk_rejected_self_account_error_transfer_footer_action = 2131953742;
    public static int congrats_sdk_rejected_unavailable_account_transfer_body_message = 2131953743;
    public static int congrats_sdk_rejected_unavailable_account_transfer_header_title = 2131953744;
    public static int congrats_sdk_rejected_warning_transfer_body_message = 2131953745;
    public static int congrats_sdk_rejected_warning_transfer_header_title = 2131953746;
    /**
     * scheduled_transfer_title, secondary_button_label, terms_and_conditions,
     * unhandled_deeplink_error_message and zero_rate close congrats_sdk_ at 2131953747 through
     * 2131953751. ccap_commons_unhandled_deeplink_error_message (2131953104) is a separate
     * identifier.
     */
    public static int congrats_sdk_scheduled_transfer_title = 2131953747;
    public static int congrats_sdk_secondary_button_label = 2131953748;
    public static int congrats_sdk_terms_and_conditions = 2131953749;
    public static int congrats_sdk_unhandled_deeplink_error_message = 2131953750;
    public static int congrats_sdk_zero_rate = 2131953751;
    /**
     * copy_toast_msg (2131953759) is followed by a jump of 477 to
     * crop_image_activity_no_permissions at 2131954236.
     */
    public static int copy_toast_msg = 2131953759;
    public static int crop_image_activity_no_permissions = 2131954236;
    public static int crop_image_activity_title = 2131954237;
    /**
     * Six crop_image_menu_ fields, 2131954238 through 2131954243: crop, flip, flip_horizontally,
     * flip_vertically, rotate_left, rotate_right. The bare flip sorts before its two suffixed
     * forms.
     */
    public static int crop_image_menu_crop = 2131954238;
    public static int crop_image_menu_flip = 2131954239;
    public static int crop_image_menu_flip_horizontally = 2131954240;
    public static int crop_image_menu_flip_vertically = 2131954241;
    public static int crop_image_menu_rotate_left = 2131954242;
    public static int crop_image_menu_rotate_right = 2131954243;
    /**
     * Thirteen da_components_ fields run 2131954305 through 2131954317. Most pdf download names
     * pair a base with a _br variant that sorts right after it, for example back 2131954308 and
     * back_br 2131954309; receipt (2131954314) and share_receipt (2131954317) have no _br field
     * here.
     */
    public static int da_components_amount_hint = 2131954305;
    public static int da_components_close_button_contentDescription = 2131954306;
    public static int da_components_help_button = 2131954307;
    public static int da_components_pdf_download_back = 2131954308;
    public static int da_components_pdf_download_back_br = 2131954309;
    public static int da_components_pdf_download_complete = 2131954310;
    public static int da_components_pdf_download_complete_br = 2131954311;
    public static int da_components_pdf_download_error = 2131954312;
    public static int da_components_pdf_download_error_br = 2131954313;
    public static int da_components_pdf_download_receipt = 2131954314;
    public static int da_components_pdf_download_success = 2131954315;
    public static int da_components_pdf_download_success_br = 2131954316;
    public static int da_components_pdf_share_receipt = 2131954317;
    /**
     * Thirteen data_privacy_helper_libdataprivacy_ fields, 2131954353 through 2131954365, in a
     * row: a dialog settings text, eight global geoloc texts and four warning texts.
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
     * default_error_message (2131954387) and default_error_msg (2131954388) are two different
     * identifiers, and default_popup_window_title follows at 2131954392.
     */
    public static int default_error_message = 2131954387;
    public static int default_error_msg = 2131954388;
    public static int default_popup_window_title = 2131954392;
    public static int dropdown_menu = 2131954494;
    /**
     * error_handler_core_ fields are sparse: 2131954591, 2131954601, 2131954602, 2131954614
     * through 2131954616, 2131954618 through 2131954621 and 2131954626 through 2131954629. The
     * numbers between them are held by no field here.
     */
    public static int error_handler_core_contact_support_prompt = 2131954591;
    public static int error_handler_core_default_failure_screen_subtitle = 2131954601;
    public static int error_handler_core_default_failure_screen_title = 2131954602;
    public static int error_handler_core_network_subtitle = 2131954614;
    public static int error_handler_core_network_title = 2131954615;
    public static int error_handler_core_retry_button = 2131954616;
    public static int error_handler_core_server_subtitle = 2131954618;
    public static int error_handler_core_server_title = 2131954619;
    public static int error_handler_core_snackbar_network_error = 2131954620;
    public static int error_handler_core_snackbar_server_error = 2131954621;
    public static int error_handler_core_temp_button_label = 2131954626;
    public static int error_handler_core_temp_error_subtitle = 2131954627;
    public static int error_handler_core_temp_error_title_screen = 2131954628;
    public static int error_handler_core_temp_error_title_snackbar = 2131954629;
    public static int error_icon_content_description = 2131954631;
    /**
     * exo_controls_ fields run 2131954645 through 2131954670 without a gap, and the exo_download_,
     * exo_item_ and exo_track_ fields continue straight on to 2131954696.
     */
    public static int exo_controls_cc_disabled_description = 2131954645;
    public static int exo_controls_cc_enabled_description = 2131954646;
    public static int exo_controls_custom_playback_speed = 2131954647;
    public static int exo_controls_fastforward_description = 2131954648;
    public static int exo_controls_fullscreen_enter_description = 2131954649;
    public static int exo_controls_fullscreen_exit_description = 2131954650;
    public static int exo_controls_hide = 2131954651;
    public static int exo_controls_next_description = 2131954652;
    public static int exo_controls_overflow_hide_description = 2131954653;
    public static int exo_controls_overflow_show_description = 2131954654;
    public static int exo_controls_pause_description = 2131954655;
    public static int exo_controls_play_description = 2131954656;
    public static int exo_controls_playback_speed = 2131954657;
    public static int exo_controls_previous_description = 2131954658;
    /**
     * The three repeat descriptions (all, off, one) and the two shuffle descriptions (off, on)
     * each hold their own identifier, so a control needs one field per mode.
     */
    public static int exo_controls_repeat_all_description = 2131954659;
    public static int exo_controls_repeat_off_description = 2131954660;
    public static int exo_controls_repeat_one_description = 2131954661;
    public static int exo_controls_rewind_description = 2131954662;
    public static int exo_controls_seek_bar_description = 2131954663;
    public static int exo_controls_settings_description = 2131954664;
    public static int exo_controls_show = 2131954665;
    public static int exo_controls_shuffle_off_description = 2131954666;
    public static int exo_controls_shuffle_on_description = 2131954667;
    public static int exo_controls_stop_description = 2131954668;
    public static int exo_controls_time_placeholder = 2131954669;

    /**
     * This class holds only a long run of static integer fields that map string resource names
     * (for example "exo_*", "mtrl_*", "px_*" and "fallback_*") to their resource IDs.
     */
    public static int exo_controls_vr_description = 2131954670;
    public static int exo_download_completed = 2131954671;
    public static int exo_download_description = 2131954672;
    public static int exo_download_downloading = 2131954673;
    public static int exo_download_failed = 2131954674;
    /**
     * Ten exo_download_ fields run 2131954671 through 2131954679 plus the notification channel
     * name. The paused text and its two paused_for_ variants are adjacent because each variant
     * extends the base name.
     */
    public static int exo_download_notification_channel_name = 2131954675;
    public static int exo_download_paused = 2131954676;
    public static int exo_download_paused_for_network = 2131954677;
    public static int exo_download_paused_for_wifi = 2131954678;
    public static int exo_download_removing = 2131954679;
    public static int exo_item_list = 2131954680;
    public static int exo_track_bitrate = 2131954681;
    public static int exo_track_mono = 2131954682;
    public static int exo_track_resolution = 2131954683;
    public static int exo_track_role_alternate = 2131954684;
    public static int exo_track_role_closed_captions = 2131954685;
    public static int exo_track_role_commentary = 2131954686;
    public static int exo_track_role_supplementary = 2131954687;
    public static int exo_track_selection_auto = 2131954688;
    public static int exo_track_selection_none = 2131954689;
    public static int exo_track_selection_title_audio = 2131954690;
    public static int exo_track_stereo = 2131954691;
    public static int exo_track_surround = 2131954692;
    /**
     * The two surround channel layouts hold 2131954693 and 2131954694, next to the plain surround
     * field at 2131954692; digits in a name sort like any other character.
     */
    public static int exo_track_surround_5_point_1 = 2131954693;
    public static int exo_track_surround_7_point_1 = 2131954694;
    public static int exo_track_unknown = 2131954695;
    public static int exo_track_unknown_name = 2131954696;
    public static int exposed_dropdown_menu_content_description = 2131954698;
    /**
     * extremely_helpful and extremely_unhelpful (2131954717, 2131954718) are split from related
     * labels by sort order: neither_helpful_nor_unhelpful is 2131956468, and somewhat_helpful and
     * somewhat_unhelpful are 2131958540 and 2131958541.
     */
    public static int extremely_helpful = 2131954717;
    public static int extremely_unhelpful = 2131954718;
    public static int fab_transformation_scrim_behavior = 2131954719;
    public static int fab_transformation_sheet_behavior = 2131954720;
    /**
     * Three fallback_menu_item_ fields hold 2131954761 through 2131954763, and the fcm_ field
     * follows at 2131954765.
     */
    public static int fallback_menu_item_copy_link = 2131954761;
    public static int fallback_menu_item_open_in_browser = 2131954762;
    public static int fallback_menu_item_share_link = 2131954763;
    public static int fcm_fallback_notification_channel_label = 2131954765;
    /**
     * Six fingerprint fields run 2131954769 through 2131954774, then fingerprint_not_recognized
     * sits at 2131954776; no field here holds 2131954775.
     */
    public static int fingerprint_dialog_touch_sensor = 2131954769;
    public static int fingerprint_error_hw_not_available = 2131954770;
    public static int fingerprint_error_hw_not_present = 2131954771;
    public static int fingerprint_error_lockout = 2131954772;
    public static int fingerprint_error_no_fingerprints = 2131954773;
    public static int fingerprint_error_user_canceled = 2131954774;
    public static int fingerprint_not_recognized = 2131954776;
    /**
     * Three flox_ fields, 2131954782 through 2131954784; the two back button names differ only in
     * their mlb and mlm suffixes.
     */
    public static int flox_back_button_accessibility_mlb = 2131954782;
    public static int flox_back_button_accessibility_mlm = 2131954783;
    public static int flox_default_tint_color = 2131954784;
    /**
     * generic_error_ holds no_device_credential (2131954815), no_keyguard (2131954816) and
     * user_canceled (2131954820).
     */
    public static int generic_error_no_device_credential = 2131954815;
    public static int generic_error_no_keyguard = 2131954816;
    public static int generic_error_user_canceled = 2131954820;
    public static int hide_bottom_view_on_scroll_behavior = 2131954837;
    public static int hometoolkit_core_snackbar_error_default = 2131954841;
    public static int icon_content_description = 2131954860;
    public static int in_progress = 2131954944;
    public static int indeterminate = 2131954946;
    /**
     * Seventeen interceptor_ fields run 2131955178 through 2131955194 without a gap. Header name
     * and value each have a label and a placeholder, four fields in all.
     */
    public static int interceptor_add_button = 2131955178;
    public static int interceptor_body_label = 2131955179;
    public static int interceptor_button_add_header = 2131955180;
    public static int interceptor_button_confirm = 2131955181;
    public static int interceptor_empty_list_placeholder = 2131955182;
    public static int interceptor_list_title = 2131955183;
    public static int interceptor_notification_message = 2131955184;
    public static int interceptor_notification_title = 2131955185;
    public static int interceptor_request_header_name_label = 2131955186;
    public static int interceptor_request_header_name_placeholder = 2131955187;
    public static int interceptor_request_header_value_label = 2131955188;
    public static int interceptor_request_header_value_placeholder = 2131955189;
    public static int interceptor_save_button = 2131955190;
    public static int interceptor_status_code = 2131955191;
    public static int interceptor_status_message = 2131955192;
    public static int interceptor_title = 2131955193;
    public static int interceptor_url_label = 2131955194;
    /**
     * isp_sf_utils_ holds 2131955619 and then 2131955626 through 2131955629. The card_withdrawal
     * button, message and title are separate fields, and the button sorts first because 'b'
     * precedes 'm' and 't'.
     */
    public static int isp_sf_utils_button_card_withdrawal = 2131955619;
    public static int isp_sf_utils_menu_item_close = 2131955626;
    public static int isp_sf_utils_menu_item_help = 2131955627;
    public static int isp_sf_utils_message_card_withdrawal = 2131955628;
    public static int isp_sf_utils_title_card_withdrawal = 2131955629;
    public static int item_view_role_description = 2131955632;
    /**
     * Four kyc_ deeplink fields (2131955644 to 2131955647) and six landing_ fields (2131955648 to
     * 2131955653) form one gapless run.
     */
    public static int kyc_challenge_deeplink = 2131955644;
    public static int kyc_congrats_deeplink = 2131955645;
    public static int kyc_deeplink = 2131955646;
    public static int kyc_webview_deeplink = 2131955647;
    public static int landing_error_retry_action = 2131955648;
    public static int landing_error_subtitle = 2131955649;
    public static int landing_error_title = 2131955650;
    public static int landing_login_button = 2131955651;
    public static int landing_network_subtitle = 2131955652;
    public static int landing_network_title = 2131955653;
    public static int loading_message = 2131955672;
    /**
     * Three login_password_ fields, hide, hint and show, hold 2131955785 through 2131955787.
     */
    public static int login_password_hide = 2131955785;
    public static int login_password_hint = 2131955786;
    public static int login_password_show = 2131955787;
    public static int loyalty_ui_components_subscribe = 2131955830;
    public static int loyalty_ui_components_top_title_partner = 2131955831;
    /**
     * maps_ (2131955889 to 2131955893) and material_ (2131955894 to 2131955908) form one gapless
     * run of 20 values.
     */
    public static int maps_my_location = 2131955889;
    public static int maps_search_full_hint = 2131955890;
    public static int maps_search_hint = 2131955891;
    public static int maps_search_in_this_area = 2131955892;
    public static int maps_title_style = 2131955893;
    public static int material_clock_display_divider = 2131955894;
    public static int material_clock_toggle_content_description = 2131955895;
    public static int material_hour_selection = 2131955896;
    public static int material_hour_suffix = 2131955897;
    public static int material_minute_selection = 2131955898;
    public static int material_minute_suffix = 2131955899;
    /**
     * material_slider_range_end (2131955900) is below material_slider_range_start (2131955901) for
     * the same reason as the andes_components_slider_ pair: 'e' sorts before 's'.
     */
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
     * Eight merch_realestates_ fields, 2131955947 through 2131955954: three dismiss-content texts,
     * then the breadcrumb and file status texts.
     */
    public static int merch_realestates_dismisscontent_bottomsheet_send_button = 2131955947;
    public static int merch_realestates_dismisscontent_bottomsheet_send_button_accessibility = 2131955948;
    public static int merch_realestates_dismisscontent_dismiss_button_accessibility = 2131955949;
    public static int merch_realestates_merchrealestates_breadcrumb_render = 2131955950;
    public static int merch_realestates_merchrealestates_breadcrumb_webview_alive = 2131955951;
    public static int merch_realestates_merchrealestates_file_downloading_text = 2131955952;
    public static int merch_realestates_merchrealestates_file_error_text = 2131955953;
    public static int merch_realestates_merchrealestates_file_success_text = 2131955954;
    /**
     * ml_business_components_ (2131955960 to 2131955963) and ml_scanner_ (2131955964 to
     * 2131955967) are consecutive; 'b' precedes 's' after ml_.
     */
    public static int ml_business_components_accessibility_brazilian_real_sign = 2131955960;
    public static int ml_business_components_accessibility_dollar_sign = 2131955961;
    public static int ml_business_components_accessibility_middle_point = 2131955962;
    public static int ml_business_components_accessibility_qr = 2131955963;
    public static int ml_scanner_accesible_loading = 2131955964;
    public static int ml_scanner_accesible_scanner_flash = 2131955965;
    public static int ml_scanner_error_no_camera_available = 2131955966;
    public static int ml_scanner_loading = 2131955967;
    /**
     * Three mobile_permissions_ fields (2131955970 to 2131955972) are followed by mp3_components_
     * at 2131956071, 2131956075, 2131956076 and 2131956080. mp3_ sorts before mp_ because '3'
     * (code 51) is below '_'.
     */
    public static int mobile_permissions_btnActivate = 2131955970;
    public static int mobile_permissions_btnNotNow = 2131955971;
    public static int mobile_permissions_settings = 2131955972;
    public static int mp3_components_back = 2131956071;
    public static int mp3_components_clear = 2131956075;
    public static int mp3_components_close = 2131956076;
    public static int mp3_components_search = 2131956080;
    /**
     * The mp_withdrawbank_withdraw_bank_ prefix matches the last two segments of this class's
     * package, mp_withdrawbank.withdraw_bank. Its 24 fields run 2131956126 through 2131956149
     * without a gap.
     */
    public static int mp_withdrawbank_withdraw_bank_cancel = 2131956126;
    public static int mp_withdrawbank_withdraw_bank_confirm = 2131956127;
    public static int mp_withdrawbank_withdraw_bank_edit = 2131956128;
    public static int mp_withdrawbank_withdraw_bank_layout_scope_error_message = 2131956129;
    public static int mp_withdrawbank_withdraw_bank_layout_scope_error_title = 2131956130;
    /**
     * The state view refresh layout fields come as generic and network pairs, each with message
     * before title (2131956131 through 2131956134), followed by the retry text at 2131956135.
     */
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_generic_error_message = 2131956131;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_generic_error_title = 2131956132;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_network_error_message = 2131956133;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_network_error_title = 2131956134;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_retry_text = 2131956135;
    public static int mp_withdrawbank_withdraw_bank_ready = 2131956136;
    public static int mp_withdrawbank_withdraw_bank_withdraw_amount_summary = 2131956137;
    /**
     * withdraw_bank_withdraw_bank_cancel (2131956138) and withdraw_bank_cancel (2131956126) are
     * different fields. The repeated segment changes both the name and the value.
     */
    public static int mp_withdrawbank_withdraw_bank_withdraw_bank_cancel = 2131956138;
    public static int mp_withdrawbank_withdraw_bank_withdraw_invalid_account_number = 2131956139;
    public static int mp_withdrawbank_withdraw_bank_withdraw_label_back = 2131956140;
    public static int mp_withdrawbank_withdraw_bank_withdraw_label_next = 2131956141;
    public static int mp_withdrawbank_withdraw_bank_withdraw_min_amount = 2131956142;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_activity_restrictions = 2131956143;
    /**
     * Fields with _withdraw_mp_ in the name (2131956143 through 2131956149) parallel several plain
     * ones: confirm 2131956127 against withdraw_mp_confirm 2131956146, edit 2131956128 against
     * withdraw_mp_edit 2131956148, and withdraw_min_amount 2131956142 against
     * withdraw_mp_min_amount 2131956149.
     */
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_activity_withdraw = 2131956144;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_amount_summary = 2131956145;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_confirm = 2131956146;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_continue_label = 2131956147;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_edit = 2131956148;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_min_amount = 2131956149;
    /**
     * mtrl_ fields run 2131956324 through 2131956358, 35 values without a gap. The badge fields
     * come first, then the chip field, then the picker fields.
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
    /**
     * The five range_header_ names (only_end_selected, only_start_selected, selected, title,
     * unselected) are ordered by the word after range_header_, not by any order of selection.
     */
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
     * native_reauth_face_enroll_ has three groups: bo (2131956416 to 2131956424), congrats
     * (2131956425 to 2131956432) and onboarding (2131956433 to 2131956440). Each group has a
     * context field for cashout, credit, default, loan, pay and transfer, plus text_button and
     * title. Only bo also has a subtitle, which is why it has nine fields and the others eight.
     */
    public static int native_reauth_face_enroll_bo_cashout_context = 2131956416;
    public static int native_reauth_face_enroll_bo_credit_context = 2131956417;
    public static int native_reauth_face_enroll_bo_default_context = 2131956418;
    public static int native_reauth_face_enroll_bo_loan_context = 2131956419;
    public static int native_reauth_face_enroll_bo_pay_context = 2131956420;
    public static int native_reauth_face_enroll_bo_subtitle = 2131956421;
    public static int native_reauth_face_enroll_bo_text_button = 2131956422;
    public static int native_reauth_face_enroll_bo_title = 2131956423;
    /**
     * transfer_context sorts after title because 'ti' precedes 'tr', so a group's six context
     * fields are not contiguous.
     */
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
     * The deep link field (2131956441) is followed by four remote_traces_blocker_ fields,
     * 2131956442 through 2131956445.
     */
    public static int native_reauth_native_reauth_deep_link = 2131956441;
    public static int native_reauth_remote_traces_blocker_asset_content_description = 2131956442;
    public static int native_reauth_remote_traces_blocker_cancel_button = 2131956443;
    public static int native_reauth_remote_traces_blocker_subtitle = 2131956444;
    public static int native_reauth_remote_traces_blocker_title = 2131956445;
    /**
     * navigation_manager_tabbar_scanner_qr_accessibility (2131956446) sorts before navigation_menu
     * (2131956447) because 'a' after navigation_m precedes 'e'.
     */
    public static int navigation_manager_tabbar_scanner_qr_accessibility = 2131956446;
    public static int navigation_menu = 2131956447;
    public static int neither_helpful_nor_unhelpful = 2131956468;
    /**
     * nfcpayments_core_ holds 2131956472 through 2131956476 and then 2131956481 through
     * 2131956489; 2131956477 through 2131956480 have no field here.
     */
    public static int nfcpayments_core_aid_description = 2131956472;
    public static int nfcpayments_core_app_name = 2131956473;
    public static int nfcpayments_core_cvm_input_cancel = 2131956474;
    public static int nfcpayments_core_cvm_input_message = 2131956475;
    public static int nfcpayments_core_cvm_input_title = 2131956476;
    /**
     * Three enrollment notification variants, pausado, restrictive and plain, each have a text and
     * a title, text first. The plain pair sorts last because _text and _title come after _pausado_
     * and _restrictive_.
     */
    public static int nfcpayments_core_enrollment_notification_pausado_text = 2131956481;
    public static int nfcpayments_core_enrollment_notification_pausado_title = 2131956482;
    public static int nfcpayments_core_enrollment_notification_restrictive_text = 2131956483;
    public static int nfcpayments_core_enrollment_notification_restrictive_title = 2131956484;
    public static int nfcpayments_core_enrollment_notification_text = 2131956485;
    public static int nfcpayments_core_enrollment_notification_title = 2131956486;
    public static int nfcpayments_core_foreground_service_message = 2131956487;
    public static int nfcpayments_core_hce_service_description = 2131956488;
    public static int nfcpayments_core_notification_service_channel = 2131956489;
    /**
     * not_selected (2131956589) and selected (2131958321) are far apart because sort order puts
     * 'n' and 's' names in separate regions.
     */
    public static int not_selected = 2131956589;
    /**
     * Five notif_ fields run 2131956593 through 2131956597.
     */
    public static int notif_action_postpone_feedback = 2131956593;
    public static int notif_channel_default_description = 2131956594;
    public static int notif_channel_default_name = 2131956595;
    public static int notif_client_id = 2131956596;
    public static int notif_client_secret = 2131956597;
    /**
     * off (2131956666) and on (2131956670) are four apart, with no field of this class between
     * them.
     */
    public static int off = 2131956666;
    public static int on = 2131956670;
    /**
     * password_toggle_content_description (2131956719) and four path_password_ fields (2131956720
     * to 2131956723) are consecutive.
     */
    public static int password_toggle_content_description = 2131956719;
    public static int path_password_eye = 2131956720;
    public static int path_password_eye_mask_strike_through = 2131956721;
    public static int path_password_eye_mask_visible = 2131956722;
    public static int path_password_strike_through = 2131956723;
    /**
     * pick_image_intent_chooser_title (2131957040) is followed by eight places_ fields, 2131957044
     * through 2131957051.
     */
    public static int pick_image_intent_chooser_title = 2131957040;
    public static int places_autocomplete_clear_button = 2131957044;
    public static int places_autocomplete_label = 2131957045;
    public static int places_autocomplete_no_results_for_query = 2131957046;
    public static int places_autocomplete_search_hint = 2131957047;
    public static int places_cancel = 2131957048;
    public static int places_powered_by_google = 2131957049;
    public static int places_search_error = 2131957050;
    public static int places_try_again = 2131957051;
    /**
     * Start of px_, which runs from 2131957472 to px_zero_rate_babelctx_congrats at 2131957882.
     * Its only internal gap is 2131957679 through 2131957683, between px_pending_label
     * (2131957678) and px_post_remedies_description (2131957684). px_a11y_ sorts before
     * px_accessibility_ because '1' is below 'c'.
     */
    public static int px_a11y_card_entity = 2131957472;
    public static int px_a11y_ending_in = 2131957473;
    /**
     * Twenty-one px_accessibility_ fields run 2131957474 through 2131957494. switch_credit and
     * switch_debit are separate, as are selected and not_selected.
     */
    public static int px_accessibility_account_money = 2131957474;
    public static int px_accessibility_am_mercado_pago = 2131957475;
    public static int px_accessibility_balance = 2131957476;
    public static int px_accessibility_balance_container = 2131957477;
    public static int px_accessibility_before = 2131957478;
    public static int px_accessibility_consumer_credits_link = 2131957479;
    public static int px_accessibility_credit_card_description = 2131957480;
    public static int px_accessibility_debit_card_description = 2131957481;
    public static int px_accessibility_divider = 2131957482;
    public static int px_accessibility_hide_account_balance = 2131957483;
    public static int px_accessibility_hybrid_am = 2131957484;
    public static int px_accessibility_more_info = 2131957485;
    public static int px_accessibility_not_selected = 2131957486;
    public static int px_accessibility_now = 2131957487;
    public static int px_accessibility_selected = 2131957488;
    public static int px_accessibility_selection_button = 2131957489;
    public static int px_accessibility_split_edition = 2131957490;
    public static int px_accessibility_switch_credit = 2131957491;
    public static int px_accessibility_switch_debit = 2131957492;
    public static int px_accessibility_voucher = 2131957493;
    public static int px_accessibility_with = 2131957494;
    public static int px_activity_checkout_title = 2131957495;
    public static int px_always_on_discount_detail = 2131957496;
    public static int px_amount_with_installments_holder = 2131957497;
    /**
     * px_api_invalid_identification_number (2131957498) is distinct from
     * px_invalid_identification_number (2131957646).
     */
    public static int px_api_invalid_identification_number = 2131957498;
    public static int px_available_action_gesture = 2131957499;
    public static int px_bank_deals_action = 2131957500;
    public static int px_bank_deals_lowres = 2131957501;
    public static int px_body_error_random_charge_failure = 2131957502;
    public static int px_body_error_rejected_cap_exceeded = 2131957503;
    public static int px_body_error_rejected_default = 2131957504;
    public static int px_body_error_rejected_high_risk = 2131957505;
    public static int px_body_error_rejected_insufficient_amount = 2131957506;
    public static int px_bolbradesco_rejection = 2131957507;
    public static int px_bottom_sheet = 2131957508;
    public static int px_bottom_sheet_closed = 2131957509;
    public static int px_bottom_sheet_opened = 2131957510;
    public static int px_business_name = 2131957511;
    public static int px_business_name_identification_label = 2131957512;
    public static int px_button_back = 2131957513;
    public static int px_button_continue = 2131957514;
    public static int px_button_text_go_to_home = 2131957515;
    /**
     * Five card aspect ratio fields (2131957516 to 2131957520) differ by a resolution suffix. The
     * bare name sorts first because it is a prefix of the other four.
     */
    public static int px_card_aspect_ratio = 2131957516;
    public static int px_card_aspect_ratio_lowres = 2131957517;
    public static int px_card_aspect_ratio_mediumres = 2131957518;
    public static int px_card_aspect_ratio_minires = 2131957519;
    public static int px_card_aspect_ratio_xsmallres = 2131957520;
    /**
     * Four card_association_result_ fields hold 2131957521 through 2131957524: error retry button,
     * error text, go back button and success text.
     */
    public static int px_card_association_result_error_retry_button_text = 2131957521;
    public static int px_card_association_result_error_text = 2131957522;
    public static int px_card_association_result_go_back_button_text = 2131957523;
    public static int px_card_association_result_success_text = 2131957524;
    public static int px_card_expire_date_label = 2131957525;
    public static int px_card_expiry_date = 2131957526;
    public static int px_card_identification_label = 2131957527;
    public static int px_card_identification_number = 2131957528;
    public static int px_card_identification_type = 2131957529;
    public static int px_card_installments_title = 2131957530;
    public static int px_card_issuers_title = 2131957531;
    public static int px_card_number_label = 2131957532;
    public static int px_cardholder_name = 2131957533;
    public static int px_cardholder_name_short = 2131957534;

    public static int px_change_payment_method = 2131957535;

    /**
     * The cnpj and cpf card holder identification hints are separate fields, 2131957536 and
     * 2131957544, split by unrelated names in between.
     */
    public static int px_cnpj_card_holder_identification_hint = 2131957536;

    public static int px_collector_not_allowed_to_operate = 2131957537;

    public static int px_congrats_label_share_proof = 2131957538;

    public static int px_congrats_transfer_state_title = 2131957539;

    public static int px_connectivity_error = 2131957540;

    public static int px_connectivity_neutral_error = 2131957541;

    public static int px_continue_shopping = 2131957542;

    /**
     * px_copied_to_clipboard_ack (2131957543) is one of three fields with this suffix; the others
     * are ccapsdui_copied_to_clipboard_ack (2131953105) and congrats_sdk_copied_to_clipboard_ack
     * (2131953561).
     */
    public static int px_copied_to_clipboard_ack = 2131957543;

    public static int px_cpf_card_holder_identification_hint = 2131957544;

    public static int px_credit_payment_type = 2131957545;

    public static int px_customer_equal_to_collector = 2131957546;

    public static int px_customer_not_allowed_to_operate = 2131957547;

    public static int px_date_divider = 2131957548;

    public static int px_debit_payment_type = 2131957549;

    public static int px_dialog_detail_payment_method_disable_black_list = 2131957550;

    public static int px_dialog_detail_payment_method_disable_high_risk = 2131957551;

    public static int px_dialog_detail_payment_method_disable_insufficient_amount = 2131957552;

    public static int px_disabled_payment_method = 2131957553;

    /**
     * Five discount fields run 2131957554 through 2131957558. The terms_and_conditions
     * linked_message sorts before plain message because 'l' precedes 'm'.
     */
    public static int px_discount_amount_off_with_minus = 2131957554;

    public static int px_discount_detail_end_date = 2131957555;

    public static int px_discount_percent_off = 2131957556;

    public static int px_discount_terms_and_conditions_linked_message = 2131957557;

    public static int px_discount_terms_and_conditions_message = 2131957558;

    public static int px_dynamic_security_code = 2131957559;

    public static int px_empty_bank_deals = 2131957560;

    /**
     * px_empty_bank_deals (2131957560) is followed by five px_empty_ fields for expiration month,
     * expiration year, holder name, document number and document type, at 2131957561 through
     * 2131957565.
     */
    public static int px_empty_card_expiration_month = 2131957561;

    public static int px_empty_card_expiration_year = 2131957562;

    public static int px_empty_card_holder_name = 2131957563;

    public static int px_empty_document_number = 2131957564;

    public static int px_empty_document_type = 2131957565;

    public static int px_ending_in = 2131957566;

    /**
     * px_error_ fields run from 2131957567 to px_error_try_with_other_method at 2131957609 without
     * a gap.
     */
    public static int px_error_bad_filled_action = 2131957567;

    public static int px_error_body_by_caps_payments = 2131957568;

    public static int px_error_body_by_caps_transfers = 2131957569;

    public static int px_error_body_cc_rejected_by_regulation = 2131957570;

    public static int px_error_body_cc_rejected_by_regulation_money_in = 2131957571;

    public static int px_error_body_cc_rejected_duplicated_payment = 2131957572;

    public static int px_error_body_cc_rejected_duplicated_transfer = 2131957573;

    public static int px_error_body_cc_rejected_fraud = 2131957574;

    public static int px_error_body_detail_invalid_account_transfers = 2131957575;

    public static int px_error_body_rejected_high_risk = 2131957576;

    public static int px_error_button_change_card = 2131957577;

    public static int px_error_button_change_payment_method = 2131957578;

    public static int px_error_button_go_back = 2131957579;

    public static int px_error_coupon_button = 2131957580;

    public static int px_error_coupon_message = 2131957581;

    public static int px_error_coupon_title = 2131957582;

    /**
     * px_error_description_call_1 and _call_2 (2131957583, 2131957584) are numbered parts. The
     * digit suffixes sort before call_for_authorize because digits come before letters.
     */
    public static int px_error_description_call_1 = 2131957583;

    public static int px_error_description_call_2 = 2131957584;

    public static int px_error_description_call_for_authorize = 2131957585;

    public static int px_error_description_card_disabled = 2131957586;

    public static int px_error_description_contingency = 2131957587;

    public static int px_error_description_duplicated_payment = 2131957588;

    public static int px_error_description_max_attempts = 2131957589;

    public static int px_error_description_other_reason = 2131957590;

    /**
     * The insufficient amount description is split into _1 (2131957591) and _2 (2131957592), two
     * separate identifiers.
     */
    public static int px_error_description_rejected_by_insufficient_amount_1 = 2131957591;

    public static int px_error_description_rejected_by_insufficient_amount_2 = 2131957592;

    public static int px_error_description_rejected_by_regulations = 2131957593;

    public static int px_error_description_review_manual = 2131957594;

    public static int px_error_failure_recovery_not_defined = 2131957595;

    public static int px_error_message_detail_issuers = 2131957596;

    public static int px_error_message_detail_no_payer_cost_found = 2131957597;

    public static int px_error_message_detail_no_payment_method_list = 2131957598;

    public static int px_error_message_email_required = 2131957599;

    public static int px_error_message_excluded_all_payment_type = 2131957600;

    public static int px_error_message_expired_preference = 2131957601;

    public static int px_error_message_inactive_preference = 2131957602;

    public static int px_error_message_invalid_installments = 2131957603;

    public static int px_error_message_invalid_item = 2131957604;

    public static int px_error_message_missing_identification_types = 2131957605;

    public static int px_error_message_missing_payer_cost = 2131957606;

    public static int px_error_message_missing_setting_for_bin = 2131957607;

    public static int px_error_title = 2131957608;

    public static int px_error_try_with_other_method = 2131957609;

    public static int px_exclusion_one_element = 2131957610;

    public static int px_exit_label = 2131957611;

    public static int px_fill_your_data = 2131957612;

    public static int px_force_installments_selection = 2131957613;

    public static int px_form_card_title = 2131957614;

    public static int px_form_card_title_payment_type = 2131957615;

    public static int px_form_card_title_payment_type_prepaid = 2131957616;

    public static int px_form_identification_title = 2131957617;

    public static int px_gesture_switch_credit = 2131957618;

    public static int px_gesture_switch_debit = 2131957619;

    public static int px_got_it = 2131957620;

    /**
     * px_hour (2131957621) is distinct from congrats_sdk_hour (2131953578).
     */
    public static int px_hour = 2131957621;

    public static int px_identification_card_holder_hint = 2131957622;

    public static int px_immediate_debit = 2131957623;

    /**
     * The three installments fields (by, cft, cftna) hold 2131957624 through 2131957626. cft and
     * cftna are adjacent because one name extends the other.
     */
    public static int px_installments_by = 2131957624;

    public static int px_installments_cft = 2131957625;

    public static int px_installments_cftna = 2131957626;

    public static int px_instant_accreditation_time = 2131957627;

    public static int px_interest_label = 2131957628;

    /**
     * px_invalid_ fields for card and identification checks run 2131957629 through 2131957651
     * without a gap, one identifier per failed check, such as bin, length, luhn, number and
     * incomplete number.
     */
    public static int px_invalid_card_bin = 2131957629;

    public static int px_invalid_card_expiration_month = 2131957630;

    public static int px_invalid_card_expiration_year = 2131957631;

    public static int px_invalid_card_holder_name = 2131957632;

    public static int px_invalid_card_length = 2131957633;

    public static int px_invalid_card_luhn = 2131957634;

    public static int px_invalid_card_number = 2131957635;

    public static int px_invalid_card_number_incomplete = 2131957636;

    public static int px_invalid_card_payment_method = 2131957637;

    public static int px_invalid_cvv_length = 2131957638;

    public static int px_invalid_empty_card = 2131957639;

    public static int px_invalid_empty_name = 2131957640;

    public static int px_invalid_expiry_date = 2131957641;

    public static int px_invalid_field = 2131957642;

    public static int px_invalid_identification_business_name = 2131957643;

    public static int px_invalid_identification_last_name = 2131957644;

    public static int px_invalid_identification_name = 2131957645;

    public static int px_invalid_identification_number = 2131957646;

    public static int px_invalid_payer_email = 2131957647;

    public static int px_invalid_payment_method = 2131957648;

    public static int px_invalid_payment_type_id = 2131957649;

    public static int px_invalid_security_code = 2131957650;

    public static int px_invalid_users_involved = 2131957651;

    /**
     * The back labels hold 2131957652 for px_label_back and 2131957653 for the review_and_confirm
     * variant, with px_label_close following at 2131957654.
     */
    public static int px_label_back = 2131957652;

    public static int px_label_back_review_and_confirm = 2131957653;

    public static int px_label_close = 2131957654;

    public static int px_lastname = 2131957655;

    public static int px_max_coupon_amount = 2131957656;

    public static int px_money = 2131957657;

    public static int px_money_in = 2131957658;

    public static int px_more_info = 2131957659;

    public static int px_name = 2131957660;

    public static int px_name_and_lastname_identification_label = 2131957661;

    public static int px_navigation_gesture = 2131957662;

    public static int px_new_congrats_operation_payment_info = 2131957663;

    public static int px_no_connection_message = 2131957664;

    public static int px_no_payment_methods_found = 2131957665;

    public static int px_offline_payment_button_title = 2131957666;

    public static int px_one_shot_discount_detail = 2131957667;

    public static int px_pay = 2131957668;

    public static int px_payer_information_first_and_last_name = 2131957669;

    public static int px_payer_information_identification_type_and_number = 2131957670;

    public static int px_payment_method_disable_title = 2131957671;

    public static int px_payment_method_not_found = 2131957672;

    public static int px_payment_types_title = 2131957673;

    public static int px_pending_body_detail_bank_transfer = 2131957674;

    public static int px_pending_body_detail_provider_response = 2131957675;

    public static int px_pending_body_detail_provider_response_money_in = 2131957676;

    public static int px_pending_body_detail_review_manual_transfer = 2131957677;

    /**
     * px_pending_label (2131957678) is followed by a jump of six to px_post_remedies_description
     * (2131957684).
     */
    public static int px_pending_label = 2131957678;

    public static int px_post_remedies_description = 2131957684;

    public static int px_post_remedies_title = 2131957685;

    public static int px_post_remedy_title_payment = 2131957686;

    public static int px_post_remedy_title_transfer = 2131957687;

    public static int px_prefix_discount_amount = 2131957688;

    public static int px_processing_continue_button = 2131957689;

    public static int px_processing_payment_button = 2131957690;

    public static int px_processing_selector_button = 2131957691;

    public static int px_receipt = 2131957692;

    public static int px_refresh_message = 2131957693;

    /**
     * The three reauth instruction fields are named one, three and two. By sort order, three
     * (2131957697) sits between one (2131957696) and two (2131957698).
     */
    public static int px_remedies_reauth_continue_button = 2131957694;

    public static int px_remedies_reauth_description = 2131957695;

    public static int px_remedies_reauth_instruction_one = 2131957696;

    public static int px_remedies_reauth_instruction_three = 2131957697;

    public static int px_remedies_reauth_instruction_two = 2131957698;

    public static int px_remedies_reauth_title = 2131957699;

    public static int px_remedy_body_title_total = 2131957700;

    /**
     * Start of 104 px_remedy_header_status_detail_ fields, 2131957701 through 2131957804 without a
     * gap. A _description_transfers name sorts right before its plain _transfers counterpart,
     * since 'd' precedes 't', for example bank_closed at 2131957704 and 2131957705.
     */
    public static int px_remedy_header_status_detail_approved = 2131957701;

    public static int px_remedy_header_status_detail_approved_money_in = 2131957702;

    public static int px_remedy_header_status_detail_approved_trasnfer = 2131957703;

    public static int px_remedy_header_status_detail_bank_closed_description_transfers = 2131957704;

    public static int px_remedy_header_status_detail_bank_closed_transfers = 2131957705;

    public static int px_remedy_header_status_detail_by_admin_description_transfers = 2131957706;

    public static int px_remedy_header_status_detail_by_admin_transfers = 2131957707;

    public static int px_remedy_header_status_detail_by_bance_compliance_description_transfers = 2131957708;

    public static int px_remedy_header_status_detail_by_bance_compliance_transfers = 2131957709;

    public static int px_remedy_header_status_detail_by_bank_closed_description_transfers = 2131957710;

    public static int px_remedy_header_status_detail_by_bank_closed_transfers = 2131957711;

    public static int px_remedy_header_status_detail_by_cap_amount_description_transfers = 2131957712;

    public static int px_remedy_header_status_detail_by_cap_amount_transfers = 2131957713;

    /**
     * by_caps_payments (2131957714) and by_caps_transfers (2131957715) are one apart; payments
     * precedes transfers wherever both flows exist for a reason.
     */
    public static int px_remedy_header_status_detail_by_caps_payments = 2131957714;

    public static int px_remedy_header_status_detail_by_caps_transfers = 2131957715;

    public static int px_remedy_header_status_detail_by_compliance_description_transfers = 2131957716;

    public static int px_remedy_header_status_detail_by_compliance_transfers = 2131957717;

    /**
     * For financial_cap the cta, description and base names sort as 2131957718, 2131957719 and
     * 2131957720, following 'c' < 'd' < 't'.
     */
    public static int px_remedy_header_status_detail_by_financial_cap_cta_transfers = 2131957718;

    public static int px_remedy_header_status_detail_by_financial_cap_description_transfers = 2131957719;

    public static int px_remedy_header_status_detail_by_financial_cap_transfers = 2131957720;

    public static int px_remedy_header_status_detail_by_provider_description_transfers = 2131957721;

    public static int px_remedy_header_status_detail_by_provider_downtime_description_transfers = 2131957722;

    public static int px_remedy_header_status_detail_by_provider_downtime_transfers = 2131957723;

    public static int px_remedy_header_status_detail_by_provider_transfers = 2131957724;

    /**
     * cap_exceeded has a _debin variant for each flow: payments 2131957725, payments_debin
     * 2131957726, transfers 2131957727, transfers_debin 2131957728.
     */
    public static int px_remedy_header_status_detail_cap_exceeded_payments = 2131957725;

    public static int px_remedy_header_status_detail_cap_exceeded_payments_debin = 2131957726;

    public static int px_remedy_header_status_detail_cap_exceeded_transfers = 2131957727;

    public static int px_remedy_header_status_detail_cap_exceeded_transfers_debin = 2131957728;

    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceed_description_transfers = 2131957729;

    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceed_transfers = 2131957730;

    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceeded_payment_money_in = 2131957731;

    public static int px_remedy_header_status_detail_cc_call_for_authorize_money_in = 2131957732;

    public static int px_remedy_header_status_detail_cc_call_for_authorize_payment = 2131957733;

    public static int px_remedy_header_status_detail_cc_call_for_authorize_transfer = 2131957734;

    public static int px_remedy_header_status_detail_cc_card_disabled_money_in = 2131957735;

    public static int px_remedy_header_status_detail_cc_card_disabled_payments = 2131957736;

    public static int px_remedy_header_status_detail_cc_card_disabled_transfers = 2131957737;

    public static int px_remedy_header_status_detail_cc_card_type_not_allowed_transfers = 2131957738;

    public static int px_remedy_header_status_detail_cc_highrisk_money_in = 2131957739;

    public static int px_remedy_header_status_detail_cc_highrisk_payments = 2131957740;

    public static int px_remedy_header_status_detail_cc_highrisk_transfers = 2131957741;

    public static int px_remedy_header_status_detail_cc_insufficient_amount_money_in = 2131957742;

    public static int px_remedy_header_status_detail_cc_insufficient_amount_payments = 2131957743;

    public static int px_remedy_header_status_detail_cc_insufficient_amount_transfers = 2131957744;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_money_in = 2131957745;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_payments = 2131957746;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_transfers = 2131957747;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_money_in = 2131957748;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_payments = 2131957749;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_transfers = 2131957750;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_other_payments = 2131957751;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_other_transfers = 2131957752;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_security_code_money_in = 2131957753;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_security_code_transfers = 2131957754;

    public static int px_remedy_header_status_detail_cc_rejected_blacklist_money_in = 2131957755;

    public static int px_remedy_header_status_detail_cc_rejected_blacklist_payments = 2131957756;

    public static int px_remedy_header_status_detail_cc_rejected_blacklist_transfers = 2131957757;

    public static int px_remedy_header_status_detail_cc_rejected_by_regulations_payments = 2131957758;

    public static int px_remedy_header_status_detail_cc_rejected_by_regulations_transfers = 2131957759;

    public static int px_remedy_header_status_detail_cc_rejected_duplicated_payment_payments = 2131957760;

    public static int px_remedy_header_status_detail_cc_rejected_duplicated_payment_transfers = 2131957761;

    public static int px_remedy_header_status_detail_cc_rejected_fraud_payments = 2131957762;

    public static int px_remedy_header_status_detail_cc_rejected_fraud_transfers = 2131957763;

    public static int px_remedy_header_status_detail_cc_rejected_invalid_installments_payments = 2131957764;

    public static int px_remedy_header_status_detail_cc_rejected_invalid_installments_transfers = 2131957765;

    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_money_in = 2131957766;

    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_payments = 2131957767;

    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_transfers = 2131957768;

    public static int px_remedy_header_status_detail_cc_rejected_other_reason_money_in = 2131957769;

    public static int px_remedy_header_status_detail_cc_rejected_other_reason_payment = 2131957770;

    public static int px_remedy_header_status_detail_cc_rejected_other_reason_transfers = 2131957771;

    public static int px_remedy_header_status_detail_highrisk_payments = 2131957772;

    public static int px_remedy_header_status_detail_highrisk_transfers = 2131957773;

    public static int px_remedy_header_status_detail_insufficient_amount_payments = 2131957774;

    public static int px_remedy_header_status_detail_insufficient_amount_transfers = 2131957775;

    public static int px_remedy_header_status_detail_insufficient_funds_cta_transfers = 2131957776;

    public static int px_remedy_header_status_detail_insufficient_funds_description_transfers = 2131957777;

    public static int px_remedy_header_status_detail_insufficient_funds_transfers = 2131957778;

    public static int px_remedy_header_status_detail_internal_error_description_transfers = 2131957779;

    public static int px_remedy_header_status_detail_internal_error_transfers = 2131957780;

    public static int px_remedy_header_status_detail_invalid_account_payments = 2131957781;

    public static int px_remedy_header_status_detail_invalid_account_transfers = 2131957782;

    public static int px_remedy_header_status_detail_invalid_agency_description_transfers = 2131957783;

    public static int px_remedy_header_status_detail_invalid_agency_transfers = 2131957784;

    public static int px_remedy_header_status_detail_invalid_destination_account_description_transfers = 2131957785;

    public static int px_remedy_header_status_detail_invalid_destination_account_transfers = 2131957786;

    public static int px_remedy_header_status_detail_invalid_identification_description_transfers = 2131957787;

    public static int px_remedy_header_status_detail_invalid_identification_transfers = 2131957788;

    public static int px_remedy_header_status_detail_invalid_origin_account_description_transfers = 2131957789;

    public static int px_remedy_header_status_detail_invalid_origin_account_transfers = 2131957790;

    public static int px_remedy_header_status_detail_invalid_user_description_transfers = 2131957791;

    public static int px_remedy_header_status_detail_invalid_user_transfers = 2131957792;

    public static int px_remedy_header_status_detail_rejected_invalid_account_transfers = 2131957793;

    public static int px_remedy_header_status_detail_review_manual_description_transfers = 2131957794;

    public static int px_remedy_header_status_detail_review_manual_transfers = 2131957795;

    public static int px_remedy_header_status_detail_risk_caps_description_transfers = 2131957796;

    public static int px_remedy_header_status_detail_risk_caps_transfers = 2131957797;

    public static int px_remedy_header_status_detail_self_account_error_transfers = 2131957798;

    public static int px_remedy_header_status_detail_too_many_scheduled_description_transfers = 2131957799;

    public static int px_remedy_header_status_detail_too_many_scheduled_transfers = 2131957800;

    public static int px_remedy_header_status_detail_unavailable_account_description_transfers = 2131957801;

    public static int px_remedy_header_status_detail_unavailable_account_transfers = 2131957802;

    public static int px_remedy_header_status_detail_warning_description_transfers = 2131957803;

    public static int px_remedy_header_status_detail_warning_transfers = 2131957804;

    /**
     * Four px_remedy_silverbullet_ fields hold 2131957805 through 2131957808: apply,
     * available_money, immediate_debit and recommended.
     */
    public static int px_remedy_silverbullet_apply = 2131957805;

    public static int px_remedy_silverbullet_available_money = 2131957806;

    public static int px_remedy_silverbullet_immediate_debit = 2131957807;

    public static int px_remedy_silverbullet_recommended = 2131957808;

    public static int px_render_mode = 2131957809;

    public static int px_review_and_confirm_toolbar_text = 2131957810;

    public static int px_review_item_quantity = 2131957811;

    public static int px_review_product_price = 2131957812;

    /**
     * Nine px_review_summary_ fields run 2131957813 through 2131957821. product (2131957817) and
     * products (2131957818) are separate identifiers one apart.
     */
    public static int px_review_summary_arrear = 2131957813;

    public static int px_review_summary_charges = 2131957814;

    public static int px_review_summary_discount = 2131957815;

    public static int px_review_summary_pay = 2131957816;

    public static int px_review_summary_product = 2131957817;

    public static int px_review_summary_products = 2131957818;

    public static int px_review_summary_shipping = 2131957819;

    public static int px_review_summary_taxes = 2131957820;

    public static int px_review_summary_total = 2131957821;

    /**
     * Five security code fields hold 2131957822 through 2131957826. The back and front subtitles
     * sort as 'b' before 'f'.
     */
    public static int px_security_code = 2131957822;

    public static int px_security_code_required = 2131957823;

    public static int px_security_code_screen_title = 2131957824;

    public static int px_security_code_subtitle_back = 2131957825;

    public static int px_security_code_subtitle_front = 2131957826;

    public static int px_select = 2131957827;

    public static int px_select_installments_title = 2131957828;

    public static int px_selected_payment_method = 2131957829;

    public static int px_snackbar_error_action = 2131957830;

    public static int px_standard_error_message = 2131957831;

    public static int px_string_holder = 2131957832;

    public static int px_summary_detail_item_description = 2131957833;

    public static int px_terms_and_conditions = 2131957834;

    public static int px_terms_and_conditions_message = 2131957835;

    /**
     * px_text_ fields run 2131957836 through 2131957845 across the class comment that follows.
     */
    public static int px_text_active_card = 2131957836;

    public static int px_text_authorized_call_for_authorize = 2131957837;

    public static int px_text_card_enabled = 2131957838;

    public static int px_text_how_can_authorize = 2131957839;

    // String resource ID constants.
    // The fields below cover the px_, qualtrics, remedy, settings, smart_tokenization, tte, ui and webkit resource IDs, among others.
    public static int px_text_insufficient_amount = 2131957840;

    public static int px_text_insufficient_amount_title_description = 2131957841;

    public static int px_text_pay_with_other_method = 2131957842;

    public static int px_text_some_card_data_is_incorrect = 2131957843;

    public static int px_text_state_account_activity_congrats = 2131957844;

    public static int px_text_try_with_other_method = 2131957845;

    public static int px_ticket_identification_label = 2131957846;

    /**
     * Four px_title_activity_ fields hold 2131957847 through 2131957850, and the rest of the
     * px_title_ names continue to 2131957868.
     */
    public static int px_title_activity_bank_deals = 2131957847;

    public static int px_title_activity_call_for_authorize = 2131957848;

    public static int px_title_activity_payment_methods = 2131957849;

    public static int px_title_activity_terms_and_conditions = 2131957850;

    public static int px_title_approved_payment = 2131957851;

    public static int px_title_bad_filled_other = 2131957852;

    public static int px_title_duplicated_reason_rejection = 2131957853;

    public static int px_title_error_random_charge_failure = 2131957854;

    public static int px_title_error_rejected_cap_exceeded = 2131957855;

    public static int px_title_error_rejected_default = 2131957856;

    public static int px_title_error_rejected_high_risk = 2131957857;

    public static int px_title_error_rejected_insufficient_amount = 2131957858;

    public static int px_title_other_reason_rejection = 2131957859;

    public static int px_title_pending_money_in = 2131957860;

    public static int px_title_pending_payment = 2131957861;

    public static int px_title_pending_review_manual_transfer = 2131957862;

    public static int px_title_pending_transfer = 2131957863;

    public static int px_title_rejection_account_high_risk = 2131957864;

    public static int px_title_rejection_blacklist = 2131957865;

    public static int px_title_rejection_fraud = 2131957866;

    public static int px_title_rejection_high_risk = 2131957867;

    public static int px_title_rejection_max_attempts = 2131957868;

    /**
     * px_total_amount_holder (2131957869) and px_total_to_pay (2131957870) are separate
     * identifiers.
     */
    public static int px_total_amount_holder = 2131957869;

    public static int px_total_to_pay = 2131957870;

    public static int px_transfer = 2131957871;

    public static int px_try_other_card = 2131957872;

    public static int px_unauthorized_client = 2131957873;

    public static int px_used_up_discount_detail = 2131957874;

    public static int px_used_up_discount_row = 2131957875;

    public static int px_used_up_discount_title = 2131957876;

    public static int px_we_apply_the_best_available_discount = 2131957877;

    public static int px_what_can_do = 2131957878;

    public static int px_with_max_coupon_amount = 2131957879;

    public static int px_you_can_finish_your_payment_with_cards = 2131957880;

    /**
     * px_zero_rate (2131957881) and px_zero_rate_babelctx_congrats (2131957882) close px_.
     * congrats_sdk_zero_rate, at 2131953751, is a third zero_rate field under another prefix.
     */
    public static int px_zero_rate = 2131957881;

    public static int px_zero_rate_babelctx_congrats = 2131957882;

    /**
     * Five fields under this prefix run 2131957887 through 2131957891: channel description,
     * channel name, close button, dialog text and submit button.
     */
    public static int qualtrics_channel_description = 2131957887;

    public static int qualtrics_channel_name = 2131957888;

    public static int qualtrics_close_button = 2131957889;

    public static int qualtrics_dialog_text = 2131957890;

    public static int qualtrics_submit_button = 2131957891;

    /**
     * This is the third range_end/range_start pair in this class, at 2131957892 and 2131957893,
     * alongside the andes_components_slider_ pair (2131952359, 2131952360) and the
     * material_slider_ pair (2131955900, 2131955901). In each pair end holds the lower value.
     */
    public static int range_end = 2131957892;

    public static int range_start = 2131957893;

    /**
     * remedy_ fields are sparse: 2131957937, 2131957954, 2131957955, 2131957958, 2131957964
     * through 2131957966, 2131957968 through 2131957984 and 2131957986 through 2131957990. The
     * numbers between are held by no field here.
     */
    public static int remedy_advanced_options_item = 2131957937;

    public static int remedy_challenge_post_challenge_server_title = 2131957954;

    public static int remedy_challenge_pre_challenge_server_button_label = 2131957955;

    public static int remedy_challenge_pre_challenge_server_title = 2131957958;

    public static int remedy_debug_mode_accept_button = 2131957964;

    public static int remedy_debug_mode_cancel_button = 2131957965;

    public static int remedy_deep_link_home = 2131957966;

    /**
     * Five manual input error fields, invalid_date through wrong_cuit_or_cuil, hold 2131957968
     * through 2131957972.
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

    /**
     * The mode item fields (mock, normal, production, rester) and the iv_compliant prod and
     * sandbox items each have their own identifier, ordered only by name.
     */
    public static int remedy_mock_mode_item = 2131957979;

    public static int remedy_next = 2131957980;

    public static int remedy_normal_mode_item = 2131957981;

    public static int remedy_previous = 2131957982;

    public static int remedy_production_item = 2131957983;

    public static int remedy_rester_mode_item = 2131957984;

    public static int remedy_rrn_dialog_description = 2131957986;

    public static int remedy_rrn_dialog_title = 2131957987;

    /**
     * remedy_scheme_ml (2131957988) and remedy_scheme_mp (2131957989) differ only in their last
     * letter.
     */
    public static int remedy_scheme_ml = 2131957988;

    public static int remedy_scheme_mp = 2131957989;

    public static int remedy_select_mock_mode_level = 2131957990;

    /**
     * retry_es (2131958052) and retry_pt (2131958054) are two apart, and no field here holds
     * 2131958053.
     */
    public static int retry_es = 2131958052;

    public static int retry_pt = 2131958054;

    public static int search_menu_title = 2131958071;

    /**
     * security_preferences_ fields hold 2131958085 through 2131958090 and 2131958092 through
     * 2131958094; no field here holds 2131958091.
     */
    public static int security_preferences_challenge_activity_button = 2131958085;

    public static int security_preferences_challenge_activity_no_fingerprint_title = 2131958086;

    public static int security_preferences_challenge_activity_no_ppp_title = 2131958087;

    public static int security_preferences_challenge_activity_title = 2131958088;

    public static int security_preferences_deep_link = 2131958089;

    public static int security_preferences_error_general = 2131958090;

    public static int security_preferences_error_ux_retry_button = 2131958092;

    public static int security_preferences_platform = 2131958093;

    public static int security_preferences_title_faq = 2131958094;

    public static int selected = 2131958321;

    /**
     * settings_modal_ has four base/_br pairs, 2131958342 through 2131958349. The base comes first
     * in each pair because it is a prefix of its _br variant.
     */
    public static int settings_modal_body = 2131958342;

    public static int settings_modal_body_br = 2131958343;

    public static int settings_modal_primary_button = 2131958344;

    public static int settings_modal_primary_button_br = 2131958345;

    public static int settings_modal_secondary_button = 2131958346;

    public static int settings_modal_secondary_button_br = 2131958347;

    public static int settings_modal_title = 2131958348;

    public static int settings_modal_title_br = 2131958349;

    /**
     * Eleven smart_tokenization_ fields run 2131958383 through 2131958393. The continue and pay
     * buttons each have idle and loading variants, idle first.
     */
    public static int smart_tokenization_cvv_continue_button_idle = 2131958383;

    public static int smart_tokenization_cvv_continue_button_loading = 2131958384;

    public static int smart_tokenization_cvv_pay_button_idle = 2131958385;

    public static int smart_tokenization_cvv_pay_button_loading = 2131958386;

    /**
     * The cvv screen accessibility fields cover back card, front card and three subtitle
     * separators (card_last_digits, init, middle), at 2131958387 through 2131958391.
     */
    public static int smart_tokenization_cvv_screen_accessibility_back_card = 2131958387;

    public static int smart_tokenization_cvv_screen_accessibility_front_card = 2131958388;

    public static int smart_tokenization_cvv_screen_accessibility_subtitle_separator_card_last_digits = 2131958389;

    public static int smart_tokenization_cvv_screen_accessibility_subtitle_separator_init = 2131958390;

    public static int smart_tokenization_cvv_screen_accessibility_subtitle_separator_middle = 2131958391;

    public static int smart_tokenization_cvv_screen_title = 2131958392;

    public static int smart_tokenization_size_mode = 2131958393;

    public static int somewhat_helpful = 2131958540;

    public static int somewhat_unhelpful = 2131958541;

    /**
     * status_bar, suscribirse_button_txt, switch_role, tab and template_percent are singletons at
     * 2131958547, 2131958588, 2131958591, 2131958592 and 2131958599.
     */
    public static int status_bar_notification_info_overflow = 2131958547;

    public static int suscribirse_button_txt = 2131958588;

    public static int switch_role = 2131958591;

    public static int tab = 2131958592;

    public static int template_percent = 2131958599;

    /**
     * thumbs_down (2131958617) sorts before thumbs_up (2131958618) because 'd' precedes 'u'.
     */
    public static int thumbs_down = 2131958617;

    public static int thumbs_up = 2131958618;

    /**
     * tte_ fields are sparse: 2131958721 through 2131958723, 2131958726, 2131958728 through
     * 2131958730, 2131958733 through 2131958759, 2131958762 through 2131958765, 2131958767,
     * 2131958768, 2131958770 and 2131958773 through 2131958776. The numbers between are held by no
     * field here.
     */
    public static int tte_df_device_card_ready_title = 2131958721;

    public static int tte_df_device_verify_card_title = 2131958722;

    public static int tte_dynamic_error_subtitle = 2131958723;

    public static int tte_error_ocurred = 2131958726;

    public static int tte_go_back_and_retry = 2131958728;

    public static int tte_insufficient_storage_error_subtitle = 2131958729;

    public static int tte_insufficient_storage_error_title = 2131958730;

    public static int tte_onboarding_alert_primary_button = 2131958733;

    public static int tte_onboarding_alert_secondary_button = 2131958734;

    public static int tte_onboarding_alert_title = 2131958735;

    /**
     * The tte_sdk_ sub-run is gapless from 2131958736 to 2131958758, 23 fields. Each attestation
     * and card-read outcome has its own subtitle and title.
     */
    public static int tte_sdk_attestation_security_fail_subtitle = 2131958736;

    public static int tte_sdk_attestation_security_fail_title = 2131958737;

    public static int tte_sdk_attestation_subtitle = 2131958738;

    public static int tte_sdk_attestation_title = 2131958739;

    public static int tte_sdk_bad_tap_card_read_subtitle = 2131958740;

    public static int tte_sdk_bad_tap_card_read_title = 2131958741;

    public static int tte_sdk_chargin = 2131958742;

    public static int tte_sdk_dev_mode_subtitle = 2131958743;

    public static int tte_sdk_dev_mode_title = 2131958744;

    public static int tte_sdk_generic_error_card_read_subtitle = 2131958745;

    public static int tte_sdk_generic_error_card_read_title = 2131958746;

    public static int tte_sdk_go_back = 2131958747;

    public static int tte_sdk_go_back_to_top = 2131958748;

    public static int tte_sdk_go_to_config = 2131958749;

    public static int tte_sdk_nfc_subtitle = 2131958750;

    public static int tte_sdk_nfc_title = 2131958751;

    public static int tte_sdk_processing = 2131958752;

    public static int tte_sdk_reading_card = 2131958753;

    /**
     * tte_sdk_time_out_card_read has a bare field (2131958754) plus _subtitle and _title variants
     * (2131958755, 2131958756). The bare name sorts first because it is a prefix of the other two.
     */
    public static int tte_sdk_time_out_card_read = 2131958754;

    public static int tte_sdk_time_out_card_read_subtitle = 2131958755;

    public static int tte_sdk_time_out_card_read_title = 2131958756;

    public static int tte_sdk_try_again = 2131958757;

    public static int tte_sdk_waiting_card = 2131958758;

    public static int tte_skip_action = 2131958759;

    /**
     * The tte_tokenization_ fields start at 2131958762. Both time_out fields sit between
     * add_card_success and detected because "card_" sorts after "add_" and before "detected".
     */
    public static int tte_tokenization_add_card_success = 2131958762;

    public static int tte_tokenization_card_time_out_subtitle = 2131958763;

    public static int tte_tokenization_card_time_out_title = 2131958764;

    public static int tte_tokenization_detected = 2131958765;

    public static int tte_tokenization_leave_card = 2131958767;

    public static int tte_tokenization_manually = 2131958768;

    public static int tte_tokenization_put_middle = 2131958770;

    public static int tte_tokenization_try_again = 2131958773;

    public static int tte_tokenization_validating = 2131958774;

    public static int tte_tokenization_validation_fail = 2131958775;

    public static int tte_tokenization_validation_success = 2131958776;

    /**
     * ui_components_ fields hold 2131958781 through 2131958784, 2131958787 through 2131958791,
     * 2131958793, 2131958795 through 2131958797, 2131958820 through 2131958832, 2131958834 and
     * 2131958835.
     */
    public static int ui_components_action_back_description = 2131958781;

    public static int ui_components_action_bar_back_action_description = 2131958782;

    public static int ui_components_action_bar_search = 2131958783;

    public static int ui_components_action_bar_toolbar_text_default = 2131958784;

    public static int ui_components_drawer_opened = 2131958787;

    /**
     * ui_components_errorhandler_ names echo error_handler_core_ names (network, server, retry,
     * snackbar errors) with different values; for example network_title is 2131958790 here and
     * error_handler_core_network_title is 2131954615.
     */
    public static int ui_components_errorhandler_button_label = 2131958788;

    public static int ui_components_errorhandler_network_subtitle = 2131958789;

    public static int ui_components_errorhandler_network_title = 2131958790;

    public static int ui_components_errorhandler_retry_button = 2131958791;

    public static int ui_components_errorhandler_server_subtitle = 2131958793;

    public static int ui_components_errorhandler_server_title = 2131958795;

    public static int ui_components_errorhandler_snackbar_network_error = 2131958796;

    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;

    /**
     * The thirteen ui_components_permissions_ fields (2131958820 to 2131958832) match the
     * data_privacy_helper_libdataprivacy_ names one for one, from dialog_settings to
     * warning_title, and each is exactly 4467 higher: 2131954353 + 4467 = 2131958820.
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

    /**
     * ui_components_toolbar_search (2131958834) and ui_components_toolbar_text_default
     * (2131958835) are separate from the action_bar_ search and toolbar text fields at 2131958783
     * and 2131958784.
     */
    public static int ui_components_toolbar_search = 2131958834;

    public static int ui_components_toolbar_text_default = 2131958835;

    /**
     * Forty-eight ui_sections_ fields run 2131958837 through 2131958884 without a gap. The three
     * a11y comparison texts come first because a11y sorts before every other ui_sections_ word.
     */
    public static int ui_sections_a11y_is_equal_to = 2131958837;

    public static int ui_sections_a11y_low = 2131958838;

    public static int ui_sections_a11y_went_up = 2131958839;

    /**
     * The ui_sections_ coin name fields are spread through this run by sort order rather than
     * grouped, from 2131958840 up to 2131958882.
     */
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
     * Three logout fields, negative, positive and question, hold 2131958861 through 2131958863.
     */
    public static int ui_sections_menu_logout_negative = 2131958861;

    public static int ui_sections_menu_logout_positive = 2131958862;

    public static int ui_sections_menu_logout_question = 2131958863;

    public static int ui_sections_menu_ml_wallet_menu = 2131958864;

    public static int ui_sections_menu_profile_navigation_header_button_login = 2131958865;

    public static int ui_sections_menu_profile_navigation_header_subtitle_signed_out = 2131958866;

    public static int ui_sections_menu_profile_navigation_header_title_signed_in = 2131958867;

    public static int ui_sections_menu_profile_navigation_header_title_signed_out = 2131958868;

    /**
     * The menu tracking fields are consecutive from 2131958869 to 2131958878: show_tracking_path
     * first, then the tap tracking actions, category, two install labels and path.
     */
    public static int ui_sections_menu_show_tracking_path = 2131958869;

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

    /**
     * ui_widget_banner_officialstore_label (2131958885) is the only ui_widget_ field and follows
     * ui_sections_ directly.
     */
    public static int ui_widget_banner_officialstore_label = 2131958885;

    /**
     * The two unable_to_open_web_view_link_ fields, malformed and no_app, hold 2131958888 and
     * 2131958889.
     */
    public static int unable_to_open_web_view_link_malformed = 2131958888;

    public static int unable_to_open_web_view_link_no_app = 2131958889;

    /**
     * Eight user_blocker_ fields run 2131958900 through 2131958907: four deeplinks, logout, and
     * three webview fields.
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
     * Ten userbiometrics_core_ fields run 2131958913 through 2131958922. The three title fields
     * (biometrics, mixed_ppp, ppp) are separate identifiers.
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
     * webkit_ fields run from 2131958990 to webkit_select_file at 2131959055. No field here holds
     * 2131958996, 2131959033 or 2131959034. webkit_2_deeplink sorts first because '2' is below
     * every letter.
     */
    public static int webkit_2_deeplink = 2131958990;

    public static int webkit_close_button = 2131958991;

    public static int webkit_component_allow = 2131958992;

    public static int webkit_component_image_gallery_pictures_album_name = 2131958993;

    public static int webkit_component_method_args_null_error = 2131958994;

    public static int webkit_component_missing_webview_error = 2131958995;

    /**
     * webkit_component_sent_to (2131958997) and webkit_page_native_actions_sent_to (2131959051)
     * are distinct. allow, the image gallery album name and missing_webview_error also appear
     * under both prefixes with their own values.
     */
    public static int webkit_component_sent_to = 2131958997;

    /**
     * webkit_core_missing_webview_error (2131958998) is a third missing_webview_error identifier,
     * besides the component_ (2131958995) and page_native_actions_ (2131959041) ones.
     */
    public static int webkit_core_missing_webview_error = 2131958998;

    public static int webkit_emptystate_login_body = 2131958999;

    public static int webkit_emptystate_login_button = 2131959000;

    public static int webkit_emptystate_login_title = 2131959001;

    /**
     * Fourteen webkit_error_alt_title_ fields run 2131959002 through 2131959015, one per error
     * kind.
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

    /**
     * Twelve webkit_error_description_ fields follow at 2131959016 through 2131959027. Their names
     * do not match the alt_title names one for one; for example auth_error, no_webview and
     * redirect appear only here.
     */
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

    public static int webkit_login_button = 2131959035;

    public static int webkit_network_subtitle = 2131959036;

    public static int webkit_network_title = 2131959037;

    public static int webkit_page_native_actions_allow = 2131959038;

    public static int webkit_page_native_actions_image_gallery_pictures_album_name = 2131959039;

    public static int webkit_page_native_actions_menu_title = 2131959040;

    public static int webkit_page_native_actions_missing_webview_error = 2131959041;

    /**
     * The page native actions permission modal fields cover archive download, camera, gallery and
     * geolocation, from 2131959042 to 2131959050. Camera, gallery and geolocation each have a
     * message and a title, message first.
     */
    public static int webkit_page_native_actions_permissions_modal_archive_download_message = 2131959042;

    public static int webkit_page_native_actions_permissions_modal_camera_message = 2131959043;

    public static int webkit_page_native_actions_permissions_modal_camera_title = 2131959044;

    public static int webkit_page_native_actions_permissions_modal_gallery_message = 2131959045;

    public static int webkit_page_native_actions_permissions_modal_gallery_title = 2131959046;

    public static int webkit_page_native_actions_permissions_modal_geolocation_accept_buttom = 2131959047;

    public static int webkit_page_native_actions_permissions_modal_geolocation_denied_button = 2131959048;

    public static int webkit_page_native_actions_permissions_modal_geolocation_message = 2131959049;

    public static int webkit_page_native_actions_permissions_modal_geolocation_title = 2131959050;

    public static int webkit_page_native_actions_sent_to = 2131959051;

    /**
     * Three webkit_qp_error_info_ fields (bar, subtitle, title) hold 2131959052 through
     * 2131959054.
     */
    public static int webkit_qp_error_info_bar = 2131959052;

    public static int webkit_qp_error_info_subtitle = 2131959053;

    public static int webkit_qp_error_info_title = 2131959054;

    /**
     * webkit_select_file (2131959055) is the highest value in this class. The lowest is
     * abc_action_bar_home_description's 2131951721, a difference of 7334.
     */
    public static int webkit_select_file = 2131959055;

    /**
     * Private and empty, so code outside this class cannot create an instance with new; the fields
     * are reached through the class name.
     */
    private StringResourceIds() {
    }
}
