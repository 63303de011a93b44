/*
 * Keeps a table of 1285 public static int fields in a final class with a private constructor, each
 * binding one name to one positive number. Nothing here computes anything: a caller names a field
 * and passes its number on to whatever code uses it. The names are sorted in code-point order and
 * the values rise strictly along that order, from 2131951721 to 2131959055, so no two fields share
 * a value. The fields are not final, so the class initializer assigns them and callers read them
 * at run time instead of having them copied in at compile time.
 */
package com.quanerex.android.rcm;

/**
 * Declared final with only a private constructor, so it can't be extended and code outside it
 * can't create an instance; it has no instance state. The fields are neither final nor volatile,
 * so any code may reassign one, and a reassignment made on one thread is only guaranteed visible
 * on another after some synchronizing action. When adding a field, the list keeps two orders:
 * names by code-point order, where uppercase letters and underscore sort before lowercase, and
 * values rising from each line to the next.
 */
public final class StringResourceIds {
    /**
     * The abc_ block is 27 fields holding 2131951721 through 2131951747 with no gaps, so the nth
     * field of the block holds 2131951721 plus n minus 1. For example,
     * abc_toolbar_collapse_description, the 27th, holds 2131951747. A non-final static is not a
     * constant expression, so none of these can be a switch case label; comparisons need if and
     * ==. Reading any field initializes the class first if it has not been initialized.
     */
    public static int abc_action_bar_home_description = 2131951721;
    public static int abc_action_bar_up_description = 2131951722;
    public static int abc_action_menu_overflow_description = 2131951723;
    public static int abc_action_mode_done = 2131951724;
    public static int abc_activity_chooser_view_see_all = 2131951725;
    /**
     * Follows abc_activity_chooser_view_see_all because the two names agree up to abc_activity and
     * then '_' (0x5F) is lower than 'c' (0x63). The values follow the same order: 2131951725, then
     * 2131951726.
     */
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
     * The six addresses_ fields hold 2131951877 and then 2131951879 through 2131951883; no field
     * holds 2131951878. The step from 2131951747 on the line above is 130, so neighbouring names
     * do not imply neighbouring values.
     */
    public static int addresses_map_my_current_location = 2131951877;
    public static int addresses_map_pin_content_description = 2131951879;
    public static int addresses_tooltip_close = 2131951880;
    public static int addresses_unexpected_error = 2131951881;
    public static int addresses_zipcode_finder_host = 2131951882;
    /**
     * Sits right after the same name without _mlb because a name that is a prefix of a longer one
     * sorts first. Its value, 2131951883, is one above that shorter name's 2131951882.
     */
    public static int addresses_zipcode_finder_host_mlb = 2131951883;
    /**
     * Comes before every andes_ name because 'T' (0x54) is lower than '_' (0x5F). Its value,
     * 2131951900, is likewise one below the 2131951901 on the next line.
     */
    public static int andesTitle_carousel = 2131951900;
    /**
     * From here through andes_checkbox_type_error there are 27 fields with the unbroken values
     * 2131951901 to 2131951927. The next field jumps 471, to 2131952398.
     */
    public static int andes_amount_field_decimal_placeholder = 2131951901;
    public static int andes_amount_field_error_text = 2131951902;
    public static int andes_amount_field_exceeded_text = 2131951903;
    public static int andes_amount_field_field_is_full_announcement = 2131951904;
    public static int andes_amount_field_field_text_action = 2131951905;
    public static int andes_amount_field_int_placeholder = 2131951906;
    public static int andes_amount_negative_accessibility = 2131951907;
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
     * Sorts after andes_bottomsheet_back_chevron_text_back because the names first differ after
     * bottomshe, where that name has 'e' and this one has 't'. The values keep that order:
     * 2131951916, then 2131951917.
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
    /**
     * andes_core_ sorts before andes_currency_ because 'o' is lower than 'u' right after andes_c.
     * An unbroken run starts here: 306 fields from this one through
     * andes_feedbackscreen_error_code_label hold exactly the 306 values 2131952398 to 2131952703.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;
    public static int andes_core_currency_centavo_singular = 2131952399;
    public static int andes_core_currency_peso_plural = 2131952400;
    public static int andes_core_currency_peso_singular = 2131952401;
    /**
     * andes_currency_Tiyn_plural and andes_currency_tiyn_plural are separate fields, since Java
     * identifiers are case-sensitive. The capitalised pair sorts first among the andes_currency_
     * names, because 'T' is lower than every lowercase letter, and holds 2131952402 and
     * 2131952403. The lowercase pair holds 2131952675 and 2131952676, so using one spelling for
     * the other compiles but yields a different number.
     */
    public static int andes_currency_Tiyn_plural = 2131952402;
    public static int andes_currency_Tiyn_singular = 2131952403;
    /**
     * The andes_currency_ block has 288 fields with values 2131952402 to 2131952689. Of these, 284
     * form 142 pairs in which a _plural field is directly followed by its _singular field. Because
     * 'p' sorts before 's', the plural holds the lower value of each pair: agora gets 2131952404
     * and 2131952405.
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
     * One of four andes_currency_ names with no _plural or _singular split; andes_currency_eth,
     * andes_currency_meli and andes_currency_usdp are the others. Each holds a single value, which
     * is why 288 fields make 142 pairs plus four singles.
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
     * Spelled as it stands; only the exact identifier matters when reading the field. Its value is
     * 2131952516, and its _singular partner holds 2131952517.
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
    public static int andes_currency_pesewa_singular = 2131952590;
    /**
     * The qualified peso names sort by the text after peso_. argentino, chileno, colombiano,
     * dominicano and mexicano come before the bare andes_currency_peso_plural, and uruguayo comes
     * after it.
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
     * The bare peso pair falls between peso_mexicano and peso_uruguayo, not ahead of every
     * qualified peso. The comparison reaches the character after peso_, where 'p' of plural sorts
     * between 'm' and 'u'. That gives 2131952601 and 2131952602.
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
     * Holds 2131952675, not the 2131952402 of andes_currency_Tiyn_plural; case alone separates the
     * two identifiers.
     */
    public static int andes_currency_tiyn_plural = 2131952675;
    public static int andes_currency_tiyn_singular = 2131952676;
    public static int andes_currency_toea_plural = 2131952677;
    public static int andes_currency_toea_singular = 2131952678;
    public static int andes_currency_tugrik_plural = 2131952679;
    public static int andes_currency_tugrik_singular = 2131952680;
    /**
     * The ö is a non-ASCII letter, which Java allows in identifiers. The source has to be compiled
     * with an encoding that decodes it as that same character, or the identifier comes out as
     * different characters. It sorts after tugrik because ö (U+00F6) is higher than every ASCII
     * letter, giving 2131952681 and 2131952682.
     */
    public static int andes_currency_tögrög_plural = 2131952681;
    public static int andes_currency_tögrög_singular = 2131952682;
    /**
     * The last single in the andes_currency_ block. It sorts after tögrög because the first
     * character, 't', is lower than 'u'; the ö only decided the order against tugrik.
     */
    public static int andes_currency_usdp = 2131952683;
    public static int andes_currency_won_plural = 2131952684;
    public static int andes_currency_won_singular = 2131952685;
    public static int andes_currency_yuan_plural = 2131952686;
    public static int andes_currency_yuan_singular = 2131952687;
    public static int andes_currency_zloty_plural = 2131952688;
    public static int andes_currency_zloty_singular = 2131952689;
    /**
     * Continues straight on from andes_currency_zloty_singular at 2131952689: this field holds
     * 2131952690. The six andes_datepicker_ fields take 2131952690 to 2131952695.
     */
    public static int andes_datepicker_days_mode_action = 2131952690;
    public static int andes_datepicker_months_mode_action = 2131952691;
    public static int andes_datepicker_next_month = 2131952692;
    public static int andes_datepicker_next_year = 2131952693;
    public static int andes_datepicker_previous_month = 2131952694;
    public static int andes_datepicker_previous_year = 2131952695;
    /**
     * andes_decimal_plural and andes_decimal_singular sort after andes_datepicker_ because 'e' is
     * higher than 'a' after andes_d. They hold 2131952696 and 2131952697, keeping the plural-first
     * pattern.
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
     * Jumps to 2131952707, leaving 2131952704 to 2131952706 unheld. The next field also skips
     * 2131952708. From andes_linear_progress_of at 2131952710, the values run unbroken again to
     * andes_tooltip_title at 2131952773, 64 fields over 64 values.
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
     * The andes_money_amount_ fields hold 2131952718 to 2131952730.
     * andes_money_previous_amount_error_size follows at 2131952731 because 'a' of amount sorts
     * before 'p' of previous.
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
     * The four andes_radiobutton_ fields hold 2131952734 to 2131952737. Their suffixes
     * action_on_click, status_selected, status_unselected and type_error sort by their first
     * letters a, s, s and t; the two status_ names are split by 's' versus 'u'.
     */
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
    /**
     * The 13 andes_textfield_ fields hold 2131952756 to 2131952768 with no gap.
     * andes_textview_available_link follows at 2131952769 because 'f' is lower than 'v' after
     * andes_text.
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
    public static int andes_tooltip_action_more_info = 2131952770;
    public static int andes_tooltip_body = 2131952771;
    public static int andes_tooltip_dismiss_label = 2131952772;
    public static int andes_tooltip_title = 2131952773;
    /**
     * Sorts after every andes_ name because 'r' is higher than 'e' after and. It holds 2131952776,
     * three above andes_tooltip_title; 2131952774 and 2131952775 are unheld.
     */
    public static int androidx_startup = 2131952776;
    /**
     * Holds 2131952787, eleven above the line before, so 2131952777 to 2131952786 are unheld.
     */
    public static int appbar_scrolling_view_behavior = 2131952787;
    /**
     * The four authentication_ fields hold 2131952828 to 2131952831 in name order.
     * authentication_go_to_init sorts before authentication_go_to_init_at because a name that is a
     * prefix of a longer one sorts first.
     */
    public static int authentication_block_logout_activity_text = 2131952828;
    public static int authentication_block_logout_activity_title = 2131952829;
    public static int authentication_go_to_init = 2131952830;
    public static int authentication_go_to_init_at = 2131952831;
    /**
     * Comes before bottomsheet_action_expand_halfway because the names first differ after bottom,
     * where '_' (0x5F) is lower than 's' (0x73). The values are 2131952896 and 2131952897.
     */
    public static int bottom_sheet_behavior = 2131952896;
    public static int bottomsheet_action_expand_halfway = 2131952897;
    /**
     * The seven call_notification_ fields hold the unbroken run 2131952912 to 2131952918. The four
     * _action names come before the three _text names because their suffixes sort that way after
     * call_notification_.
     */
    public static int call_notification_answer_action = 2131952912;
    public static int call_notification_answer_video_action = 2131952913;
    public static int call_notification_decline_action = 2131952914;
    public static int call_notification_hang_up_action = 2131952915;
    public static int call_notification_incoming_text = 2131952916;
    public static int call_notification_ongoing_text = 2131952917;
    public static int call_notification_screening_text = 2131952918;
    /**
     * The seven cart_manager_ fields hold 2131953039 to 2131953045, a jump of 121 from the
     * call_notification_ run.
     */
    public static int cart_manager_add_to_active_items_error = 2131953039;
    public static int cart_manager_add_to_saved_items_error = 2131953040;
    public static int cart_manager_default_command_action_text = 2131953041;
    public static int cart_manager_delete_error = 2131953042;
    public static int cart_manager_delete_item_message = 2131953043;
    public static int cart_manager_update_quantity_error = 2131953044;
    public static int cart_manager_update_zipcode_error = 2131953045;
    /**
     * The three character_counter_ fields hold 2131953111 to 2131953113. chip_text,
     * clear_text_end_icon_content_description and the two collaborators_ fields follow at
     * 2131953119, 2131953127, 2131953140 and 2131953141, so the values spread widely even where
     * the names are close.
     */
    public static int character_counter_content_description = 2131953111;
    public static int character_counter_overflowed_content_description = 2131953112;
    public static int character_counter_pattern = 2131953113;
    public static int chip_text = 2131953119;
    public static int clear_text_end_icon_content_description = 2131953127;
    public static int collaborators_layout_scope_error_message = 2131953140;
    public static int collaborators_layout_scope_error_title = 2131953141;
    /**
     * The 18 common_ fields hold 2131953145 through 2131953162 in order. common_open_on_phone and
     * the two common_signin_ fields close the run because 'o' and 's' sort after the letter that
     * starts the fifteen suffixes before them.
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
     * commons_ follows every common_ name because, after common, '_' (0x5F) is lower than 's'
     * (0x73). From here through commons_core_item_list_price_not_defined_motors, 337 fields hold
     * the unbroken run 2131953168 to 2131953504. The first 204 of them, the commons_core_currency_
     * fields, are 102 plural-then-singular pairs.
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
    /**
     * Holds 2131953264. commons_core_decimal_currency_lari_plural is a different field with
     * 2131953440, so the same word under the two commons_core_ prefixes gives two unrelated
     * numbers.
     */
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
    /**
     * andes_currency_peso_plural holds 2131952601 and this field holds 2131953310. Many currency
     * words appear under both the andes_ and commons_core_ prefixes with unrelated values, so the
     * two families can't stand in for each other.
     */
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
     * Carries the same non-ASCII ö as the andes_ pair, with the same need for a matching source
     * encoding. It sorts after commons_core_currency_tugrik_ for the same reason, at 2131953364
     * and 2131953365.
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
     * decimal_ sorts after currency_ because 'd' is higher than 'c'. The
     * commons_core_decimal_currency_ block is 126 fields holding 2131953372 to 2131953497. Four of
     * them are singles: bitcoin, eth, meli and usdp. The other 122 form 61 plural-then-singular
     * pairs.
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
     * Holds 2131953384, while andes_currency_bitcoin holds 2131952424. In the commons_ family this
     * single sits under decimal_currency_, whereas in the andes_ family it sits among the plain
     * currency names.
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
     * Follows the decimal_currency_ block because 'e' sorts after 'd' right after commons_core_.
     * Its value, 2131953498, is one above commons_core_decimal_currency_usdp.
     */
    public static int commons_core_empty_string = 2131953498;
    /**
     * The auction stop-time fields run 2131953499 to 2131953502. The bare name comes first as a
     * prefix of the others, then _d_h, _h_m and _m_s by their first differing letter.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;
    public static int commons_core_item_auction_stop_time_d_h = 2131953500;
    public static int commons_core_item_auction_stop_time_h_m = 2131953501;
    public static int commons_core_item_auction_stop_time_m_s = 2131953502;
    /**
     * The two list-price fields hold 2131953503 and 2131953504; the one with the _motors suffix
     * comes second because the shorter name is its prefix. After them the values jump 38, to
     * 2131953542.
     */
    public static int commons_core_item_list_price_not_defined = 2131953503;
    public static int commons_core_item_list_price_not_defined_motors = 2131953504;
    public static int confirm_device_credential_password = 2131953542;
    /**
     * Holds 2131953759, 217 above the line before; none of the fields shown holds a value in
     * between.
     */
    public static int copy_toast_msg = 2131953759;
    /**
     * The eight crop_image_ fields hold 2131954236 to 2131954243 with no gap. The _activity_ names
     * come before the _menu_ names, and within the menu names flip comes before flip_horizontally
     * and flip_vertically as their prefix.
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
     * The 13 data_privacy_helper_libdataprivacy_ fields hold 2131954353 to 2131954365.
     * ui_components_permissions_ uses the same 13 suffixes in the same order, and each of those
     * fields holds this block's value plus 4467: 2131954353 plus 4467 is 2131958820.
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
     * Holds 2131954388, a lone value between the data_privacy_ run and the error_handler_core_
     * fields.
     */
    public static int default_error_msg = 2131954388;
    /**
     * The 14 error_handler_core_ fields spread over the 39 numbers from 2131954591 to 2131954629.
     * After 591 the values jump to 601 and 602, then 614 to 616, 618 to 621 and 626 to 629, so the
     * unheld numbers between them are not taken by any field shown.
     */
    public static int error_handler_core_contact_support_prompt = 2131954591;
    public static int error_handler_core_default_failure_screen_subtitle = 2131954601;
    public static int error_handler_core_default_failure_screen_title = 2131954602;
    /**
     * Holds 2131954614. landing_network_subtitle, ui_components_errorhandler_network_subtitle and
     * webkit_network_subtitle end in the same words but hold 2131955652, 2131958789 and
     * 2131959036.
     */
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
    /**
     * Sorts after every error_handler_ name because 'i' is higher than 'h' after error_. It holds
     * 2131954631, two above error_handler_core_temp_error_title_snackbar.
     */
    public static int error_icon_content_description = 2131954631;
    public static int exposed_dropdown_menu_content_description = 2131954698;
    public static int fab_transformation_scrim_behavior = 2131954719;
    public static int fab_transformation_sheet_behavior = 2131954720;
    /**
     * The three fallback_menu_item_ fields hold 2131954761 to 2131954763, with copy_link,
     * open_in_browser and share_link in c, o, s order.
     */
    public static int fallback_menu_item_copy_link = 2131954761;
    public static int fallback_menu_item_open_in_browser = 2131954762;
    public static int fallback_menu_item_share_link = 2131954763;
    /**
     * The seven fingerprint_ fields hold 2131954769 to 2131954774 and then 2131954776, leaving
     * 2131954775 unheld between fingerprint_error_user_canceled and fingerprint_not_recognized.
     */
    public static int fingerprint_dialog_touch_sensor = 2131954769;
    public static int fingerprint_error_hw_not_available = 2131954770;
    public static int fingerprint_error_hw_not_present = 2131954771;
    public static int fingerprint_error_lockout = 2131954772;
    public static int fingerprint_error_no_fingerprints = 2131954773;
    /**
     * Holds 2131954774. generic_error_user_canceled ends the same way but holds 2131954820.
     */
    public static int fingerprint_error_user_canceled = 2131954774;
    public static int fingerprint_not_recognized = 2131954776;
    /**
     * The two flox_ names differ only in their last letter, 'b' before 'm', and hold 2131954782
     * and 2131954783 in that order.
     */
    public static int flox_back_button_accessibility_mlb = 2131954782;
    public static int flox_back_button_accessibility_mlm = 2131954783;
    /**
     * The three generic_error_ fields hold 2131954815, 2131954816 and 2131954820, leaving
     * 2131954817 to 2131954819 unheld. no_device_credential comes before no_keyguard because 'd'
     * is lower than 'k'.
     */
    public static int generic_error_no_device_credential = 2131954815;
    public static int generic_error_no_keyguard = 2131954816;
    public static int generic_error_user_canceled = 2131954820;
    public static int hide_bottom_view_on_scroll_behavior = 2131954837;
    public static int icon_content_description = 2131954860;
    /**
     * The 12 instore_ui_components_core_ fields hold 2131955158 to 2131955168 in an unbroken run
     * of 11, then 2131955174 for the last one. The fields whose names end in _icon_id hold ints
     * from the same rising sequence as every other field, not from a separate range.
     */
    public static int instore_ui_components_core_accessibility_brazilian_real_sign = 2131955158;
    public static int instore_ui_components_core_accessibility_dollar_sign = 2131955159;
    public static int instore_ui_components_core_accessibility_hours = 2131955160;
    public static int instore_ui_components_core_accessibility_kilo_meters = 2131955161;
    public static int instore_ui_components_core_accessibility_meters = 2131955162;
    public static int instore_ui_components_core_accessibility_middle_point = 2131955163;
    public static int instore_ui_components_core_accessibility_minutes = 2131955164;
    public static int instore_ui_components_core_button_add = 2131955165;
    public static int instore_ui_components_core_minus_icon_id = 2131955166;
    public static int instore_ui_components_core_plus_icon_id = 2131955167;
    public static int instore_ui_components_core_selection_activity_deeplink = 2131955168;
    public static int instore_ui_components_core_trash_icon_id = 2131955174;
    /**
     * Sorts after the instore_ names because 'n' is lower than 't' after i. It holds 2131955632, a
     * jump of 458.
     */
    public static int item_view_role_description = 2131955632;
    /**
     * The kyc_ fields and the six landing_ fields that follow form one unbroken run of ten values,
     * 2131955644 through 2131955653. The four kyc_ names ending in deeplink sort by the text
     * before that word: challenge, congrats, nothing, then webview.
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
    /**
     * Holds 2131955672, a lone value between the landing_ run and the login_ fields.
     */
    public static int loading_message = 2131955672;
    /**
     * Uppercase after login_ puts these 36 fields ahead of login_app_name, since 'M' (0x4D) is
     * lower than 'a' (0x61). The 18 login_ML_ fields hold 2131955694 to 2131955711 and the 18
     * login_MP_ fields hold 2131955730 to 2131955747. Both use the same 18 suffixes in the same
     * order, so each MP field holds its ML counterpart's value plus 36, for example 2131955694 and
     * 2131955730.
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
     * The 45 fields from here through login_wrong_username spread over the 76 numbers from
     * 2131955750 to 2131955825. The unheld numbers are 757, 761 to 763, 767 to 782, 801, 804, 805
     * and 812 to 819, 31 in all, so 76 minus 31 leaves the 45 held.
     */
    public static int login_app_name = 2131955750;
    public static int login_auto_detect_code_in_progress = 2131955751;
    public static int login_change_user_text = 2131955752;
    public static int login_code_was_send = 2131955753;
    public static int login_code_was_verified = 2131955754;
    public static int login_continue_button = 2131955755;
    public static int login_create_account_button = 2131955756;
    /**
     * login_email comes before login_email_capitalized as its prefix, and both come before
     * login_empty_field because 'a' is lower than 'p' after login_em. The three hold 2131955758 to
     * 2131955760.
     */
    public static int login_email = 2131955758;
    public static int login_email_capitalized = 2131955759;
    public static int login_empty_field = 2131955760;
    public static int login_forgot_password_button = 2131955764;
    public static int login_generic_web_view_header_title = 2131955765;
    public static int login_go_to_faqs_button = 2131955766;
    public static int login_operator_not_allowed_error = 2131955783;
    public static int login_password_header_title = 2131955784;
    public static int login_password_hide = 2131955785;
    public static int login_password_hint = 2131955786;
    public static int login_password_show = 2131955787;
    /**
     * The four password-title fields sort as ml, ml_ifpe, mp, mp_ifpe: each bare name is a prefix
     * of its _ifpe form, and 'l' sorts before 'p'. They hold 2131955788 to 2131955791.
     */
    public static int login_password_title_ml = 2131955788;
    public static int login_password_title_ml_ifpe = 2131955789;
    public static int login_password_title_mp = 2131955790;
    public static int login_password_title_mp_ifpe = 2131955791;
    public static int login_phone = 2131955792;
    public static int login_phone_validation_call_sent_to = 2131955793;
    public static int login_phone_validation_call_title = 2131955794;
    /**
     * The two could_not_detect names differ only after when_, where 'e' of email sorts before 'p'
     * of phone. The values are 2131955795 and 2131955796.
     */
    public static int login_phone_validation_could_not_detect_sms_code_when_email = 2131955795;
    public static int login_phone_validation_could_not_detect_sms_code_when_phone = 2131955796;
    public static int login_phone_validation_header = 2131955797;
    public static int login_phone_validation_invalid_code = 2131955798;
    public static int login_phone_validation_title = 2131955799;
    public static int login_privacy_footer = 2131955800;
    public static int login_resend_by_call = 2131955802;
    public static int login_sign_in_button = 2131955803;
    public static int login_try_other_way = 2131955806;
    public static int login_user = 2131955807;
    public static int login_user_incomplete = 2131955808;
    public static int login_user_site_platform_mismatch = 2131955809;
    public static int login_username_hint = 2131955810;
    public static int login_username_or_phone_header = 2131955811;
    public static int login_welcome_fast_track_title = 2131955820;
    public static int login_welcome_title = 2131955821;
    public static int login_welcome_title_header = 2131955822;
    public static int login_wrong_password = 2131955823;
    public static int login_wrong_site_error = 2131955824;
    public static int login_wrong_username = 2131955825;
    /**
     * The maps_ and material_ fields together run unbroken from 2131955890 to 2131955908, 19
     * fields. maps_ comes first because 'p' is lower than 't' after ma.
     */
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
     * The three mobile_permissions_ fields hold 2131955970 to 2131955972. Inside btnActivate and
     * btnNotNow the capital letters decide the order, 'A' before 'N', and both come before
     * settings because 'b' is lower than 's'.
     */
    public static int mobile_permissions_btnActivate = 2131955970;
    public static int mobile_permissions_btnNotNow = 2131955971;
    public static int mobile_permissions_settings = 2131955972;
    /**
     * The 35 mtrl_ fields hold the unbroken run 2131956324 to 2131956358, which starts 352 above
     * mobile_permissions_settings. The 31 mtrl_picker_ fields fill the end of that run.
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
     * Sorts after every mtrl_ name because 'n' is higher than 'm'. It holds 2131956441;
     * navigationcp_default_text follows at 2131956465.
     */
    public static int native_reauth_native_reauth_deep_link = 2131956441;
    public static int navigationcp_default_text = 2131956465;
    /**
     * password_toggle_content_description and the four path_ fields form an unbroken run,
     * 2131956719 to 2131956723. password_ sorts first because 's' is lower than 't' after pa.
     */
    public static int password_toggle_content_description = 2131956719;
    public static int path_password_eye = 2131956720;
    public static int path_password_eye_mask_strike_through = 2131956721;
    public static int path_password_eye_mask_visible = 2131956722;
    public static int path_password_strike_through = 2131956723;
    public static int pick_image_intent_chooser_title = 2131957040;
    /**
     * The nine rcm_ fields hold 2131957894 to 2131957902 with no gap, 854 above
     * pick_image_intent_chooser_title at 2131957040.
     */
    public static int rcm_advertising_label_text = 2131957894;
    public static int rcm_cart_congrats = 2131957895;
    public static int rcm_cart_retry = 2131957896;
    public static int rcm_plus_string = 2131957897;
    public static int rcm_portrait_card_alternative_text = 2131957898;
    public static int rcm_portrait_card_installments_text = 2131957899;
    public static int rcm_see_cart = 2131957900;
    public static int rcm_slash_string = 2131957901;
    public static int rcm_view_more_text = 2131957902;
    /**
     * The 26 remedy_ fields spread over the 54 numbers from 2131957937 to 2131957990. After
     * remedy_advanced_options_item at 937 the next value is 964. Later 967 and 985 are also
     * unheld, so 28 numbers in the span hold no field.
     */
    public static int remedy_advanced_options_item = 2131957937;
    public static int remedy_debug_mode_accept_button = 2131957964;
    public static int remedy_debug_mode_cancel_button = 2131957965;
    public static int remedy_deep_link_home = 2131957966;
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
     * The two remedy_scheme_ names differ only in their last letter, 'l' before 'p', and hold
     * 2131957988 and 2131957989.
     */
    public static int remedy_scheme_ml = 2131957988;
    public static int remedy_scheme_mp = 2131957989;
    public static int remedy_select_mock_mode_level = 2131957990;
    /**
     * Sorts between remedy_ and security_ because 'r' is lower than 's', and 'a' of search is
     * lower than 'c' of security. It holds 2131958071.
     */
    public static int search_menu_title = 2131958071;
    /**
     * The six security_preferences_ fields hold 2131958085 to 2131958089 and then 2131958093,
     * leaving 2131958090 to 2131958092 unheld. They come before security_two_fa_ because 'p' is
     * lower than 't'.
     */
    public static int security_preferences_challenge_activity_button = 2131958085;
    public static int security_preferences_challenge_activity_no_fingerprint_title = 2131958086;
    public static int security_preferences_challenge_activity_no_ppp_title = 2131958087;
    public static int security_preferences_challenge_activity_title = 2131958088;
    public static int security_preferences_deep_link = 2131958089;
    public static int security_preferences_platform = 2131958093;
    /**
     * The 68 security_two_fa_totpinapp_ fields run from 2131958110 to 2131958178, 69 numbers with
     * one unheld. The qr_conformity_ names hold 2131958118 to 2131958138 and the qr_enrollment_
     * names hold 2131958139 to 2131958167.
     */
    public static int security_two_fa_totpinapp_back_home = 2131958110;
    public static int security_two_fa_totpinapp_character_s = 2131958111;
    public static int security_two_fa_totpinapp_close = 2131958112;
    public static int security_two_fa_totpinapp_deeplink_timeout = 2131958113;
    public static int security_two_fa_totpinapp_invalid_qr = 2131958114;
    public static int security_two_fa_totpinapp_invalid_qr_npc = 2131958115;
    public static int security_two_fa_totpinapp_loading = 2131958116;
    public static int security_two_fa_totpinapp_native_camera_title = 2131958117;
    public static int security_two_fa_totpinapp_qr_conformity_action_title = 2131958118;
    public static int security_two_fa_totpinapp_qr_conformity_cancel = 2131958119;
    public static int security_two_fa_totpinapp_qr_conformity_cancel_snackbar = 2131958120;
    public static int security_two_fa_totpinapp_qr_conformity_confirm = 2131958121;
    public static int security_two_fa_totpinapp_qr_conformity_device_title = 2131958122;
    /**
     * Comes right after security_two_fa_totpinapp_qr_conformity_device_title, whose name is its
     * prefix. The values are 2131958122 and 2131958123.
     */
    public static int security_two_fa_totpinapp_qr_conformity_device_title_browser_operating_system = 2131958123;
    public static int security_two_fa_totpinapp_qr_conformity_empty_location = 2131958124;
    public static int security_two_fa_totpinapp_qr_conformity_location_title = 2131958125;
    public static int security_two_fa_totpinapp_qr_conformity_operation_title = 2131958126;
    public static int security_two_fa_totpinapp_qr_conformity_place_info = 2131958127;
    /**
     * The three time_ fields sort as minutes_ago, now, title by their first letters m, n, t, and
     * hold 2131958128 to 2131958130.
     */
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
    /**
     * Holds 2131958164; no field holds 2131958163, the only gap in the security_two_fa_totpinapp_
     * block. It follows qr_enrollment_subtitle because 'b' of subtitle is lower than 'c' of
     * success.
     */
    public static int security_two_fa_totpinapp_qr_enrollment_success_title = 2131958164;
    public static int security_two_fa_totpinapp_qr_enrollment_ted_transfer = 2131958165;
    public static int security_two_fa_totpinapp_qr_enrollment_timeout_description = 2131958166;
    public static int security_two_fa_totpinapp_qr_enrollment_timeout_rescan = 2131958167;
    public static int security_two_fa_totpinapp_qr_error_challenge_expired_subtitle = 2131958168;
    public static int security_two_fa_totpinapp_qr_error_challenge_expired_title = 2131958169;
    public static int security_two_fa_totpinapp_qr_error_content = 2131958170;
    public static int security_two_fa_totpinapp_qr_error_different_user_browser_subtitle = 2131958171;
    public static int security_two_fa_totpinapp_qr_error_title = 2131958172;
    public static int security_two_fa_totpinapp_scanned_different_account_content = 2131958173;
    public static int security_two_fa_totpinapp_scanned_different_account_title = 2131958174;
    public static int security_two_fa_totpinapp_title_conformity_success = 2131958175;
    public static int security_two_fa_totpinapp_understood = 2131958176;
    public static int security_two_fa_totpinapp_understood_ce = 2131958177;
    public static int security_two_fa_totpinapp_understood_web_mobile = 2131958178;
    /**
     * Holds 2131958547. It sorts after security_ because 't' is higher than 'e' after s.
     */
    public static int status_bar_notification_info_overflow = 2131958547;
    /**
     * The 38 ui_components_ fields spread over the 55 numbers from 2131958781 to 2131958835. The
     * unheld numbers are 785, 786, 792, 794, 798 to 803, 807 to 809, 812, 817, 819 and 833, 17 in
     * all.
     */
    public static int ui_components_action_back_description = 2131958781;
    public static int ui_components_action_bar_back_action_description = 2131958782;
    public static int ui_components_action_bar_search = 2131958783;
    public static int ui_components_action_bar_toolbar_text_default = 2131958784;
    public static int ui_components_drawer_opened = 2131958787;
    public static int ui_components_errorhandler_button_label = 2131958788;
    /**
     * Holds 2131958789; error_handler_core_network_subtitle ends in the same words but holds
     * 2131954614. The ui_components_errorhandler_ fields hold 2131958788 to 2131958797 except for
     * 2131958792 and 2131958794.
     */
    public static int ui_components_errorhandler_network_subtitle = 2131958789;
    public static int ui_components_errorhandler_network_title = 2131958790;
    public static int ui_components_errorhandler_retry_button = 2131958791;
    public static int ui_components_errorhandler_server_subtitle = 2131958793;
    public static int ui_components_errorhandler_server_title = 2131958795;
    public static int ui_components_errorhandler_snackbar_network_error = 2131958796;
    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;
    public static int ui_components_pdf_viewer_address_form_comment_format = 2131958804;
    public static int ui_components_pdf_viewer_cannot_show_document = 2131958805;
    public static int ui_components_pdf_viewer_default_file_name = 2131958806;
    public static int ui_components_pdf_viewer_downloading_msg = 2131958810;
    public static int ui_components_pdf_viewer_error_subtitle_permission = 2131958811;
    public static int ui_components_pdf_viewer_error_title_permission = 2131958813;
    public static int ui_components_pdf_viewer_go_to_playstore = 2131958814;
    public static int ui_components_pdf_viewer_pick_one = 2131958815;
    public static int ui_components_pdf_viewer_reader_not_available = 2131958816;
    public static int ui_components_pdf_viewer_share = 2131958818;
    /**
     * The 13 ui_components_permissions_ fields hold the unbroken run 2131958820 to 2131958832.
     * Each one is 4467 above the data_privacy_helper_libdataprivacy_ field with the same suffix:
     * for the last pair, 2131958832 minus 2131954365 is 4467.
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
     * The two ui_components_toolbar_ fields hold 2131958834 and 2131958835. The action_bar_ fields
     * with the same suffixes hold 2131958783 and 2131958784, so these names don't share values
     * either.
     */
    public static int ui_components_toolbar_search = 2131958834;
    public static int ui_components_toolbar_text_default = 2131958835;
    /**
     * ui_widget_ comes after ui_components_ because 'w' is higher than 'c'. It holds 2131958885.
     */
    public static int ui_widget_banner_officialstore_label = 2131958885;
    /**
     * The five user_blocker_ fields hold 2131958900 to 2131958904, and user_blocker_logout comes
     * before user_blocker_logout_deeplink as its prefix. All user_ names come before
     * userbiometrics_ because '_' (0x5F) is lower than 'b'.
     */
    public static int user_blocker_exit_deeplink = 2131958900;
    public static int user_blocker_finish_deeplink = 2131958901;
    public static int user_blocker_home_deeplink = 2131958902;
    public static int user_blocker_logout = 2131958903;
    public static int user_blocker_logout_deeplink = 2131958904;
    /**
     * The nine userbiometrics_core_ fields hold 2131958913 to 2131958919, then 2131958921 and
     * 2131958922, leaving 2131958920 unheld between the two title_ fields.
     */
    public static int userbiometrics_core_alternative = 2131958913;
    public static int userbiometrics_core_cancel = 2131958914;
    public static int userbiometrics_core_change_method = 2131958915;
    public static int userbiometrics_core_dirty_sensor = 2131958916;
    public static int userbiometrics_core_not_matching_fingerprint_msg = 2131958917;
    public static int userbiometrics_core_recoverable_error = 2131958918;
    public static int userbiometrics_core_title_biometrics_text = 2131958919;
    public static int userbiometrics_core_title_ppp_text = 2131958921;
    public static int userbiometrics_core_user_fingerprint_text_tip = 2131958922;
    /**
     * The 12 var_ fields hold the unbroken run 2131958932 to 2131958943. var_quantity comes before
     * its _confirm, _hint, _morethan and _validation forms as their prefix, and those follow by c,
     * h, m, v.
     */
    public static int var_attribute_empty_choice = 2131958932;
    public static int var_attribute_name_template = 2131958933;
    public static int var_choose = 2131958934;
    public static int var_core_quantity = 2131958935;
    public static int var_last_available = 2131958936;
    public static int var_last_available_stock = 2131958937;
    public static int var_no_stock = 2131958938;
    public static int var_quantity = 2131958939;
    public static int var_quantity_confirm = 2131958940;
    public static int var_quantity_hint = 2131958941;
    public static int var_quantity_morethan = 2131958942;
    public static int var_quantity_validation = 2131958943;
    /**
     * The 63 webkit_ fields run from 2131958990 to 2131959055, 66 numbers with 2131958996,
     * 2131959033 and 2131959034 unheld. webkit_2_deeplink comes first because '2' (0x32) is lower
     * than every letter.
     */
    public static int webkit_2_deeplink = 2131958990;
    public static int webkit_close_button = 2131958991;
    public static int webkit_component_allow = 2131958992;
    public static int webkit_component_image_gallery_pictures_album_name = 2131958993;
    public static int webkit_component_method_args_null_error = 2131958994;
    public static int webkit_component_missing_webview_error = 2131958995;
    public static int webkit_component_sent_to = 2131958997;
    public static int webkit_core_missing_webview_error = 2131958998;
    public static int webkit_emptystate_login_body = 2131958999;
    public static int webkit_emptystate_login_button = 2131959000;
    public static int webkit_emptystate_login_title = 2131959001;
    /**
     * The 14 webkit_error_alt_title_ fields hold 2131959002 to 2131959015 and the 12
     * webkit_error_description_ fields hold 2131959016 to 2131959027; alt sorts before description
     * because 'a' is lower than 'd'.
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
    public static int webkit_login_button = 2131959035;
    public static int webkit_network_subtitle = 2131959036;
    public static int webkit_network_title = 2131959037;
    /**
     * The 14 webkit_page_native_actions_ fields hold 2131959038 to 2131959051. Several of their
     * suffixes also appear under webkit_component_, for example webkit_component_allow at
     * 2131958992 against webkit_page_native_actions_allow at 2131959038, so the two sets hold
     * different numbers.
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
    public static int webkit_page_native_actions_permissions_modal_geolocation_accept_buttom = 2131959047;
    public static int webkit_page_native_actions_permissions_modal_geolocation_denied_button = 2131959048;
    public static int webkit_page_native_actions_permissions_modal_geolocation_message = 2131959049;
    public static int webkit_page_native_actions_permissions_modal_geolocation_title = 2131959050;
    public static int webkit_page_native_actions_sent_to = 2131959051;
    public static int webkit_qp_error_info_bar = 2131959052;
    public static int webkit_qp_error_info_subtitle = 2131959053;
    public static int webkit_qp_error_info_title = 2131959054;
    /**
     * Holds the largest value here, 2131959055. Integer.MAX_VALUE is 2147483647, which leaves
     * 15524592 of headroom, and the smallest value, 2131951721, is also positive, so no value in
     * the table is negative.
     */
    public static int webkit_select_file = 2131959055;

    /**
     * Private and empty; nothing in the class calls it, so no code shown creates an instance, and
     * every field is reached statically through the class name.
     */
    private StringResourceIds() {
    }
}
