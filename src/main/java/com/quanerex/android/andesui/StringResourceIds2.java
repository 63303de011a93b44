/*
 * Publishes several hundred named int ids as public static fields of one holder class that cannot
 * be instantiated, so other code reads a value by name, for example
 * StringResourceIds2.andes_button_text. No method computes anything: each value is a literal
 * assigned during class initialization, which the JVM runs on the first read or write of any of
 * these fields, because none is final and so none is a compile-time constant. All fields are
 * shared mutable static state. An assignment from any code is seen by every later reader that uses
 * this class through the same class loader. No call order is required.
 */
package com.quanerex.android.andesui;

/* Generated string resource ids. */
public final class StringResourceIds2 {
    /**
     * Values rise in declaration order but are not contiguous. This run climbs by one from
     * 2131951721 up to 2131951747 on the last abc_ field, and the next field jumps to 2131951900.
     * Code or tests must never derive an id from a base value plus a field's position; read the
     * field by name instead.
     */
    public static int abc_action_bar_home_description = 2131951721;
    /**
     * Because these fields are not final, javac does not copy their values into callers, so each
     * reader fetches the current value at run time. The same rule means a field from this class
     * cannot serve as a case label in a switch, which needs a constant expression; compare with
     * if/else instead.
     */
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
     * The capital letter in this name is part of the identifier. Java names are case-sensitive, so
     * callers must spell it exactly this way.
     */
    public static int andesTitle_carousel = 2131951900;
    /**
     * The andes_ block starts at 2131951901, one above the previous field. The gap that ends here
     * lies between the abc_ block and andesTitle_carousel, not inside the andes_ block.
     */
    public static int andes_amount_field_decimal_placeholder = 2131951901;
    public static int andes_amount_field_error_text = 2131951902;
    public static int andes_amount_field_exceeded_text = 2131951903;
    public static int andes_amount_field_field_is_full_announcement = 2131951904;
    public static int andes_amount_field_field_text_action = 2131951905;
    public static int andes_amount_field_int_placeholder = 2131951906;
    public static int andes_amount_negative_accessibility = 2131951907;
    /**
     * andes_amount_one (2131951908) and andes_money_amount_one further down (2131952728) are
     * separate fields with unrelated values. Similar names never imply a shared id, so swapping
     * one for the other compiles cleanly and silently changes the id passed on.
     */
    public static int andes_amount_one = 2131951908;
    /**
     * Unlike the currency pairs further down, this plural/singular pair is not adjacent. The
     * plural is 2131951909, the singular is 2131951912, and the two accessibility fields between
     * them take 2131951910 and 2131951911. Stepping from plural to singular by adding one would
     * land on andes_amount_positive_accessibility.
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
    /**
     * A second large gap opens here. The field above ends at 2131951927 and this one is
     * 2131952398, a jump of 471. These andes_core_currency_ centavo and peso fields also hold ids
     * distinct from andes_currency_centavo_* (2131952437/2131952438) and andes_currency_peso_*
     * (2131952601/2131952602), so changing the prefix changes the id handed on.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;
    public static int andes_core_currency_centavo_singular = 2131952399;
    public static int andes_core_currency_peso_plural = 2131952400;
    public static int andes_core_currency_peso_singular = 2131952401;
    /**
     * This capital-T pair (2131952402/2131952403) is distinct from the lower-case
     * andes_currency_tiyn pair further down (2131952675/2131952676). Case-sensitivity lets both
     * pairs exist side by side, so picking the wrong spelling compiles without error but yields a
     * different id.
     */
    public static int andes_currency_Tiyn_plural = 2131952402;
    public static int andes_currency_Tiyn_singular = 2131952403;
    public static int andes_currency_agora_plural = 2131952404;
    public static int andes_currency_agora_singular = 2131952405;
    /**
     * Each andes_currency_ name that has both forms declares the _plural field first, one below
     * its _singular partner. Here that is 2131952406 and 2131952407. Any code that steps between
     * the two forms by adding or subtracting one relies on this pairing holding for the exact name
     * it uses.
     */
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
     * Some names come in one form only, with no _plural or _singular suffix: this field,
     * andes_currency_eth, andes_currency_meli and andes_currency_usdp. A lookup that appends
     * either suffix to these base names finds no field in this class.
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
    /**
     * These plain andes_currency_centavo values (2131952437/2131952438) follow the one-apart
     * plural/singular rule, like the andes_core_currency_centavo pair above
     * (2131952398/2131952399). The two pairs still never overlap, so each prefix must be used on
     * purpose.
     */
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
    /**
     * Single-form name. Its neighbours on each side are a dollar-style pair, at
     * 2131952471/2131952472 and 2131952474/2131952475, so it takes the lone id 2131952473 between
     * them.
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
     * These fields are declared independently of andes_currency_iene just above. Each pair carries
     * its own consecutive ids, 2131952512/2131952513 and 2131952516/2131952517, and the two
     * iraimbilanja ids sit between them.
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
     * Single-form name placed between the manat pair and the metical pair. It takes 2131952564
     * alone, and the metical pair resumes the plural-then-singular order at 2131952565/2131952566.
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
    public static int andes_currency_pesewa_plural = 2131952589;
    public static int andes_currency_pesewa_singular = 2131952590;
    /**
     * The peso variants are separate pairs, each one apart. For example peso_argentino is
     * 2131952591/2131952592 and peso_chileno is 2131952593/2131952594. Here the order follows the
     * names: the plain peso pair sits between peso_mexicano and peso_uruguayo because p sorts
     * before u, and its ids fall in between to match.
     */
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
     * The plain andes_currency_peso pair is 2131952601/2131952602. That makes it a third family of
     * peso ids, apart from andes_core_currency_peso and the country-suffixed pairs, so callers
     * must choose the field deliberately.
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
    public static int andes_currency_tiyn_plural = 2131952675;
    public static int andes_currency_tiyn_singular = 2131952676;
    public static int andes_currency_toea_plural = 2131952677;
    public static int andes_currency_toea_singular = 2131952678;
    public static int andes_currency_tugrik_plural = 2131952679;
    public static int andes_currency_tugrik_singular = 2131952680;
    /**
     * This identifier contains a non-ASCII letter. Java allows that, but the build must read this
     * source in an encoding that keeps the character intact, or the name fails to compile as
     * written. It is also a different field from the tugrik pair just above, with its own ids
     * 2131952681/2131952682.
     */
    public static int andes_currency_tögrög_plural = 2131952681;
    public static int andes_currency_tögrög_singular = 2131952682;
    /**
     * Single-form name with no plural/singular partner. It fills 2131952683 between the tögrög
     * pair and the won pair, and the won pair resumes the one-apart pattern at
     * 2131952684/2131952685.
     */
    public static int andes_currency_usdp = 2131952683;
    public static int andes_currency_won_plural = 2131952684;
    public static int andes_currency_won_singular = 2131952685;
    public static int andes_currency_yuan_plural = 2131952686;
    public static int andes_currency_yuan_singular = 2131952687;
    public static int andes_currency_zloty_plural = 2131952688;
    public static int andes_currency_zloty_singular = 2131952689;
    /**
     * After the last currency field (2131952689), ids continue without a gap into the datepicker
     * names at 2131952690.
     */
    public static int andes_datepicker_days_mode_action = 2131952690;
    public static int andes_datepicker_months_mode_action = 2131952691;
    public static int andes_datepicker_next_month = 2131952692;
    public static int andes_datepicker_next_year = 2131952693;
    public static int andes_datepicker_previous_month = 2131952694;
    public static int andes_datepicker_previous_year = 2131952695;
    /**
     * This pair keeps the plural-then-singular, one-apart order (2131952696/2131952697) outside
     * the currency names too. It is still a rule of these particular fields, not of every
     * plural/singular pair in the class.
     */
    public static int andes_decimal_plural = 2131952696;
    public static int andes_decimal_singular = 2131952697;
    public static int andes_dropdown_error_text = 2131952698;
    public static int andes_fab_nested_dismiss_description = 2131952699;
    public static int andes_feedbackscreen_close_button = 2131952700;
    public static int andes_feedbackscreen_error_code = 2131952701;
    public static int andes_feedbackscreen_error_code_copy_label = 2131952702;
    public static int andes_feedbackscreen_error_code_label = 2131952703;
    /**
     * Ids skip here. The field above holds 2131952703, this one holds 2131952707, and the next
     * holds 2131952709. Values 2131952704 to 2131952706 and 2131952708 have no field in this
     * class, so stepping by one from a neighbour can reach an id no field names.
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
     * The andes_money_ fields hold their own ids, distinct from the andes_amount_ fields near the
     * top of the class. For example andes_money_amount_negative_accessibility is 2131952727, while
     * andes_amount_negative_accessibility is 2131951907.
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
    public static int andes_radiobutton_action_on_click = 2131952734;
    public static int andes_radiobutton_status_selected = 2131952735;
    public static int andes_radiobutton_status_unselected = 2131952736;
    public static int andes_radiobutton_type_error = 2131952737;
    public static int andes_searchbox_placeholder_default = 2131952738;
    public static int andes_searchbox_right_content_clear = 2131952739;
    public static int andes_segment_action_onclick_selected = 2131952740;
    public static int andes_segment_status_selected = 2131952741;
    public static int andes_segment_status_unselected = 2131952742;
    public static int andes_segment_step_description = 2131952743;
    public static int andes_slider_content_description = 2131952744;
    public static int andes_slider_selected_value = 2131952745;
    public static int andes_snackbar_code = 2131952746;
    public static int andes_suffix_hint = 2131952747;
    public static int andes_switch_action_check = 2131952748;
    public static int andes_switch_action_uncheck = 2131952749;
    public static int andes_switch_status_checked = 2131952750;
    public static int andes_switch_status_unchecked = 2131952751;
    public static int andes_tab_item_role_description = 2131952752;
    public static int andes_tag_choice_selected = 2131952753;
    public static int andes_tag_dismiss = 2131952754;
    public static int andes_tag_remove = 2131952755;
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
    public static int andes_tooltip_action_more_info = 2131952770;
    public static int andes_tooltip_body = 2131952771;
    public static int andes_tooltip_dismiss_label = 2131952772;
    public static int andes_tooltip_title = 2131952773;
    /**
     * The andes_ block ends at 2131952773 and the ids jump to 2131952787 here. Names without the
     * andes_ prefix start at this point, and the rest of the class moves in larger gaps between
     * groups.
     */
    public static int appbar_scrolling_view_behavior = 2131952787;
    public static int bottom_sheet_behavior = 2131952896;
    public static int bottomsheet_action_expand_halfway = 2131952897;
    /**
     * The three character_counter_ fields are consecutive (2131953111 to 2131953113). The gap
     * before them is 2131953111 minus 2131952897, that is 214.
     */
    public static int character_counter_content_description = 2131953111;
    public static int character_counter_overflowed_content_description = 2131953112;
    public static int character_counter_pattern = 2131953113;
    public static int chip_text = 2131953119;
    public static int clear_text_end_icon_content_description = 2131953127;
    public static int error_icon_content_description = 2131954631;
    public static int exposed_dropdown_menu_content_description = 2131954698;
    public static int fab_transformation_scrim_behavior = 2131954719;
    public static int fab_transformation_sheet_behavior = 2131954720;
    public static int hide_bottom_view_on_scroll_behavior = 2131954837;
    public static int icon_content_description = 2131954860;
    public static int item_view_role_description = 2131955632;
    /**
     * The material_ run is contiguous from 2131955894 to 2131955908, but it starts far above the
     * previous field, item_view_role_description at 2131955632.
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
     * The mtrl_ fields form one unbroken run from 2131956324 to 2131956358, one id per field in
     * declaration order. Inside this run alone, the position-based arithmetic that fails elsewhere
     * in the class happens to hold.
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
     * Another contiguous run of five, 2131956719 to 2131956723. Every name from here down is read
     * by exact spelling only, like the rest of the class.
     */
    public static int password_toggle_content_description = 2131956719;
    public static int path_password_eye = 2131956720;
    public static int path_password_eye_mask_strike_through = 2131956721;
    public static int path_password_eye_mask_visible = 2131956722;
    public static int path_password_strike_through = 2131956723;
    public static int search_menu_title = 2131958071;
    /**
     * This last field holds the largest value in the class, 2131958547. It is well above
     * search_menu_title's 2131958071, so the table's values span from 2131951721 up to this one.
     */
    public static int status_bar_notification_info_overflow = 2131958547;

    /**
     * The private constructor, together with the final class, prevents any instance or subclass
     * from being created. Every member is static, so an instance would have nothing of its own to
     * hold.
     */
    private StringResourceIds2() {
    }
}
