package com.quanerex.android.discounts.payers;

// Holds string resource IDs for currency names and other common labels.
public final class StringResourceIds {
    /**
     * Every value in this class belongs to one unbroken sequence that rises by exactly one per
     * field. The sequence follows the field names sorted by character code, so each _plural entry
     * comes just before its _singular partner. For example, brunei_dollar_plural is 2131953190 and
     * brunei_dollar_singular is 2131953191. Adding, removing or renaming an entry moves the value
     * of every field after it, so the whole list has to be updated together, not one field at a
     * time.
     */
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
     * The plain dollar pair sits between dirham and dong, not next to the other *_dollar names.
     * Those names start with their own prefix word, such as brunei_ or canadian_, and so sort
     * elsewhere in the list.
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
    /**
     * franc comes before franco because the underscore after "franc" (0x5F) sorts below the letter
     * o (0x6F). So franc_plural and franc_singular take 2131953230 and 2131953231, and franco
     * follows at 2131953232.
     */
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
    /**
     * Ordering compares the whole name after the shared prefix, not a base word. peso_plural
     * therefore falls between peso_mexicano_singular (2131953309) and peso_uruguayo_plural
     * (2131953312), because p sorts between m and u. A new peso_* entry has to be slotted in by
     * the same rule, or the numbering stops following name order.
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
     * This name sorts after tugrik because the code point of ö is greater than that of u. That is
     * why tögrög_plural gets 2131953364, right after tugrik_singular at 2131953363. The identifier
     * is not ASCII, so the source must be compiled as UTF-8. Under another source encoding the
     * field name would not match what callers expect, and the file may not compile at all.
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
     * The decimal_currency group carries on the same sequence with no gap. zloty_singular ends the
     * currency group at 2131953371 and agora_plural starts this group at 2131953372. The currency
     * group holds 182 values (2131953190 to 2131953371), which is 91 plural/singular pairs.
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
     * bitcoin has a single ID with no plural/singular pair, so it takes one slot in the sequence.
     * It sits at 2131953384, between bani_singular (2131953383) and butu_plural (2131953385). A
     * lookup that builds a name by adding _plural or _singular to a base word will not reach this
     * field.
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
     * eth also has a single ID, 2131953407, between dirham_singular (2131953406) and fen_plural
     * (2131953408). It has no _plural or _singular form.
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
     * meli is one of the four single-ID entries in the decimal group, at 2131953444. It sits
     * between luma_singular (2131953443) and milieme_plural (2131953445), so any pairwise walk
     * over this group must allow for it.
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
     * usdp is the last decimal_currency entry and has a single ID, 2131953497. The decimal group
     * covers 126 values (2131953372 to 2131953497): 61 pairs plus the four single entries bitcoin,
     * eth, meli and usdp.
     */
    public static int commons_core_decimal_currency_usdp = 2131953497;
    /**
     * Entries after this point are general labels, not currency names, but they still follow the
     * same name order and numbering. empty_string takes 2131953498, straight after usdp.
     */
    public static int commons_core_empty_string = 2131953498;
    /**
     * This is the last field and the highest value in the class. The whole list spans 2131953190
     * to 2131953499, which is 310 consecutive values, one per field. A field added after this one
     * in name order would take 2131953500.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;
}
