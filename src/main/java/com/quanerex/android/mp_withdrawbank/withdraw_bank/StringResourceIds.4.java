package com.quanerex.android.mp_withdrawbank.withdraw_bank;

// Static resource identifiers for currency names and related commons and congrats strings.
public final class StringResourceIds {

    /**
     * These fields are static but not final, so the compiler does not inline their values into
     * callers, and every use reads the field at run time. For the same reason none of them can be
     * a case label in a switch. Assigning to one changes what every later reader in the process
     * sees.
     */
    public static int commons_core_currency_jamaican_dollar_plural = 2131953250;

    /**
     * Each currency name comes as a plural and singular pair with adjacent ids, plural first. Here
     * jamaican dollar plural is 2131953250 and singular is 2131953251, one higher. Code that adds
     * or subtracts 1 to move between the two forms depends on this order holding for every pair,
     * and nothing in this class enforces it.
     */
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
     * tugrik and tögrög are two separate pairs with distinct ids, 2131953362/2131953363 and
     * 2131953364/2131953365. This identifier contains a non-ASCII letter, which Java allows, so a
     * lookup by field name must match that exact character.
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
     * The decimal-currency block continues the same numbering straight on from the whole-currency
     * block. zloty singular is 2131953371 and agora plural is 2131953372, so a range check on ids
     * alone cannot tell the two blocks apart.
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
     * bitcoin has a single id with no plural or singular split. A caller that builds a name by
     * appending "_plural" or "_singular" to a unit name finds no field here. eth, meli and usdp
     * below follow the same single-id pattern.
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
     * A single id with no plural or singular form, like bitcoin above.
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
    /**
     * lari also appears in the whole-currency block as 2131953264/2131953265. The word is the
     * same, but these are different ids under a different prefix and are not interchangeable.
     */
    public static int commons_core_decimal_currency_lari_plural = 2131953440;
    public static int commons_core_decimal_currency_lari_singular = 2131953441;
    public static int commons_core_decimal_currency_luma_plural = 2131953442;
    public static int commons_core_decimal_currency_luma_singular = 2131953443;
    /**
     * A single id with no plural or singular form. The fields next to it, milieme, still come in
     * pairs.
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
     * This is the last decimal-currency entry and, like bitcoin and eth, it has a single id rather
     * than a pair.
     */
    public static int commons_core_decimal_currency_usdp = 2131953497;
    /**
     * This is an identifier like every other field here, not the text itself. It has to be
     * resolved through the app's resources before there is any string to show.
     */
    public static int commons_core_empty_string = 2131953498;
    /**
     * The auction stop-time entries are one base id plus three variants named by unit pairs: d_h,
     * h_m and m_s. They run consecutively from 2131953499 to 2131953502, and each variant is its
     * own resource.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;
    public static int commons_core_item_auction_stop_time_d_h = 2131953500;
    public static int commons_core_item_auction_stop_time_h_m = 2131953501;
    public static int commons_core_item_auction_stop_time_m_s = 2131953502;
    public static int commons_core_item_list_price_not_defined = 2131953503;
    /**
     * The motors variant has its own id, 2131953504, one above the general entry at 2131953503.
     * Choosing one or the other selects a different resource.
     */
    public static int commons_core_item_list_price_not_defined_motors = 2131953504;
    /**
     * The numbering jumps here from 2131953504 to 2131953542, so the values in this class do not
     * form one unbroken range. Stepping through every number from the first field to the last
     * would hit many ids that have no field in this class.
     */
    public static int confirm_device_credential_password = 2131953542;
    /**
     * There is another gap here: 2131953543 lies between the previous field and this one, and
     * 2131953546 between the button and image entries, and neither has a field.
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
    public static int congrats_sdk_approved_default_money_in_header_title = 2131953556;
    public static int congrats_sdk_approved_default_payment_header_title = 2131953557;
    public static int congrats_sdk_approved_default_transfer_header_title = 2131953558;
    public static int congrats_sdk_body_title_total = 2131953559;
    public static int congrats_sdk_body_transfer_title = 2131953560;
    public static int congrats_sdk_copied_to_clipboard_ack = 2131953561;
    public static int congrats_sdk_date_divider = 2131953562;
    public static int congrats_sdk_error_title = 2131953563;
    /**
     * The numbering jumps from 2131953563 to 2131953578 between the error title and the hour
     * entry.
     */
    public static int congrats_sdk_hour = 2131953578;
    public static int congrats_sdk_operation_info_label = 2131953579;
    public static int congrats_sdk_pending_default_body = 2131953580;
    public static int congrats_sdk_pending_default_money_in_header_title = 2131953581;
    public static int congrats_sdk_pending_default_payment_header_title = 2131953582;
    public static int congrats_sdk_pending_default_transfer_header_title = 2131953583;
    /**
     * Three header titles have similar names but distinct ids: rejected_bank_closed is 2131953584,
     * rejected_by_bank_close is 2131953590 and rejected_by_bank_closed is 2131953592. Choosing by
     * a name that only looks right yields a different resource.
     */
    public static int congrats_sdk_rejected_bank_closed_transfer_header_title = 2131953584;
    public static int congrats_sdk_rejected_by_admin_transfer_body_message = 2131953585;
    public static int congrats_sdk_rejected_by_admin_transfer_header_title = 2131953586;
    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_body_message = 2131953587;
    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_header_title = 2131953588;
    /**
     * bank_close and bank_closed each have their own body message and header title, at
     * 2131953589/2131953590 and 2131953591/2131953592. The two spellings name separate entries and
     * must be kept apart when mapping a rejection reason to text.
     */
    public static int congrats_sdk_rejected_by_bank_close_transfer_body_message = 2131953589;
    public static int congrats_sdk_rejected_by_bank_close_transfer_header_title = 2131953590;
    public static int congrats_sdk_rejected_by_bank_closed_transfer_body_message = 2131953591;
    public static int congrats_sdk_rejected_by_bank_closed_transfer_header_title = 2131953592;
    public static int congrats_sdk_rejected_by_bank_transfer_body_message = 2131953593;
    public static int congrats_sdk_rejected_by_bank_transfer_header_title = 2131953594;
    /**
     * The caps rejection is covered here by a footer action and a header title. Unlike the
     * neighbouring rejection entries, it has no body message field in this class.
     */
    public static int congrats_sdk_rejected_by_caps_transfer_footer_action = 2131953595;
    public static int congrats_sdk_rejected_by_caps_transfer_header_title = 2131953596;
    public static int congrats_sdk_rejected_by_compliance_transfer_body_message = 2131953597;

}
