/*
 * Holds a flat table of int ids, one public static field per name, with no methods and no
 * behaviour beyond what the Java class initializer does when it assigns each field its literal.
 * The names fall into prefix groups such as abc_, andes_, commons_core_, material_, mtrl_ and
 * ui_components_. Within a group the values climb by one per field in listing order, and between
 * groups they jump ahead. Callers read the fields directly. The only state is the set of static
 * fields, which belongs to the class and which any code in the same class loader sees. No call
 * order is needed beyond Java's rule that the class initializes on first field access.
 */
package com.quanerex.android.uicomponents.activities;

/**
 * Marked final so nothing can subclass it, and paired with the private constructor at the bottom,
 * so it works only as a static holder. The fields are not final, so none of them is a compile-time
 * constant variable under the Java rules. A class that reads them fetches the live value at run
 * time instead of inlining the literal. Any assignment to one of these fields from elsewhere
 * therefore changes what every later reader sees, for as long as this class stays loaded.
 */
public final class StringResourceIds {
    /**
     * The abc_ run covers 2131951721 to 2131951747, which is 27 fields over 27 consecutive ints,
     * with no value skipped. Names are in code-point order, and the values rise in the same order.
     * For example, abc_action_bar_home_description precedes abc_action_bar_up_description because
     * "h" sorts before "u", and its value is one lower.
     */
    public static int abc_action_bar_home_description = 2131951721;
    public static int abc_action_bar_up_description = 2131951722;
    public static int abc_action_menu_overflow_description = 2131951723;
    public static int abc_action_mode_done = 2131951724;
    public static int abc_activity_chooser_view_see_all = 2131951725;
    public static int abc_activitychooserview_choose_application = 2131951726;
    /**
     * These two fields differ only in their last segment: "off" sorts before "on" because "f" is
     * below "n", so abc_capital_off gets 2131951727 and abc_capital_on gets the next int,
     * 2131951728.
     */
    public static int abc_capital_off = 2131951727;
    public static int abc_capital_on = 2131951728;
    /**
     * Nine menu shortcut label fields run from 2131951729 to 2131951737, ordered alt, ctrl,
     * delete, enter, function, meta, shift, space, sym. The prepend label that follows takes
     * 2131951738, because "abc_p" sorts after "abc_m".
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
    public static int abc_prepend_shortcut_label = 2131951738;
    /**
     * The search entries share the abc_search and abc_searchview stems. abc_search_hint comes
     * first because "_" (code 95) is below "v" (code 118), so it takes 2131951739 ahead of the
     * five searchview description fields, which run from 2131951740 to 2131951744.
     */
    public static int abc_search_hint = 2131951739;
    public static int abc_searchview_description_clear = 2131951740;
    public static int abc_searchview_description_query = 2131951741;
    public static int abc_searchview_description_search = 2131951742;
    public static int abc_searchview_description_submit = 2131951743;
    public static int abc_searchview_description_voice = 2131951744;
    /**
     * This pair ends the abc_ run. The shorter name sorts first because its prefix matches the
     * longer one, so share_with is 2131951745 and share_with_application is 2131951746. After it,
     * the table jumps from 2131951747 to 2131951900, a gap of 153 ints with no field in this
     * class.
     */
    public static int abc_shareactionprovider_share_with = 2131951745;
    public static int abc_shareactionprovider_share_with_application = 2131951746;
    public static int abc_toolbar_collapse_description = 2131951747;
    /**
     * This name has an uppercase T right after "andes". It sorts before every andes_ field because
     * "T" (code 84) is below "_" (code 95), so it takes 2131951900, the first value of the andes
     * block. Java names are case-sensitive, so the field must be spelled exactly as shown.
     */
    public static int andesTitle_carousel = 2131951900;
    /**
     * Six amount field entries run from 2131951901 to 2131951906 in name order:
     * decimal_placeholder, error_text, exceeded_text, field_is_full_announcement,
     * field_text_action, int_placeholder. The decimal and int placeholders sit five apart only
     * because of where their names sort.
     */
    public static int andes_amount_field_decimal_placeholder = 2131951901;
    public static int andes_amount_field_error_text = 2131951902;
    public static int andes_amount_field_exceeded_text = 2131951903;
    public static int andes_amount_field_field_is_full_announcement = 2131951904;
    public static int andes_amount_field_field_text_action = 2131951905;
    public static int andes_amount_field_int_placeholder = 2131951906;
    public static int andes_amount_negative_accessibility = 2131951907;
    /**
     * The one, plural and singular amount fields are not adjacent. andes_amount_one is 2131951908
     * and andes_amount_plural is 2131951909. Then positive_accessibility (2131951910) and
     * previous_accessibility (2131951911) sort in between, because "po" and "pr" fall between "pl"
     * and "s". That leaves andes_amount_singular at 2131951912.
     */
    public static int andes_amount_one = 2131951908;
    public static int andes_amount_plural = 2131951909;
    public static int andes_amount_positive_accessibility = 2131951910;
    public static int andes_amount_previous_accessibility = 2131951911;
    public static int andes_amount_singular = 2131951912;
    public static int andes_amount_with_accessibility = 2131951913;
    /**
     * The two body link fields come next at 2131951914 and 2131951915. "range_incorrect" sorts
     * before "tag" because "r" is below "t".
     */
    public static int andes_body_link_range_incorrect = 2131951914;
    public static int andes_body_link_tag = 2131951915;
    /**
     * Two bottom sheet fields use different spellings of their stem, bottomsheet and bottomshet,
     * and each is a separate identifier that must be used exactly as written. "bottomsheet" sorts
     * first because at the eighth letter "e" is below "t", giving 2131951916 and 2131951917.
     */
    public static int andes_bottomsheet_back_chevron_text_back = 2131951916;
    public static int andes_bottomshet_dragindicator_text_close = 2131951917;
    public static int andes_box_selector_error = 2131951918;
    public static int andes_box_selector_status_unselected = 2131951919;
    public static int andes_button_loading = 2131951920;
    public static int andes_button_text = 2131951921;
    /**
     * Six checkbox fields run from 2131951922 to 2131951927: two click actions, three statuses and
     * one type. andes_checkbox_type_error at 2131951927 is the last value before the jump to
     * 2131952398, a gap of 471 ints.
     */
    public static int andes_checkbox_action_click_select = 2131951922;
    public static int andes_checkbox_action_click_unselect = 2131951923;
    public static int andes_checkbox_status_selected = 2131951924;
    public static int andes_checkbox_status_undefined = 2131951925;
    public static int andes_checkbox_status_unselected = 2131951926;
    public static int andes_checkbox_type_error = 2131951927;
    /**
     * The four andes_core_currency fields sort ahead of every andes_currency field because
     * "andes_co" precedes "andes_cu". They take 2131952398 to 2131952401. They are separate fields
     * from andes_currency_centavo_* and andes_currency_peso_* further down: for example,
     * andes_core_currency_peso_plural is 2131952400 while andes_currency_peso_plural is
     * 2131952601.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;
    public static int andes_core_currency_centavo_singular = 2131952399;
    public static int andes_core_currency_peso_plural = 2131952400;
    public static int andes_core_currency_peso_singular = 2131952401;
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
     * andes_currency_bitcoin has no _plural or _singular suffix and takes one value, 2131952424.
     * The bolivar pair after it therefore starts on an odd offset, 2131952425 and 2131952426,
     * rather than continuing the even-plural pattern that the pairs above it had.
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
    /**
     * andes_currency_eth is a second unsuffixed entry, at 2131952473. It flips the pairing back,
     * so the euro pair after it starts at 2131952474 for plural and 2131952475 for singular.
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
    /**
     * Both iene and japonese pairs are present, each with its own two ints: iene at 2131952512 and
     * 2131952513, japonese at 2131952516 and 2131952517. The iraimbilanja pair sorts between them
     * because "ir" falls between "ie" and "j".
     */
    public static int andes_currency_iene_plural = 2131952512;
    public static int andes_currency_iene_singular = 2131952513;
    public static int andes_currency_iraimbilanja_plural = 2131952514;
    public static int andes_currency_iraimbilanja_singular = 2131952515;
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
     * andes_currency_meli stands alone at 2131952564, between the marco pair and the metical pair.
     * It sorts there because "mel" falls between "mar" and "met".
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
     * The peso names with a country-style suffix split around the plain pair. argentino through
     * mexicano sort before peso_plural because their first letters, "a" to "m", are below "p".
     * uruguayo sorts after peso_singular because "u" is above "s". So peso_plural and
     * peso_singular land at 2131952601 and 2131952602 inside the peso run, not at its start.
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
    public static int andes_currency_peso_plural = 2131952601;
    public static int andes_currency_peso_singular = 2131952602;
    public static int andes_currency_peso_uruguayo_plural = 2131952603;
    public static int andes_currency_peso_uruguayo_singular = 2131952604;
    /**
     * piastra and piastre are separate pairs, one letter apart. "a" sorts before "e", so piastra
     * takes 2131952605 and 2131952606, and piastre takes 2131952607 and 2131952608.
     */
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
     * This identifier contains the non-ASCII letter "ö", which Java allows. Source files must be
     * read with an encoding that keeps it, or the field name will not match. It sorts after tugrik
     * because "ö" has a higher code point than "u", so it takes 2131952681 and 2131952682.
     */
    public static int andes_currency_tögrög_plural = 2131952681;
    public static int andes_currency_tögrög_singular = 2131952682;
    /**
     * andes_currency_usdp is unsuffixed at 2131952683. The won, yuan and zloty pairs follow, and
     * andes_currency_zloty_singular at 2131952689 closes the currency run.
     */
    public static int andes_currency_usdp = 2131952683;
    public static int andes_currency_won_plural = 2131952684;
    public static int andes_currency_won_singular = 2131952685;
    public static int andes_currency_yuan_plural = 2131952686;
    public static int andes_currency_yuan_singular = 2131952687;
    public static int andes_currency_zloty_plural = 2131952688;
    public static int andes_currency_zloty_singular = 2131952689;
    /**
     * The datepicker navigation fields continue the numbering with no gap, from 2131952690 to
     * 2131952695. Days mode and months mode come first, then next month and year, then previous
     * month and year, all in name order.
     */
    public static int andes_datepicker_days_mode_action = 2131952690;
    public static int andes_datepicker_months_mode_action = 2131952691;
    public static int andes_datepicker_next_month = 2131952692;
    public static int andes_datepicker_next_year = 2131952693;
    public static int andes_datepicker_previous_month = 2131952694;
    public static int andes_datepicker_previous_year = 2131952695;
    /**
     * This decimal pair repeats the plural-before-singular layout at 2131952696 and 2131952697.
     * The numbering then stays consecutive through andes_feedbackscreen_error_code_label at
     * 2131952703.
     */
    public static int andes_decimal_plural = 2131952696;
    public static int andes_decimal_singular = 2131952697;
    public static int andes_dropdown_error_text = 2131952698;
    public static int andes_fab_nested_dismiss_description = 2131952699;
    public static int andes_feedbackscreen_close_button = 2131952700;
    /**
     * The three error_code names sort by length of shared prefix: error_code (2131952701), then
     * error_code_copy_label (2131952702), then error_code_label (2131952703). After this,
     * 2131952704 to 2131952706 are not held by any field in this class.
     */
    public static int andes_feedbackscreen_error_code = 2131952701;
    public static int andes_feedbackscreen_error_code_copy_label = 2131952702;
    public static int andes_feedbackscreen_error_code_label = 2131952703;
    /**
     * The inputstepper add and remove fields are not consecutive. add is 2131952707, remove is
     * 2131952709, and 2131952708 has no field here. From andes_linear_progress_of at 2131952710,
     * the run is consecutive again up to andes_tooltip_title at 2131952773.
     */
    public static int andes_inputstepper_add_content_description = 2131952707;
    public static int andes_inputstepper_remove_content_description = 2131952709;
    public static int andes_linear_progress_of = 2131952710;
    public static int andes_linear_progress_step = 2131952711;
    public static int andes_list_item_selected = 2131952712;
    /**
     * andes_lorem holds 2131952713 like any other entry. Nothing in this class marks it as
     * different from the component fields around it.
     */
    public static int andes_lorem = 2131952713;
    public static int andes_message_dismiss_button_content_description = 2131952714;
    public static int andes_message_error_link_action_primary = 2131952715;
    public static int andes_message_error_link_action_secondary = 2131952716;
    public static int andes_modal_dismiss_content_description = 2131952717;
    /**
     * The money_amount fields run from 2131952718 to 2131952730.
     * andes_money_previous_amount_error_size comes after them at 2131952731 because "money_p"
     * sorts after "money_a". It is therefore not grouped with
     * andes_money_amount_previous_accessibility at 2131952729.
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
    /**
     * The prefix hint at 2131952732 and the suffix hint at 2131952747 are fifteen apart. They are
     * filed alphabetically by their first word, not kept together.
     */
    public static int andes_prefix_hint = 2131952732;
    public static int andes_progressindicator_is_loading = 2131952733;
    /**
     * Four radiobutton fields take 2131952734 to 2131952737. The single click action comes before
     * the two statuses because "action" sorts before "status".
     */
    public static int andes_radiobutton_action_on_click = 2131952734;
    public static int andes_radiobutton_status_selected = 2131952735;
    public static int andes_radiobutton_status_unselected = 2131952736;
    public static int andes_radiobutton_type_error = 2131952737;
    public static int andes_searchbox_placeholder_default = 2131952738;
    public static int andes_searchbox_right_content_clear = 2131952739;
    /**
     * Four segment fields run from 2131952740 to 2131952743. The selected action, the two statuses
     * and the step description follow one another in name order.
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
     * The switch fields hold 2131952748 to 2131952751: check then uncheck for actions, checked
     * then unchecked for statuses. Each positive form sorts ahead of its un- form.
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
     * Fourteen textfield fields run consecutively from 2131952756 to 2131952769. helper_link_from
     * and helper_link_to sit at 2131952762 and 2131952763, with helper_text directly after them at
     * 2131952764.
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
     * Four tooltip fields close the andes_ block at 2131952770 to 2131952773. No andes_ field in
     * this class has a value above andes_tooltip_title.
     */
    public static int andes_tooltip_action_more_info = 2131952770;
    public static int andes_tooltip_body = 2131952771;
    public static int andes_tooltip_dismiss_label = 2131952772;
    public static int andes_tooltip_title = 2131952773;
    /**
     * androidx_startup sorts after every andes_ name because "andr" follows "ande", and it takes
     * 2131952776. From here the values are no longer consecutive: each following group starts past
     * a gap, such as 2131952787 for the next field.
     */
    public static int androidx_startup = 2131952776;
    public static int appbar_scrolling_view_behavior = 2131952787;
    public static int bottom_sheet_behavior = 2131952896;
    public static int bottomsheet_action_expand_halfway = 2131952897;
    /**
     * The seven call_notification fields take 2131952912 to 2131952918 with no gap among them. The
     * answer, answer_video, decline and hang_up actions come first, then the three text fields.
     */
    public static int call_notification_answer_action = 2131952912;
    public static int call_notification_answer_video_action = 2131952913;
    public static int call_notification_decline_action = 2131952914;
    public static int call_notification_hang_up_action = 2131952915;
    public static int call_notification_incoming_text = 2131952916;
    public static int call_notification_ongoing_text = 2131952917;
    public static int call_notification_screening_text = 2131952918;
    /**
     * Three character counter fields run from 2131953111 to 2131953113. The overflowed description
     * sorts between the plain description and the pattern because "content" comes before
     * "overflowed", which comes before "pattern".
     */
    public static int character_counter_content_description = 2131953111;
    public static int character_counter_overflowed_content_description = 2131953112;
    public static int character_counter_pattern = 2131953113;
    public static int chip_text = 2131953119;
    public static int clear_text_end_icon_content_description = 2131953127;
    /**
     * The commons_core_currency block is separate from the andes_currency block and has its own
     * ints. For example, commons_core_currency_euro_plural is 2131953222 while
     * andes_currency_euro_plural is 2131952474. The two blocks also list different stems. This one
     * has country-qualified dollar names, such as australian_dollar, and has no cent-style names,
     * which appear under commons_core_decimal_currency instead.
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
    /**
     * The plain dollar pair lands at 2131953214 and 2131953215, after dirham. The qualified forms,
     * such as canadian_dollar or hong_kong_dollar, sort by their country word, so they are spread
     * through the block instead of sitting next to this pair.
     */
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
    /**
     * The peso layout here matches the andes block. The qualified pesos argentino to mexicano take
     * 2131953300 to 2131953309, the plain pair takes 2131953310 and 2131953311, and uruguayo
     * follows at 2131953312 and 2131953313.
     */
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
     * The same non-ASCII "ö" identifier appears here in the commons block, at 2131953364 and
     * 2131953365, after the tugrik pair. Like the andes copy, it needs the source encoding kept
     * intact to compile.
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
     * The commons_core_decimal_currency block starts right after
     * commons_core_currency_zloty_singular (2131953371) at 2131953372. "commons_core_d" sorts
     * after "commons_core_c". The commons numbering stays consecutive from 2131953168 through
     * 2131953504, which is 337 fields.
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
     * The unsuffixed decimal_currency entries, bitcoin (2131953384), eth (2131953407), meli
     * (2131953444) and usdp (2131953497), each take one int. The plural and singular pairs around
     * them shift by one, in the same way as in the andes block.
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
    /**
     * A lari pair exists in both commons blocks: commons_core_currency_lari at 2131953264 and
     * 2131953265, and commons_core_decimal_currency_lari at 2131953440 and 2131953441. These are
     * four separate fields, with no shared value.
     */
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
     * Despite its name, this field is an ordinary int at 2131953498. It sorts after the
     * decimal_currency block because "e" follows "d".
     */
    public static int commons_core_empty_string = 2131953498;
    /**
     * Four auction stop time fields run from 2131953499 to 2131953502. The bare name comes first
     * because it is a prefix of the three suffixed ones (_d_h, _h_m, _m_s), and those three then
     * sort by their letters.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;
    public static int commons_core_item_auction_stop_time_d_h = 2131953500;
    public static int commons_core_item_auction_stop_time_h_m = 2131953501;
    public static int commons_core_item_auction_stop_time_m_s = 2131953502;
    /**
     * The two price_not_defined fields end the commons block at 2131953503 and 2131953504. The
     * motors variant comes second because it extends the first name. The next field jumps to
     * 2131954631.
     */
    public static int commons_core_item_list_price_not_defined = 2131953503;
    public static int commons_core_item_list_price_not_defined_motors = 2131953504;
    public static int error_icon_content_description = 2131954631;
    public static int exposed_dropdown_menu_content_description = 2131954698;
    /**
     * The two fab_transformation fields are adjacent at 2131954719 and 2131954720. "scrim" sorts
     * before "sheet" because "c" is below "h".
     */
    public static int fab_transformation_scrim_behavior = 2131954719;
    public static int fab_transformation_sheet_behavior = 2131954720;
    public static int hide_bottom_view_on_scroll_behavior = 2131954837;
    public static int icon_content_description = 2131954860;
    public static int item_view_role_description = 2131955632;
    public static int loading_message = 2131955672;
    /**
     * The login password fields are consecutive at 2131955785 to 2131955787 in the order hide,
     * hint, show. "hid" sorts before "hin" because "d" is below "n".
     */
    public static int login_password_hide = 2131955785;
    public static int login_password_hint = 2131955786;
    public static int login_password_show = 2131955787;
    /**
     * Fifteen material_ fields run consecutively from 2131955894 to 2131955908. The clock, hour,
     * minute and slider names come before the timepicker names because their first letters sort
     * earlier.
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
     * The mtrl_ block holds 35 consecutive values from 2131956324 to 2131956358. The badge and
     * chip fields come first, then mtrl_exceed_*, then every mtrl_picker field in name order.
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
     * The range_header fields are ordered only_end_selected, only_start_selected, selected, title,
     * unselected. Their values run from 2131956343 to 2131956347, so the "only" variants sit ahead
     * of the plain selected field.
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
     * The password toggle description (2131956719) and the four path_password fields (2131956720
     * to 2131956723) form one consecutive run. "pas" sorts before "pat".
     */
    public static int password_toggle_content_description = 2131956719;
    public static int path_password_eye = 2131956720;
    public static int path_password_eye_mask_strike_through = 2131956721;
    public static int path_password_eye_mask_visible = 2131956722;
    public static int path_password_strike_through = 2131956723;
    /**
     * search_menu_title at 2131958071 and status_bar_notification_info_overflow at 2131958547 each
     * stand alone, with no neighbouring value held by another field in this class.
     */
    public static int search_menu_title = 2131958071;
    public static int status_bar_notification_info_overflow = 2131958547;
    /**
     * The two ui_components_activities fields are a consecutive pair at 2131958785 and 2131958786.
     * "description" sorts before "icon".
     */
    public static int ui_components_activities_empty_description_default = 2131958785;
    public static int ui_components_activities_empty_icon_default = 2131958786;
    /**
     * The last field in the table, at 2131958885, holds the largest value in the class. Values
     * increase with each field in this listing, so a new name added in sorted position would fall
     * between its neighbours' ints.
     */
    public static int ui_widget_banner_officialstore_label = 2131958885;

    /**
     * Private and empty, so no code outside the class can create an instance. The class is reached
     * only through its static fields.
     */
    private StringResourceIds() {
    }
}
