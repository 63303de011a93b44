package com.quanerex.android.discounts.payers;

// String resource identifiers, keyed by resource name.
public final class StringResourceIds {

    /**
     * This is the lowest value in the table, and every later id is this value plus the field's
     * position. For example, the field six places further down, centas_plural, holds 2131952188 +
     * 9 = 2131952197.
     */
    public static int andes_components_decimal_currency_baisa_plural = 2131952188;
    public static int andes_components_decimal_currency_baisa_singular = 2131952189;
    public static int andes_components_decimal_currency_bani_plural = 2131952190;
    public static int andes_components_decimal_currency_bani_singular = 2131952191;
    /**
     * This key has a single field with no _singular or _plural partner. Code that picks a form by
     * appending a suffix to a base name finds no such field here.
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
     * This is another single-form key, like bitcoin, with no _singular or _plural variant.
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
     * This is a single-form key in the middle of the paired subunit names. It has one id and no
     * plural or singular partner.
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
     * This is the last single-form key in the decimal-currency group, at offset 117 from the first
     * field: 2131952188 + 117 = 2131952305. The next field continues at 2131952306 with no gap.
     * The values mark no boundary between key groups, so a group cannot be recognised from its
     * numbers alone.
     */
    public static int andes_components_decimal_currency_usdp = 2131952305;
    /**
     * Keys from here on are component labels rather than currency names. Their ids still run one
     * apart, continuing the same sequence.
     */
    public static int andes_components_discount_accessibility = 2131952306;
    public static int andes_components_discount_percentage = 2131952307;
    public static int andes_components_dismiss_button = 2131952308;
    public static int andes_components_dropdown_clear_text = 2131952309;
    public static int andes_components_dropdown_multiple = 2131952310;
    public static int andes_components_empty_string = 2131952311;
    /**
     * Month and weekday keys follow name order, not calendar order. February comes before January,
     * and Friday before Monday. A month or day id therefore cannot be computed from its number in
     * the year or week by adding an offset. Each has to be read from its own field.
     */
    public static int andes_components_february = 2131952312;
    /**
     * Each _short key sits directly after its full-name key, so here the short id is the full id
     * plus one. That holds only because the two names sort next to each other. Nothing in the
     * table enforces it.
     */
    public static int andes_components_february_short = 2131952313;
    public static int andes_components_file_uploader_file_preview_with_dismiss_action = 2131952314;
    public static int andes_components_file_uploader_image_preview = 2131952315;
    public static int andes_components_file_uploader_select_files = 2131952316;
    public static int andes_components_file_uploader_with_dismiss_action = 2131952317;
    public static int andes_components_file_uploader_with_options_action = 2131952318;
    public static int andes_components_friday = 2131952319;
    public static int andes_components_friday_short = 2131952320;
    public static int andes_components_helper_status_caution = 2131952321;
    public static int andes_components_helper_status_error = 2131952322;
    public static int andes_components_hidden_content_description = 2131952323;
    public static int andes_components_hide_amount_description = 2131952324;
    public static int andes_components_hide_password = 2131952325;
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
    public static int andes_components_sunday = 2131952377;
    public static int andes_components_sunday_short = 2131952378;
    public static int andes_components_textfield_clear = 2131952379;
    public static int andes_components_textfield_state_loading = 2131952380;
    public static int andes_components_textfield_state_password_hidden = 2131952381;
    public static int andes_components_textfield_state_password_visible = 2131952382;
    public static int andes_components_textfield_state_validated = 2131952383;
    public static int andes_components_thursday = 2131952384;
    public static int andes_components_thursday_short = 2131952385;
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
     * These core currency keys are separate from the andes_currency_ keys below. The same word,
     * such as centavo, appears in both families with different ids, and an id from one family
     * never matches the other.
     */
    public static int andes_core_currency_centavo_plural = 2131952398;
    public static int andes_core_currency_centavo_singular = 2131952399;
    public static int andes_core_currency_peso_plural = 2131952400;
    public static int andes_core_currency_peso_singular = 2131952401;
    /**
     * Field names are case-sensitive. This capitalised Tiyn key is a different field from the
     * lowercase tiyn keys in the decimal-currency group. It is listed before agora because an
     * uppercase letter comes before every lowercase letter in character order.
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
    /**
     * This family repeats many subunit names already present in the decimal-currency group, such
     * as baisa, bani and butu, but under different ids. The baisa_plural id here is 2131952416,
     * while the decimal-currency baisa_plural is 2131952188, a difference of 228. Passing an id
     * from one family where the other is expected yields a different string resource, not an
     * error.
     */
    public static int andes_currency_baisa_plural = 2131952416;
    public static int andes_currency_baisa_singular = 2131952417;
    public static int andes_currency_balboa_plural = 2131952418;
    public static int andes_currency_balboa_singular = 2131952419;
    public static int andes_currency_bani_plural = 2131952420;
    public static int andes_currency_bani_singular = 2131952421;
    public static int andes_currency_birr_plural = 2131952422;
    public static int andes_currency_birr_singular = 2131952423;
    /**
     * As in the decimal-currency group, bitcoin has only one field in this family, with no
     * singular or plural pair.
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
     * This is a single-form key, matching the single eth field in the decimal-currency group.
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
     * The iene and japonese keys are separate entries with their own singular and plural pairs and
     * distinct ids. Neither one is an alias of the other.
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
    /**
     * This is the highest value shown, at offset 338 from the first field: 2131952188 + 338 =
     * 2131952526. Unlike the other paired keys, this kobo_plural field has no kobo_singular after
     * it in this family. Code that needs both forms for this key finds only the plural field.
     */
    public static int andes_currency_kobo_plural = 2131952526;
}
