/*
 * Groups asset names for pairing into two static read-only lists that are built once in the static
 * initializer with Kotlin listOf. One list holds eighteen animation names for splash, connection,
 * pairing and card-reading screens. The other holds image names for many error, permission,
 * onboarding and update screens.
 */
package com.mercadopago.mpos.fcu.flows.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PairingAssets {
    /**
     * Despite the field name, this list also holds images that are not errors, such as chevrons,
     * cash icons and success checks.
     */
    public static final List<String> errorImages;
    /**
     * Eighteen animation names, built in the static initializer.
     */
    public static final List<String> pairingAnimations;

    static {
        // Names are kept in this order. Several belong to one reader family and differ only by
        // their suffix, such as the three mpp_bbpos_nfc names.
        List<String> listOf = CollectionsKt.listOf("mpp_splash_fcu", "splash_visa_lottie", "ideal_splash_connection_animation", "bbpos_ftu_animation", "pairing_animation", "mpp_connect_reader_newland", "mpp_connect_reader_newland_pax", "mpp_ftu_pairing_newland", "mpp_ftu_pairing_pax", "pairing_ideal_read_card_chip_pax", "tables_update_keyboard_device", "pairing_ideal_read_card_chip_nfc_in_front", "mpp_newland_nfc_mlb_me30s_card_reader_pi", "mpp_newland_swipe_pi", "mpp_me30su_nfc_pi", "mpp_bbpos_nfc_bt_swipe_pi", "mpp_bbpos_nfc_card_reader_pi", "mpp_bbpos_nfc_bt_chip_pi");
        pairingAnimations = listOf;
        // Entries are not unique: ic_bluetooth_location and ic_location_request each appear twice,
        // so any code that iterates the list meets them twice. The three mp_reverse names end with
        // a hyphen and are kept exactly as written. Some names, such as mpp_error_generic,
        // mpp_error_wifi, mpp_cash_in and mpp_cash_out, also appear in ErrorAssets or CashAssets.
        List<String> listOf2 = CollectionsKt.listOf("mp_reverse_generic-", "mp_reverse_nocard-", "mp_reverse-", "mpp_tarjeta_error", "mpp_tarjeta_error_nfc", "mpp_tarjeta_error_chip", "ic_bluetooth_location", "mpp_pairing_ideal_permission", "ic_location_request", "mpp_bbpos_generic_error", "mpp_bbpos_generic_error_line", "mpp_newland_generic_error", "mpp_newland_generic_error_line", "mpp_shield_without_address", "point_fcu_cpoc_download", "mpp_add_address", "mpp_rejected_bad_filled_security_code", "point_mpos_security_issue", "mpos_tips_ftu_only_newland", "mpos_tips_ftu_newland_cr100", "ic_bbpos_mla_battery_error", "ic_newland_low_battery", "mpp_multiple_nfc_cards_error", "ic_authorization_error", "mp_rejected_call_for_authorize", "mpp_error_generic", "mpp_error_wifi", "mp_bad_filled_date", "mpp_email_icon", "mpp_sms_icon", "ic_bluetooth_location", "ic_location_request", "ic_camera_permission", "ic_gallery_request", "mpp_same_charge_info", "mpp_blacklist", "mpp_shoppingcart", "ic_error_cart", "mpp_default_card_error", "mpp_refund_visa_debit", "mpp_chevron_right_blue", "mpp_chevron_down", "mpp_card_three_digits", "mpp_card_four_digits", "wrong_card_refund", "mpp_tarjeta_visa_error", "mpp_tarjetavoucher_warning", "mpp_fwu_already_updated_bbpos", "mpp_fwu_already_updated_newland", "mpp_congrats_ota_update", "mpp_congrats_ota_update_big", "point_nfc_activate", "mpp_circle_green_check", "mpp_circle_red_warning", "mpp_fwu_onboarding_bbpos", "mpos_fcu_no_device_paired", "mpp_pairing_ideal_ftu_new_payment", "mpp_ftu_point_way", "mpp_fwu_onboarding_newland", "blue_chevron_down", "blue_chevron_up", "mpp_cash_in", "mpp_cash_out", "mpp_pairing_ftu_smart_mlc", "mpp_pairing_ftu_smart_mla", "mpp_pairing_ideal_ftu_point", "mpp_amount_rate_limit_exceeded", "mp_bad_filled_security_code", "mpp_bad_filled_other_bank", "mp_rejected_other_reason", "mpp_high_risk", "mpp_high_risk_nfc", "mp_cc_rejected_invalid_financing_cost", "mp_rejected_insufficient_amount", "mp_invalid_bin", "mp_wrong_mcc", "mp_visa_black_listed", "mp_other_time_out_reason", "mpp_processing_card_error", "mpp_pax_bt_readers", "mpp_pax_bt_readers_yellow", "mpp_newland_bt_readers", "mpp_newland_bt_readers_yellow", "chooser_bbpos_nfc", "chooser_bbpos_bt");
        errorImages = listOf2;
    }
}
