package com.mercadopago.mpos.fcu;

/**
 * String ids of the card-reader (mpos) screens, as the restyled screens and their delegates name them.
 */
public final class AppStrings {
    public static int mpos_fcu_calculator_above_max_error_message = R.string.mpos_fcu_calculator_above_max_error_message;
    public static int mpos_fcu_card_reading_bad_swipe_message = R.string.mpos_fcu_card_reading_bad_swipe_message;
    public static int mpos_fcu_card_reading_bad_swipe_title = R.string.mpos_fcu_card_reading_bad_swipe_title;
    public static int mpos_fcu_card_reading_cant_process_nfc_message = R.string.mpos_fcu_card_reading_cant_process_nfc_message;
    public static int mpos_fcu_card_reading_cant_process_nfc_title = R.string.mpos_fcu_card_reading_cant_process_nfc_title;
    public static int mpos_fcu_card_reading_cant_recognize_title = R.string.mpos_fcu_card_reading_cant_recognize_title;
    public static int mpos_fcu_card_reading_chip_error_message = R.string.mpos_fcu_card_reading_chip_error_message;
    public static int mpos_fcu_card_reading_chip_error_title = R.string.mpos_fcu_card_reading_chip_error_title;
    public static int mpos_fcu_card_reading_chip_fallback_message = R.string.mpos_fcu_card_reading_chip_fallback_message;
    public static int mpos_fcu_card_reading_chip_fallback_title = R.string.mpos_fcu_card_reading_chip_fallback_title;
    public static int mpos_fcu_card_reading_multiple_contactless_message = R.string.mpos_fcu_card_reading_multiple_contactless_message;
    public static int mpos_fcu_card_reading_multiple_contactless_title = R.string.mpos_fcu_card_reading_multiple_contactless_title;
    public static int mpos_fcu_card_reading_nfc_error_message = R.string.mpos_fcu_card_reading_nfc_error_message;
    public static int mpos_fcu_card_reading_nfc_error_title = R.string.mpos_fcu_card_reading_nfc_error_title;
    public static int mpos_fcu_connecting_description = R.string.mpos_fcu_connecting_description;
    public static int mpos_fcu_connecting_pairing_error_message = R.string.mpos_fcu_connecting_pairing_error_message;
    public static int mpos_fcu_connecting_pairing_error_title = R.string.mpos_fcu_connecting_pairing_error_title;
    public static int mpos_fcu_connecting_title = R.string.mpos_fcu_connecting_title;
    public static int mpos_fcu_generic_error_message = R.string.mpos_fcu_generic_error_message;
    public static int mpos_fcu_generic_error_title = R.string.mpos_fcu_generic_error_title;
    public static int mpos_fcu_ideal_subtitle_error_updating_tables = R.string.mpos_fcu_ideal_subtitle_error_updating_tables;
    public static int mpos_fcu_ideal_title_error_updating_tables = R.string.mpos_fcu_ideal_title_error_updating_tables;
    public static int mpos_fcu_pairing_ideal_connect_other_point = R.string.mpos_fcu_pairing_ideal_connect_other_point;
    public static int mpos_fcu_pairing_ideal_connect_power = R.string.mpos_fcu_pairing_ideal_connect_power;
    public static int mpos_fcu_pairing_ideal_connection_congrats_title = R.string.mpos_fcu_pairing_ideal_connection_congrats_title;
    public static int mpos_fcu_pairing_ideal_connection_error_description = R.string.mpos_fcu_pairing_ideal_connection_error_description;
    public static int mpos_fcu_pairing_ideal_divice_disconnected_title = R.string.mpos_fcu_pairing_ideal_divice_disconnected_title;
    public static int mpos_fcu_pairing_ideal_no_battery = R.string.mpos_fcu_pairing_ideal_no_battery;
    public static int mpos_fcu_pairing_ideal_pairing_error_title = R.string.mpos_fcu_pairing_ideal_pairing_error_title;
    public static int mpos_fcu_pairing_ideal_reader_not_found_connect_other_point = R.string.mpos_fcu_pairing_ideal_reader_not_found_connect_other_point;
    public static int mpos_fcu_pairing_ideal_reader_not_found_no_nfc_message = R.string.mpos_fcu_pairing_ideal_reader_not_found_no_nfc_message;
    public static int mpos_fcu_pairing_ideal_reader_not_found_title = R.string.mpos_fcu_pairing_ideal_reader_not_found_title;
    public static int mpos_fcu_select_device_title = R.string.mpos_fcu_select_device_title;
    public static int mpos_fcu_tables_update_title = R.string.mpos_fcu_tables_update_title;
    public static int mpos_fcu_tips_other_amount = R.string.mpos_fcu_tips_other_amount;
    public static int mpos_fcu_try_again_button = R.string.mpos_fcu_try_again_button;
    public static int mpos_fcu_undefined_error_title = R.string.mpos_fcu_undefined_error_title;
    public static int mpos_fcu_update_later = R.string.mpos_fcu_update_later;

    private AppStrings() {
    }
}
