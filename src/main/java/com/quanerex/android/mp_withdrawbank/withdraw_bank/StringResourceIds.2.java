package com.quanerex.android.mp_withdrawbank.withdraw_bank;

// Static int string resource IDs for Andes currency names, core currency labels and component strings.
public final class StringResourceIds {
    /**
     * Every field is public static but not final, so none is a compile-time constant. That means a
     * value cannot be used as a switch case label or an annotation argument, and an assignment
     * anywhere changes it for every later reader in the process. A number is only meaningful while
     * it equals the ID the running build's resource table gives the same name. A stale value
     * passed to a lookup such as getString reaches a different string, or throws
     * Resources.NotFoundException if no resource has that ID.
     */
    public static int andes_components_decimal_currency_centime_singular = 2131952204;
    public static int andes_components_decimal_currency_centimo_plural = 2131952205;
    /**
     * Each plural and singular pair takes two consecutive IDs with the plural first. For example,
     * centimo is 2131952205 for plural and 2131952206 for singular. Code that picks by count has
     * to choose the field by its name; the numbers carry no plural or singular meaning of their
     * own.
     */
    public static int andes_components_decimal_currency_centimo_singular = 2131952206;
    public static int andes_components_decimal_currency_chhertum_plural = 2131952207;
    public static int andes_components_decimal_currency_chhertum_singular = 2131952208;
    public static int andes_components_decimal_currency_dime_plural = 2131952209;
    public static int andes_components_decimal_currency_dime_singular = 2131952210;
    /**
     * Many andes_components_decimal_currency_ names repeat an andes_currency_ name; dinar, for
     * example, is 2131952211 here and 2131952461 below. They are different IDs, so a change meant
     * for both sets has to touch both fields.
     */
    public static int andes_components_decimal_currency_dinar_plural = 2131952211;
    public static int andes_components_decimal_currency_dinar_singular = 2131952212;
    public static int andes_components_decimal_currency_dirham_plural = 2131952213;
    public static int andes_components_decimal_currency_dirham_singular = 2131952214;
    /**
     * eth has no _plural or _singular suffix, so this one ID is used whatever the count. The same
     * holds for meli and usdp in this group.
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
     * A single ID with no plural or singular form, like eth above.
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
     * usdp has a single ID with no plural or singular form. It is the last decimal currency name;
     * the values that follow belong to the other component strings.
     */
    public static int andes_components_decimal_currency_usdp = 2131952305;
    /**
     * From here to andes_components_textfield_state_validated the names are component labels
     * rather than currency names, still in the same ascending ID sequence.
     */
    public static int andes_components_discount_accessibility = 2131952306;
    public static int andes_components_discount_percentage = 2131952307;
    public static int andes_components_dismiss_button = 2131952308;
    /**
     * The values skip from 2131952308 to 2131952310 here, so the IDs are not one contiguous run.
     * Code must not walk from one string to the next by adding one to an ID.
     */
    public static int andes_components_dropdown_multiple = 2131952310;
    public static int andes_components_empty_string = 2131952311;
    /**
     * Another gap: after 2131952311 the next value is 2131952321, leaving nine numbers with no
     * field in this class.
     */
    public static int andes_components_helper_status_caution = 2131952321;
    public static int andes_components_helper_status_error = 2131952322;
    public static int andes_components_input_stepper_add_content_description = 2131952326;
    public static int andes_components_input_stepper_badge_content_description = 2131952327;
    public static int andes_components_input_stepper_disabled_description = 2131952328;
    public static int andes_components_input_stepper_remove_content_description = 2131952329;
    /**
     * The IDs jump from 2131952329 to 2131952347 here, so the pagination strings do not directly
     * follow the input stepper ones.
     */
    public static int andes_components_pagination_next_page = 2131952347;
    public static int andes_components_pagination_of = 2131952348;
    public static int andes_components_pagination_page = 2131952349;
    public static int andes_components_pagination_pages = 2131952350;
    public static int andes_components_pagination_previous_page = 2131952351;
    /**
     * Gap from 2131952351 to 2131952358. andes_components_slider_of and
     * andes_components_pagination_of are separate IDs even though the names end alike.
     */
    public static int andes_components_slider_of = 2131952358;
    public static int andes_components_slider_range_end = 2131952359;
    public static int andes_components_slider_range_start = 2131952360;
    public static int andes_components_slider_selected_range = 2131952361;
    public static int andes_components_slider_selected_value = 2131952362;
    public static int andes_components_slider_to = 2131952363;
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
     * Gap from 2131952376 to 2131952379 before the text field strings.
     */
    public static int andes_components_textfield_clear = 2131952379;
    public static int andes_components_textfield_state_loading = 2131952380;
    /**
     * Gap from 2131952380 to 2131952383, so the two text field state IDs are not adjacent.
     */
    public static int andes_components_textfield_state_validated = 2131952383;
    /**
     * After another gap, from 2131952383 to 2131952398, the core peso and centavo names start.
     * andes_core_currency_centavo_plural (2131952398) is a different ID from
     * andes_currency_centavo_plural (2131952437), so the two cannot be swapped for each other.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;
    public static int andes_core_currency_centavo_singular = 2131952399;
    public static int andes_core_currency_peso_plural = 2131952400;
    public static int andes_core_currency_peso_singular = 2131952401;
    /**
     * Java names are case sensitive, so andes_currency_Tiyn_plural is a distinct field from
     * andes_components_decimal_currency_tiyn_plural further up, and each has its own ID. It sorts
     * first among the andes_currency_ names because an uppercase letter orders before every
     * lowercase one.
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
     * bitcoin has one ID with no plural or singular pair, so callers that append _plural or
     * _singular to a base name will not find a field for it.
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
     * eth has a single ID in this group too, with a value different from
     * andes_components_decimal_currency_eth (2131952215).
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
     * japonese and iene are separate plural and singular pairs with their own IDs. Picking one
     * does not pick the other.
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
     * meli has a single ID with no count forms, and its value differs from
     * andes_components_decimal_currency_meli (2131952252).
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
}
