package com.quanerex.android.mp_withdrawbank.withdraw_bank;

// String resource identifiers for currency names, date picker, feedback, text field, tooltip and card form labels.
public final class StringResourceIds {
    /**
     * Every value here is a packed Android resource id of the form 0xPPTTEEEE: a package byte, a
     * type byte, then a 16-bit entry index. For example, 2131952589 is 0x7F1303CD, which gives
     * package 0x7F, type 0x13 and entry 0x03CD. Every id in this class shares the 0x7F13 prefix,
     * so strings differ only in the low 16 bits. The fields are public static but not final, so
     * they are not compile-time constants. That has three effects: javac does not inline them into
     * callers, they cannot serve as case labels in a switch, and any code can reassign them at
     * runtime.
     */
    public static int andes_currency_pesewa_plural = 2131952589;
    /**
     * In every pair shown, the _plural id is exactly one below the _singular id, for example
     * 2131952589 and 2131952590. This happens because ids rise with name order and "plural" sorts
     * before "singular". It follows from the ordering and is not a contract, so pick the form by
     * field name rather than by adding or subtracting one.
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
     * Java accepts the non-ASCII letter ö in an identifier. This file must therefore be compiled
     * with a source encoding that reads it back as the same character, such as UTF-8. Otherwise
     * this field and the next one either get a different name or fail to compile. It sorts after
     * tugrik because ö is U+00F6, above u, and its id 2131952681 continues the ascending run from
     * 2131952680.
     */
    public static int andes_currency_tögrög_plural = 2131952681;
    public static int andes_currency_tögrög_singular = 2131952682;
    /**
     * Unlike its neighbours, usdp has a single id and no _plural/_singular pair. A lookup that
     * expects both forms for every currency finds only this one entry here.
     */
    public static int andes_currency_usdp = 2131952683;
    public static int andes_currency_won_plural = 2131952684;
    public static int andes_currency_won_singular = 2131952685;
    public static int andes_currency_yuan_plural = 2131952686;
    public static int andes_currency_yuan_singular = 2131952687;
    public static int andes_currency_zloty_plural = 2131952688;
    public static int andes_currency_zloty_singular = 2131952689;
    public static int andes_datepicker_days_mode_action = 2131952690;
    public static int andes_datepicker_months_mode_action = 2131952691;
    public static int andes_datepicker_next_month = 2131952692;
    public static int andes_datepicker_next_year = 2131952693;
    public static int andes_datepicker_previous_month = 2131952694;
    public static int andes_datepicker_previous_year = 2131952695;
    /**
     * These follow the same one-apart plural/singular rule as the currency pairs: 2131952696 and
     * then 2131952697.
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
     * Ids are not consecutive here: 2131952703 is followed by 2131952707, and the next step is
     * 2131952709. Never derive an id by adding an offset to a neighbour; always refer to the field
     * by name.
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
    /**
     * This id falls between 2131952727 and 2131952729 purely because of its name; an id's position
     * carries no meaning about what the string says.
     */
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
     * The andes_ entries end at 2131952773, and this one resumes at 2131952776. Names from a
     * different prefix still share the same ascending sequence and the 0x7F13 prefix.
     */
    public static int androidx_startup = 2131952776;
    public static int app_name = 2131952785;
    public static int appbar_scrolling_view_behavior = 2131952787;
    public static int authentication_block_logout_activity_text = 2131952828;
    public static int authentication_block_logout_activity_title = 2131952829;
    public static int authentication_go_to_init = 2131952830;
    public static int authentication_go_to_init_at = 2131952831;
    public static int bank_deal_details_date_format = 2131952847;
    public static int bank_deal_details_title = 2131952848;
    public static int bottom_sheet_behavior = 2131952896;
    public static int bottomsheet_action_expand_halfway = 2131952897;
    public static int call_notification_answer_action = 2131952912;
    public static int call_notification_answer_video_action = 2131952913;
    public static int call_notification_decline_action = 2131952914;
    public static int call_notification_hang_up_action = 2131952915;
    public static int call_notification_incoming_text = 2131952916;
    public static int call_notification_ongoing_text = 2131952917;
    public static int call_notification_screening_text = 2131952918;
    public static int card_drawer_a11y_ending_in = 2131952934;
    public static int card_drawer_card_hint_date = 2131952935;
    public static int card_drawer_card_hint_name = 2131952936;
    public static int card_drawer_gms_font_provider_authority = 2131952937;
    public static int card_drawer_gms_font_provider_package = 2131952938;
    public static int card_drawer_roboto_mono_query = 2131952939;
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
     * The run jumps from 2131952973 to 2131953104, a gap of 131 entry indexes. Values grow with
     * name order but are not dense.
     */
    public static int ccap_commons_unhandled_deeplink_error_message = 2131953104;
    public static int ccapsdui_copied_to_clipboard_ack = 2131953105;
    public static int character_counter_content_description = 2131953111;
    public static int character_counter_overflowed_content_description = 2131953112;
    public static int character_counter_pattern = 2131953113;
    public static int chip_text = 2131953119;
    public static int clear_text_end_icon_content_description = 2131953127;
    public static int close_drawer = 2131953129;
    public static int close_sheet = 2131953132;
    public static int collaborators_layout_scope_error_message = 2131953140;
    public static int collaborators_layout_scope_error_title = 2131953141;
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
     * The commons_core_currency family is separate from the andes_currency family above, with
     * different names and different ids. For the fields shown, an id from one family never equals
     * an id from the other, even where both describe a similarly named currency.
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
    /**
     * The last entry is 2131953249, which is 0x7F130661. Entries in this class therefore span
     * 0x03CD to 0x0661, which is 661 possible indexes holding 343 fields, all well inside the
     * 16-bit entry range.
     */
    public static int commons_core_currency_iene_singular = 2131953249;

}
