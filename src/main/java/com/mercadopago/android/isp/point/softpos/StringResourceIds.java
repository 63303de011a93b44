/*
 * Maps string names to integer ids through public static int fields on a class that cannot be
 * instantiated, so callers read them as StringResourceIds.name. No method here reads or changes
 * them; the class is plain data. From the first softpos-prefixed group onward, the values rise by
 * exactly one per name in alphabetical order of the names, not in the order the fields appear in
 * the file. A new name placed there therefore has to fit that sequence, or the values no longer
 * line up with the names.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Strings of the application
 */
public final class StringResourceIds {

    /**
     * Private and empty, so the class is never instantiated and serves only as a namespace for its
     * static fields.
     */
    private StringResourceIds() {
    }

    /**
     * These fields are public static but not final, so any code can reassign them at runtime. They
     * are also not compile-time constants, which means Java rejects them as switch case labels and
     * every read loads the current field value instead of an inlined number. These first two
     * values sit apart from the run that follows: 2131957151 minus 2131956864 is 287, so they are
     * not adjacent to each other or to the later ids.
     */
    public static int payment_flow_fcu_error_generic_message = 2131956864;
    public static int point_layout_state_view_refresh_layout_generic_error_title = 2131957151;

    /**
     * Starts the consecutive run. This name uses the "sofpos" prefix, and "sofp" sorts before
     * "soft", which is why its value 2131958397 comes ahead of every softpos_ entry. Each
     * following field adds one, up to softpos_update_title at 2131958537.
     */
    public static int sofpos_onboarding_do_payment_with_phone = 2131958397;
    public static int softpos_attestation_subtitle_one = 2131958398;
    public static int softpos_attestation_subtitle_two = 2131958399;
    public static int softpos_attestation_title_one = 2131958400;
    public static int softpos_attestation_title_prepare_point_tap = 2131958401;
    public static int softpos_attestation_title_some_seconds = 2131958402;
    public static int softpos_attestation_title_two = 2131958403;
    public static int softpos_button_saber_mas = 2131958404;
    public static int softpos_buyer_card_reader_subtitle = 2131958405;
    public static int softpos_card_not_detected = 2131958406;
    public static int softpos_card_reader_get_closer_card = 2131958407;
    public static int softpos_card_reader_get_closer_card_to_bottom = 2131958408;
    public static int softpos_card_reader_get_closer_card_to_middle = 2131958409;
    public static int softpos_card_reader_get_closer_card_to_top = 2131958410;
    public static int softpos_card_reader_installments_text = 2131958411;
    public static int softpos_card_type_installments = 2131958412;
    public static int softpos_card_type_one_installment = 2131958413;
    public static int softpos_card_wrong_type_card_credit_description = 2131958414;
    public static int softpos_card_wrong_type_card_credit_title = 2131958415;
    public static int softpos_card_wrong_type_card_debit_description = 2131958416;
    public static int softpos_card_wrong_type_card_debit_title = 2131958417;
    public static int softpos_cardreader_ttp = 2131958418;
    public static int softpos_cardreader_ttp_bot = 2131958419;
    public static int softpos_cardreader_ttp_hold_card = 2131958420;
    public static int softpos_cardreader_ttp_mid = 2131958421;
    public static int softpos_cardreader_ttp_top = 2131958422;
    public static int softpos_cards_accepted = 2131958423;
    public static int softpos_carousel_action_primary = 2131958424;
    public static int softpos_carousel_android_q_subtitle = 2131958425;
    public static int softpos_carousel_subtitle = 2131958426;
    public static int softpos_carousel_title = 2131958427;
    public static int softpos_cc_rejected_bad_filled_date_title = 2131958428;
    public static int softpos_cc_rejected_bad_filled_other_subtitle = 2131958429;
    public static int softpos_cc_rejected_bad_filled_other_title = 2131958430;
    public static int softpos_cc_rejected_bad_filled_security_code_subtitle = 2131958431;
    public static int softpos_cc_rejected_bad_filled_security_code_title = 2131958432;
    public static int softpos_cc_rejected_call_for_authorize_subtitle = 2131958433;
    public static int softpos_cc_rejected_call_for_authorize_title = 2131958434;
    public static int softpos_cc_rejected_card_disabled_subtitle = 2131958435;
    public static int softpos_cc_rejected_card_disabled_title = 2131958436;
    public static int softpos_cc_rejected_generic_subtitle = 2131958437;
    public static int softpos_cc_rejected_high_risk_subtitle = 2131958438;
    public static int softpos_cc_rejected_high_risk_subtitle_nfc_chip = 2131958439;
    public static int softpos_cc_rejected_high_risk_title = 2131958440;
    public static int softpos_cc_rejected_high_risk_title_nfc_chip = 2131958441;
    public static int softpos_cc_rejected_insuficient_amount_title = 2131958442;
    public static int softpos_cc_rejected_invalid_installments_subtitle = 2131958443;
    public static int softpos_cc_rejected_invalid_installments_title = 2131958444;
    public static int softpos_cc_rejected_max_attempts_title = 2131958445;
    public static int softpos_cc_rejected_other_reason_title = 2131958446;
    public static int softpos_cross_selling_available_since_android_10 = 2131958447;
    public static int softpos_cross_selling_discover_point = 2131958448;
    public static int softpos_cross_selling_dont_miss_to_get_payments = 2131958449;
    public static int softpos_cross_selling_image_description = 2131958450;
    public static int softpos_cross_selling_title = 2131958451;
    public static int softpos_default_card_error_subtitle = 2131958452;
    public static int softpos_default_card_error_title = 2131958453;
    public static int softpos_description_card_read = 2131958454;
    public static int softpos_detail_ftu_point_tap = 2131958455;
    public static int softpos_dev_mode_error_subtitle = 2131958456;
    public static int softpos_dev_mode_error_title = 2131958457;
    public static int softpos_discover_point_mini = 2131958458;
    public static int softpos_emv_error_primary_action = 2131958459;
    public static int softpos_emv_error_title = 2131958460;
    public static int softpos_ftu_action_primary = 2131958461;
    public static int softpos_ftu_action_secondary = 2131958462;
    public static int softpos_ftu_description = 2131958463;
    public static int softpos_ftu_description_elo = 2131958464;
    public static int softpos_ftu_title = 2131958465;
    public static int softpos_go_to_android_config = 2131958466;
    public static int softpos_insufficient_storage_error_secondary_action = 2131958467;
    public static int softpos_insufficient_storage_error_subtitle = 2131958468;
    public static int softpos_insufficient_storage_error_title = 2131958469;
    public static int softpos_invalid_bin_subtitle = 2131958470;
    public static int softpos_invalid_bin_title = 2131958471;
    public static int softpos_keep_card_card_read = 2131958472;
    public static int softpos_know_more = 2131958473;
    public static int softpos_loader_text = 2131958474;
    public static int softpos_main_button_empezar = 2131958475;
    public static int softpos_mpoc_mypinpad_babelctx_keyboard_pin_clear = 2131958476;
    public static int softpos_mpoc_mypinpad_pin_accept = 2131958477;
    public static int softpos_mpoc_mypinpad_pin_back = 2131958478;
    public static int softpos_mpoc_mypinpad_pin_invalid = 2131958479;
    public static int softpos_mpoc_mypinpad_pin_title = 2131958480;
    public static int softpos_new_ftu_description = 2131958481;
    public static int softpos_nfc_active_action = 2131958482;
    public static int softpos_nfc_active_subtitle = 2131958483;
    public static int softpos_nfc_active_title = 2131958484;
    public static int softpos_nfc_settings_active_action = 2131958485;
    public static int softpos_on_card_scanned_hook_timeout_error_primary_action = 2131958486;
    public static int softpos_on_card_scanned_hook_timeout_error_subtitle = 2131958487;
    public static int softpos_on_card_scanned_hook_timeout_error_title = 2131958488;
    public static int softpos_onboarding_third_text = 2131958489;
    public static int softpos_onboarding_third_text_mla = 2131958490;
    public static int softpos_pin_accept = 2131958491;
    public static int softpos_pin_erase = 2131958492;
    public static int softpos_pin_error_primary_action = 2131958493;
    public static int softpos_pin_error_secondary_action = 2131958494;
    public static int softpos_pin_error_subtitle = 2131958495;
    public static int softpos_pin_error_title = 2131958496;
    public static int softpos_pin_go_back = 2131958497;
    public static int softpos_point_core_reader_title_connecting = 2131958498;
    public static int softpos_point_generic_device_cpoc_subtitle = 2131958499;
    public static int softpos_point_generic_device_cpoc_title = 2131958500;
    public static int softpos_point_generic_device_cx_button = 2131958501;
    public static int softpos_point_generic_device_cx_cpoc_subtitle = 2131958502;
    public static int softpos_point_generic_device_cx_cpoc_title = 2131958503;
    public static int softpos_point_offline_security_issue_subtitle = 2131958504;
    public static int softpos_point_offline_security_issue_title = 2131958505;
    public static int softpos_point_reset_device_secondary_button = 2131958506;
    public static int softpos_processing_payment = 2131958507;
    public static int softpos_processing_payment_wait = 2131958508;
    public static int softpos_reader_connecting = 2131958509;
    public static int softpos_retry_error_primary_action = 2131958510;
    public static int softpos_retry_error_subtitle = 2131958511;
    public static int softpos_retry_error_title = 2131958512;
    public static int softpos_security_error_primary_action = 2131958513;
    public static int softpos_security_error_secondary_action = 2131958514;
    public static int softpos_security_error_subtitle = 2131958515;
    public static int softpos_security_error_title = 2131958516;
    public static int softpos_seller_card_reader_subtitle_mlb = 2131958517;
    public static int softpos_shield_chooser_action_secondary = 2131958518;
    public static int softpos_shield_not_connected_action_primary = 2131958519;
    public static int softpos_snackbar_error = 2131958520;
    public static int softpos_time_out_error_primary_action = 2131958521;
    public static int softpos_time_out_error_subtitle = 2131958522;
    public static int softpos_time_out_error_title = 2131958523;
    public static int softpos_time_out_subtitle = 2131958524;
    public static int softpos_time_out_title = 2131958525;
    public static int softpos_title = 2131958526;
    public static int softpos_title_ftu_point_tap = 2131958527;
    public static int softpos_total_card_read = 2131958528;
    public static int softpos_uninstall_app_extensao_modal_confirm_button = 2131958529;
    public static int softpos_uninstall_app_extensao_modal_confirm_button_v2 = 2131958530;
    public static int softpos_uninstall_app_extensao_modal_subtitle = 2131958531;
    public static int softpos_uninstall_app_extensao_modal_subtitle_v2 = 2131958532;
    public static int softpos_uninstall_app_extensao_modal_title = 2131958533;
    public static int softpos_uninstall_app_extensao_modal_title_v2 = 2131958534;
    public static int softpos_update_cta = 2131958535;
    public static int softpos_update_subtitle = 2131958536;
    public static int softpos_update_title = 2131958537;
    /**
     * Declared out of name order, but its value still fits the run. Its name sorts before the one
     * on the "sofpos ... with_phone" line, since "b" comes before "w", so it takes 2131958396, one
     * below that line's 2131958397, and is the lowest value of the run.
     */
    public static int sofpos_onboarding_do_payment_babelctx_onb_ttp = 2131958396;
    /**
     * Declared out of order too, yet it follows softpos_update_title (2131958537) alphabetically,
     * because "ti" sorts before "tt". That gives it the next value, 2131958538.
     */
    public static int softpos_update_ttp_babelctx_second_cta = 2131958538;

    /**
     * Closes the run at 2131958539. Together with the entries above it makes 144 fields covering
     * 144 consecutive values from 2131958396, each value used once.
     */
    public static int softpos_validate_loading_subtitle = 2131958539;
}
