/*
 * Holds 467 named integer identifiers for the texts of the Andes components, one public static int
 * field per name, and nothing else: there are no methods, no lookup logic and no state besides
 * these fields. Code that needs one of these texts reads the field by name. The class resolves
 * nothing itself. The fields are listed in ascending order of their names, and each value is
 * exactly one more than the value of the field above it, so the table runs without gaps from
 * 2131951931 to 2131952397. Because the fields are not final, their values are assigned when the
 * class is first initialized and are read at run time rather than copied into calling code.
 */
package com.quanerex.android.andes.components;

/**
 * String resource identifiers of the Andes components.
 */
public final class AndesComponentStringIds {
    /**
     * The private constructor, together with the final modifier on the class, keeps the class from
     * being instantiated or subclassed. Fields are therefore reached only statically, as in
     * AndesComponentStringIds.andes_components_back. An instance would carry no data anyway, since
     * every field is static.
     */
    private AndesComponentStringIds() {
    }

    /**
     * The first field fixes the base of the numbering. A field's value is 2131951931 plus its
     * zero-based position in this list. So accordion_expanded_label at position 1 holds
     * 2131951932, and the last field, at position 466, holds 2131952397. All values are positive
     * and fit well inside int, whose maximum is 2147483647.
     */
    public static int andes_components_accordion_collapsed_label = 2131951931;
    public static int andes_components_accordion_expanded_label = 2131951932;
    /**
     * Five amount fields run from 2131951933 to 2131951937. They sort by their characters, not by
     * meaning. That gives negative, one, positive, previous, with, so related names such as
     * positive and negative are split by the unrelated amount_one.
     */
    public static int andes_components_amount_negative_accessibility = 2131951933;
    public static int andes_components_amount_one = 2131951934;
    public static int andes_components_amount_positive_accessibility = 2131951935;
    public static int andes_components_amount_previous_accessibility = 2131951936;
    public static int andes_components_amount_with_accessibility = 2131951937;
    /**
     * The amountfield names sort after every amount_ name because the underscore (code 95) is
     * smaller than 'f' (code 102). That is why these two follow amount_with_accessibility instead
     * of sitting next to amount_one.
     */
    public static int andes_components_amountfield_equivalence_prefix = 2131951938;
    public static int andes_components_amountfield_switch_amount = 2131951939;
    /**
     * Each month appears as a pair: the full name first, then the same name with _short, one
     * apart. For example, april is 2131951940 and april_short is 2131951941. The months fall
     * through the table in alphabetical order, not calendar order, so code needing calendar order
     * has to choose them by name, not by counting up from january.
     */
    public static int andes_components_april = 2131951940;
    public static int andes_components_april_short = 2131951941;
    public static int andes_components_august = 2131951942;
    public static int andes_components_august_short = 2131951943;
    /**
     * A standalone name placed between august_short and the bottom-sheet group only because of
     * where its name sorts, not because the two are related.
     */
    public static int andes_components_back = 2131951944;
    /**
     * Six bottom-sheet fields run from 2131951945 to 2131951950. Collapse and collapsed are
     * separate names with separate values, as are expand and expanded, so one cannot be
     * substituted for the other without changing the text it identifies.
     */
    public static int andes_components_bottomsheet_collapse = 2131951945;
    public static int andes_components_bottomsheet_collapsed = 2131951946;
    public static int andes_components_bottomsheet_drag_handler = 2131951947;
    public static int andes_components_bottomsheet_expand = 2131951948;
    public static int andes_components_bottomsheet_expanded = 2131951949;
    public static int andes_components_bottomsheet_pane_title = 2131951950;
    /**
     * The two box-selector fields are 2131951951 and 2131951952. Error sorts before select because
     * 'e' comes before 's'.
     */
    public static int andes_components_box_selector_error = 2131951951;
    public static int andes_components_box_selector_select = 2131951952;
    /**
     * The leading and trailing carousel controls each have their own identifier, 2131951953 and
     * 2131951954. A control on one side reading the other's field would get the other side's text.
     */
    public static int andes_components_carousel_leading_control_content_description = 2131951953;
    public static int andes_components_carousel_trailing_control_content_description = 2131951954;
    /**
     * Only the indeterminate checkbox status lives under the checkbox prefix. The checked and
     * unchecked words are separate fields under the string_ prefix, at 2131952366 and 2131952376.
     */
    public static int andes_components_checkbox_status_indeterminate = 2131951955;
    /**
     * Three distinct clearing identifiers exist: this one at 2131951956, dropdown_clear_text at
     * 2131952309 and textfield_clear at 2131952379. They are not interchangeable even though their
     * names overlap.
     */
    public static int andes_components_clear_text = 2131951956;
    /**
     * This field (2131951957) is separate from string_close (2131952367) and dismiss_button
     * (2131952308). Similar names here never share a value.
     */
    public static int andes_components_close = 2131951957;
    /**
     * The whole-unit currency names take 204 fields, from 2131951958 to 2131952161, arranged as
     * 102 pairs. In each pair the _plural field comes directly before the _singular field, because
     * 'p' sorts before 's'. The singular value is therefore the plural value plus one:
     * ariary_plural is 2131951958 and ariary_singular is 2131951959.
     */
    public static int andes_components_currency_ariary_plural = 2131951958;
    public static int andes_components_currency_ariary_singular = 2131951959;
    /**
     * Qualified dollar names such as australian_dollar sort under their first word. They end up
     * scattered through the currency group rather than next to the plain dollar pair at 2131952004
     * and 2131952005.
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
    /**
     * The unqualified dollar pair sorts under 'd', between dirham and dong. It is a different
     * identifier from every qualified dollar pair, so choosing between them is a decision for the
     * caller.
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
    /**
     * Franc and franco are two separate pairs, 2131952020–2131952021 and 2131952022–2131952023.
     * They are adjacent only because "franc_" sorts before "franco", as the underscore's code 95
     * is below 'o' (code 111).
     */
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
    /**
     * Six qualified peso pairs are here, plus a plain peso pair at 2131952100 and 2131952101. The
     * plain pair lands between mexicano and uruguayo because "peso_p" sorts after "peso_m" and
     * before "peso_u".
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
     * The name is spelled quatzal in both fields of this pair. Anything that builds field names
     * from text must use that exact spelling, or the field will not be found.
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
    public static int andes_components_currency_tugrik_plural = 2131952152;
    public static int andes_components_currency_tugrik_singular = 2131952153;
    /**
     * This name contains non-ASCII letters, which Java accepts in identifiers. The compiler must
     * read the file in the same character encoding it was saved in, or the identifier breaks. The
     * pair sorts after tugrik because 'ö' has code point 246, above 'u' at 117. The tugrik and
     * tögrög pairs hold distinct values, 2131952152–2131952153 and 2131952154–2131952155.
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
     * The date picker has 16 fields, from 2131952162 to 2131952177, covering range separators,
     * month navigation, and selected month and year.
     */
    public static int andes_components_datepicker_date_range_separator = 2131952162;
    public static int andes_components_datepicker_day_with_event = 2131952163;
    /**
     * Month_year and month_year_panetitle are separate identifiers, 2131952164 and 2131952165. The
     * longer name sorts after the shorter because it is its extension.
     */
    public static int andes_components_datepicker_month_year = 2131952164;
    public static int andes_components_datepicker_month_year_panetitle = 2131952165;
    public static int andes_components_datepicker_next_month = 2131952166;
    public static int andes_components_datepicker_out_of_month = 2131952167;
    public static int andes_components_datepicker_previous_month = 2131952168;
    /**
     * The three range fields sort as end (2131952169), in_range (2131952170), start (2131952171)
     * by their letters. So the table puts the end of a range before its start.
     */
    public static int andes_components_datepicker_range_end = 2131952169;
    public static int andes_components_datepicker_range_in_range = 2131952170;
    public static int andes_components_datepicker_range_start = 2131952171;
    /**
     * The four select_ navigation fields come before selected_month and selected_year because
     * "select_" sorts before "selecte": the underscore's code 95 is below 'e' at 101.
     */
    public static int andes_components_datepicker_select_next_month = 2131952172;
    public static int andes_components_datepicker_select_next_year = 2131952173;
    public static int andes_components_datepicker_select_previous_month = 2131952174;
    public static int andes_components_datepicker_select_previous_year = 2131952175;
    public static int andes_components_datepicker_selected_month = 2131952176;
    public static int andes_components_datepicker_selected_year = 2131952177;
    /**
     * December comes before the decimal_currency names because "decem" sorts before "decim".
     */
    public static int andes_components_december = 2131952178;
    public static int andes_components_december_short = 2131952179;
    /**
     * The fractional-unit names take 126 fields, from 2131952180 to 2131952305. There are 61
     * plural/singular pairs, plus four names without a suffix: bitcoin, eth, meli and usdp. Each
     * of those holds a single value.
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
     * Bitcoin has no plural/singular split, so it takes one slot. That flips the parity of the
     * pairs after it. Before it, agora_plural is even (2131952180). After it, butu_plural is odd
     * (2131952193). Even or odd values therefore can't be used to tell plural from singular.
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
    /**
     * Dinar, dirham and, further down, lari also appear in the whole-unit currency group. These
     * fractional versions are separate fields with separate values. For example,
     * currency_dinar_plural is 2131951998, while decimal_currency_dinar_plural is 2131952211.
     */
    public static int andes_components_decimal_currency_dinar_plural = 2131952211;
    public static int andes_components_decimal_currency_dinar_singular = 2131952212;
    public static int andes_components_decimal_currency_dirham_plural = 2131952213;
    public static int andes_components_decimal_currency_dirham_singular = 2131952214;
    /**
     * Eth is the second single-slot name. After it the parity flips back, so fen_plural is the
     * even value 2131952216.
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
     * Meli is the third single-slot name. After it the pairs start on odd values again, so
     * milieme_plural is 2131952253.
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
     * Usdp is the fourth single-slot name and the last of the fractional-unit group, at
     * 2131952305. The discount fields start directly after it.
     */
    public static int andes_components_decimal_currency_usdp = 2131952305;
    /**
     * The two discount fields, accessibility and percentage, are consecutive at 2131952306 and
     * 2131952307.
     */
    public static int andes_components_discount_accessibility = 2131952306;
    public static int andes_components_discount_percentage = 2131952307;
    public static int andes_components_dismiss_button = 2131952308;
    /**
     * The dropdown's clear text has its own identifier here, apart from the clear_text and
     * textfield_clear fields.
     */
    public static int andes_components_dropdown_clear_text = 2131952309;
    public static int andes_components_dropdown_multiple = 2131952310;
    public static int andes_components_empty_string = 2131952311;
    public static int andes_components_february = 2131952312;
    public static int andes_components_february_short = 2131952313;
    /**
     * Five file-uploader fields run from 2131952314 to 2131952318. The two with_dismiss_action
     * names differ in the file_preview part, so each is a distinct identifier.
     */
    public static int andes_components_file_uploader_file_preview_with_dismiss_action = 2131952314;
    public static int andes_components_file_uploader_image_preview = 2131952315;
    public static int andes_components_file_uploader_select_files = 2131952316;
    public static int andes_components_file_uploader_with_dismiss_action = 2131952317;
    public static int andes_components_file_uploader_with_options_action = 2131952318;
    /**
     * Weekdays follow the same full-then-_short pairing as the months: friday is 2131952319 and
     * friday_short is 2131952320. The seven days are spread through the table by name, so a
     * Monday-first or Sunday-first order needs an explicit mapping.
     */
    public static int andes_components_friday = 2131952319;
    public static int andes_components_friday_short = 2131952320;
    /**
     * The caution and error helper statuses are adjacent, 2131952321 and 2131952322.
     */
    public static int andes_components_helper_status_caution = 2131952321;
    public static int andes_components_helper_status_error = 2131952322;
    public static int andes_components_hidden_content_description = 2131952323;
    /**
     * The hide fields have show counterparts further down, show_amount_description at 2131952356
     * and show_password at 2131952357. A toggle needs both identifiers, because the pairs are not
     * adjacent.
     */
    public static int andes_components_hide_amount_description = 2131952324;
    public static int andes_components_hide_password = 2131952325;
    /**
     * Four input-stepper fields run from 2131952326 to 2131952329. The add and remove descriptions
     * are separated by the badge and disabled names, again because of alphabetical order.
     */
    public static int andes_components_input_stepper_add_content_description = 2131952326;
    public static int andes_components_input_stepper_badge_content_description = 2131952327;
    public static int andes_components_input_stepper_disabled_description = 2131952328;
    public static int andes_components_input_stepper_remove_content_description = 2131952329;
    /**
     * The january pair is 2131952330 and 2131952331. It sits after the input-stepper fields, not
     * at the start of the month names.
     */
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
    /**
     * More_actions (2131952342) is a different field from string_more_options (2131952373). The
     * two have different values.
     */
    public static int andes_components_more_actions = 2131952342;
    public static int andes_components_november = 2131952343;
    public static int andes_components_november_short = 2131952344;
    public static int andes_components_october = 2131952345;
    public static int andes_components_october_short = 2131952346;
    /**
     * There are five pagination fields, from 2131952347 to 2131952351. Page and pages express one
     * and many through two separate names, not through the _singular and _plural suffixes used by
     * the currency groups.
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
    /**
     * The show fields mirror the hide fields higher up. Each of the four has its own value, so no
     * hide/show pair shares an identifier.
     */
    public static int andes_components_show_amount_description = 2131952356;
    public static int andes_components_show_password = 2131952357;
    /**
     * Six slider fields run from 2131952358 to 2131952363: of, range_end, range_start,
     * selected_range, selected_value and to. Range_end again sorts before range_start.
     */
    public static int andes_components_slider_of = 2131952358;
    public static int andes_components_slider_range_end = 2131952359;
    public static int andes_components_slider_range_start = 2131952360;
    public static int andes_components_slider_selected_range = 2131952361;
    public static int andes_components_slider_selected_value = 2131952362;
    public static int andes_components_slider_to = 2131952363;
    /**
     * The string_ group has 13 general-purpose words, from 2131952364 to 2131952376. String_check
     * (2131952365) and string_checked (2131952366) are different fields, so check and checked
     * cannot be substituted for each other.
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
     * The sunday pair is 2131952377 and 2131952378. It falls between the string_ group and the
     * text-field fields by name.
     */
    public static int andes_components_sunday = 2131952377;
    public static int andes_components_sunday_short = 2131952378;
    /**
     * Five text-field fields run from 2131952379 to 2131952383. The password_hidden and
     * password_visible states are separate from the hide_password and show_password fields above.
     */
    public static int andes_components_textfield_clear = 2131952379;
    public static int andes_components_textfield_state_loading = 2131952380;
    public static int andes_components_textfield_state_password_hidden = 2131952381;
    public static int andes_components_textfield_state_password_visible = 2131952382;
    public static int andes_components_textfield_state_validated = 2131952383;
    public static int andes_components_thursday = 2131952384;
    public static int andes_components_thursday_short = 2131952385;
    /**
     * Eight time-picker fields run from 2131952386 to 2131952393. Each of the three columns
     * (hours, minutes, meridional) has a column name and a selected-value name, kept apart by sort
     * order.
     */
    public static int andes_components_timepicker_hours_column = 2131952386;
    public static int andes_components_timepicker_meridional_column = 2131952387;
    public static int andes_components_timepicker_minutes_column = 2131952388;
    public static int andes_components_timepicker_scrollable_column = 2131952389;
    public static int andes_components_timepicker_selected_hour = 2131952390;
    public static int andes_components_timepicker_selected_meridional = 2131952391;
    public static int andes_components_timepicker_selected_minutes = 2131952392;
    public static int andes_components_timepicker_title = 2131952393;
    /**
     * The tuesday pair is 2131952394 and 2131952395. It falls after the time-picker fields because
     * 'tu' sorts after 'ti'.
     */
    public static int andes_components_tuesday = 2131952394;
    public static int andes_components_tuesday_short = 2131952395;
    /**
     * Wednesday_short closes the table at 2131952397, which is 2131951931 + 466. Any field added
     * here needs a value different from all 467 in use. A repeated number would make two names
     * indistinguishable to anything that compares values.
     */
    public static int andes_components_wednesday = 2131952396;
    public static int andes_components_wednesday_short = 2131952397;
}
