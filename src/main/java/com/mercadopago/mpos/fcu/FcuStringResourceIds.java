/*
 * Holds a flat table of named int values, one public static field per name, with no behaviour of
 * its own. The fields are declared in ASCII order of their names, and each value is exactly one
 * more than the value before it, so the table runs from 2131956150 to 2131956315 with 166 entries.
 * Callers read a value through the class name, for example FcuStringResourceIds.mpos_fcu_retry,
 * and never create an instance. No field is final, so each one is read from the class at run time
 * rather than copied into the calling code, and any assignment is seen by every later reader.
 */
package com.mercadopago.mpos.fcu;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * created from outside. Every member is static and is reached through the class name alone.
 */
public final class FcuStringResourceIds {

    /**
     * This is the first and smallest value. Every later field equals 2131956150 plus its
     * zero-based position, so mpos_fcu_boleto_subtext, at position 1, is 2131956151.
     */
    public static int mpos_fcu_boleto = 2131956150;

    public static int mpos_fcu_boleto_subtext = 2131956151;

    public static int mpos_fcu_cc_add_address_body_text = 2131956152;

    public static int mpos_fcu_cc_add_address_title = 2131956153;

    public static int mpos_fcu_continue_label = 2131956154;

    public static int mpos_fcu_core_point = 2131956155;

    public static int mpos_fcu_core_use_chip_sub_error = 2131956156;

    public static int mpos_fcu_custom_tips_appbar_title = 2131956157;

    public static int mpos_fcu_customer_care_error_detail = 2131956158;

    public static int mpos_fcu_device_selection_badge_title = 2131956159;

    public static int mpos_fcu_dialog_different_card_subtitle = 2131956160;

    public static int mpos_fcu_dialog_different_card_title = 2131956161;

    /**
     * The _message entry comes before its _title partner here because m sorts before t. Paired
     * names therefore do not always follow the same order, and the _description entries in the
     * pairing block below also come before their _title entries.
     */
    public static int mpos_fcu_error_card_removed_message = 2131956162;

    public static int mpos_fcu_error_card_removed_title = 2131956163;

    public static int mpos_fcu_error_turn_reader_off_and_on = 2131956164;

    public static int mpos_fcu_forker_point_subtitle = 2131956165;

    public static int mpos_fcu_forker_point_title = 2131956166;

    public static int mpos_fcu_forker_qr_subtext_mlm = 2131956167;

    public static int mpos_fcu_ftu_action_primary = 2131956168;

    public static int mpos_fcu_ftu_action_secondary = 2131956169;

    public static int mpos_fcu_ftu_smart_prepaid_description = 2131956170;

    public static int mpos_fcu_ftu_tips_subtitle = 2131956171;

    public static int mpos_fcu_ftu_tips_title = 2131956172;

    public static int mpos_fcu_ideal_point_devices = 2131956173;

    public static int mpos_fcu_ideal_select_device_title = 2131956174;

    public static int mpos_fcu_ideal_subtitle_error_updating_tables = 2131956175;

    public static int mpos_fcu_ideal_title_error_updating_tables = 2131956176;

    /**
     * None of these fields is a compile-time constant, so none can serve as a case label in a
     * switch statement. Code that branches on these values has to use if/else tests or a lookup
     * map instead. This field sits at position 27, giving 2131956150 + 27 = 2131956177.
     */
    public static int mpos_fcu_nfc_allowed_amount_exceeded_first_text = 2131956177;

    public static int mpos_fcu_nfc_allowed_amount_exceeded_second_text = 2131956178;

    public static int mpos_fcu_nfc_could_not_process_payment_message = 2131956179;

    public static int mpos_fcu_nfc_could_not_process_payment_title = 2131956180;

    public static int mpos_fcu_nfc_could_not_read_card_error_message = 2131956181;

    public static int mpos_fcu_nfc_could_not_read_card_title = 2131956182;

    public static int mpos_fcu_nfc_external_approbation_required_message = 2131956183;

    public static int mpos_fcu_nfc_external_approbation_required_title = 2131956184;

    /**
     * no_device_connected_help sorts ahead of no_devices_found_title because the underscore (95)
     * is below s (115) in ASCII. The same rule places custom_tips_appbar_title ahead of
     * customer_care_error_detail above.
     */
    public static int mpos_fcu_no_device_connected_help = 2131956185;

    public static int mpos_fcu_no_devices_found_title = 2131956186;

    public static int mpos_fcu_not_icc_card_error = 2131956187;

    public static int mpos_fcu_not_icc_card_sub_error = 2131956188;

    public static int mpos_fcu_only_selected_mcc = 2131956189;

    public static int mpos_fcu_only_selected_mcc_description = 2131956190;

    public static int mpos_fcu_pairing_ideal_ask_location_description = 2131956191;

    public static int mpos_fcu_pairing_ideal_ask_location_title = 2131956192;

    public static int mpos_fcu_pairing_ideal_bluetooth_and_location_permission_description = 2131956193;

    public static int mpos_fcu_pairing_ideal_bluetooth_and_location_permission_title = 2131956194;

    public static int mpos_fcu_pairing_ideal_bluetooth_permission_description = 2131956195;

    public static int mpos_fcu_pairing_ideal_bluetooth_permission_title = 2131956196;

    public static int mpos_fcu_pairing_ideal_buy_point = 2131956197;

    public static int mpos_fcu_pairing_ideal_connect_other_point = 2131956198;

    public static int mpos_fcu_pairing_ideal_connect_point = 2131956199;

    public static int mpos_fcu_pairing_ideal_connect_power = 2131956200;

    public static int mpos_fcu_pairing_ideal_connection_congrats_title = 2131956201;

    public static int mpos_fcu_pairing_ideal_connection_error_description = 2131956202;

    /**
     * A name that is a prefix of another sorts first, so this _pax entry directly follows its
     * shorter partner. The same rule orders boleto before boleto_subtext, and reader_message_pin
     * before reader_message_pin_no_amount.
     */
    public static int mpos_fcu_pairing_ideal_connection_error_description_pax = 2131956203;

    public static int mpos_fcu_pairing_ideal_divice_disconnected_title = 2131956204;

    public static int mpos_fcu_pairing_ideal_ftu_pairing_description = 2131956205;

    public static int mpos_fcu_pairing_ideal_ftu_pairing_title = 2131956206;

    public static int mpos_fcu_pairing_ideal_ftu_point_buy_device = 2131956207;

    public static int mpos_fcu_pairing_ideal_ftu_point_description = 2131956208;

    public static int mpos_fcu_pairing_ideal_ftu_point_have_my_reader = 2131956209;

    public static int mpos_fcu_pairing_ideal_ftu_point_title = 2131956210;

    public static int mpos_fcu_pairing_ideal_ftu_smart_description = 2131956211;

    public static int mpos_fcu_pairing_ideal_no_battery = 2131956212;

    public static int mpos_fcu_pairing_ideal_pairing_connection_help_description = 2131956213;

    public static int mpos_fcu_pairing_ideal_pairing_connection_help_title = 2131956214;

    public static int mpos_fcu_pairing_ideal_pairing_error_title = 2131956215;

    public static int mpos_fcu_pairing_ideal_pairing_in_process_description = 2131956216;

    public static int mpos_fcu_pairing_ideal_pairing_in_process_title = 2131956217;

    public static int mpos_fcu_pairing_ideal_pairing_pax = 2131956218;

    public static int mpos_fcu_pairing_ideal_point_device_not_found_title = 2131956219;

    public static int mpos_fcu_pairing_ideal_point_ready = 2131956220;

    public static int mpos_fcu_pairing_ideal_point_without_battery = 2131956221;

    public static int mpos_fcu_pairing_ideal_snackbar_battery = 2131956222;

    public static int mpos_fcu_pairing_ideal_tables_update_description = 2131956223;

    public static int mpos_fcu_pairing_ideal_tables_update_title = 2131956224;

    public static int mpos_fcu_pairing_idetal_device_on_the_way_description = 2131956225;

    public static int mpos_fcu_pairing_idetal_device_on_the_way_title = 2131956226;

    public static int mpos_fcu_pairing_idetal_device_on_the_way_track_shipping = 2131956227;

    public static int mpos_fcu_point_all_payment_types_card_reader_title = 2131956228;

    public static int mpos_fcu_point_chip_card_reader_title = 2131956229;

    public static int mpos_fcu_point_chip_or_nfc_card_reader_title = 2131956230;

    public static int mpos_fcu_point_chip_or_swipe_card_reader_title = 2131956231;

    /**
     * This entry sits at position 82, near the middle of the table, giving 2131956150 + 82 =
     * 2131956232.
     */
    public static int mpos_fcu_point_chip_reader_first_line = 2131956232;

    public static int mpos_fcu_point_chip_reader_second_line = 2131956233;

    public static int mpos_fcu_point_nfc_reader_first_line = 2131956234;

    public static int mpos_fcu_point_nfc_reader_second_line = 2131956235;

    public static int mpos_fcu_point_nfc_swipe_reader_first_line = 2131956236;

    public static int mpos_fcu_point_nfc_swipe_reader_second_line = 2131956237;

    public static int mpos_fcu_point_operations = 2131956238;

    public static int mpos_fcu_point_ota_shield_subtitle = 2131956239;

    public static int mpos_fcu_point_reversed_error_description = 2131956240;

    public static int mpos_fcu_point_reversed_error_title = 2131956241;

    public static int mpos_fcu_point_reversed_generic_description = 2131956242;

    public static int mpos_fcu_point_reversed_generic_title = 2131956243;

    public static int mpos_fcu_point_reversed_go_to_activity = 2131956244;

    public static int mpos_fcu_point_reversed_no_card_description = 2131956245;

    public static int mpos_fcu_point_reversed_no_card_title = 2131956246;

    public static int mpos_fcu_point_store_ftu_subtitle_2 = 2131956247;

    public static int mpos_fcu_point_swipe_reader_first_line = 2131956248;

    public static int mpos_fcu_point_swipe_reader_second_line = 2131956249;

    public static int mpos_fcu_point_timeout_error_description = 2131956250;

    public static int mpos_fcu_point_timeout_error_title = 2131956251;

    public static int mpos_fcu_point_title = 2131956252;

    public static int mpos_fcu_reader_message_pin = 2131956253;

    public static int mpos_fcu_reader_message_pin_no_amount = 2131956254;

    public static int mpos_fcu_reader_message_remove_card = 2131956255;

    public static int mpos_fcu_reader_not_working = 2131956256;

    public static int mpos_fcu_reject_payment_exceed_limit_aumount_nfc_description = 2131956257;

    public static int mpos_fcu_reject_payment_exceed_limit_aumount_nfc_title = 2131956258;

    /**
     * While the one-step sequence holds, no two fields share a value, so each value maps back to
     * exactly one name. An assignment to any field at run time can make two names share a value.
     */
    public static int mpos_fcu_retry = 2131956259;

    public static int mpos_fcu_sell_point_subtext_new = 2131956260;

    /**
     * The settings group runs from here to mpos_fcu_settings_telephone at 2131956297, which is 37
     * consecutive values starting at position 111.
     */
    public static int mpos_fcu_settings_about = 2131956261;

    public static int mpos_fcu_settings_accept_sodexo = 2131956262;

    public static int mpos_fcu_settings_cards = 2131956263;

    public static int mpos_fcu_settings_collaborators = 2131956264;

    public static int mpos_fcu_settings_cost_calculator = 2131956265;

    public static int mpos_fcu_settings_cvu = 2131956266;

    public static int mpos_fcu_settings_dashboard = 2131956267;

    public static int mpos_fcu_settings_discount_sellers = 2131956268;

    public static int mpos_fcu_settings_header_group_about = 2131956269;

    public static int mpos_fcu_settings_header_group_account = 2131956270;

    public static int mpos_fcu_settings_header_group_empty = 2131956271;

    public static int mpos_fcu_settings_header_group_mpoint = 2131956272;

    public static int mpos_fcu_settings_header_group_mpoint_integration = 2131956273;

    public static int mpos_fcu_settings_help = 2131956274;

    public static int mpos_fcu_settings_logout = 2131956275;

    /**
     * Sort order, not topic, decides where a field is placed. The mpoint entries start here, after
     * help and logout, because settings_h and settings_l sort before settings_m, while
     * header_group_mpoint sits earlier among the header_group names.
     */
    public static int mpos_fcu_settings_mpoint_battery = 2131956276;

    public static int mpos_fcu_settings_mpoint_calculate = 2131956277;

    public static int mpos_fcu_settings_mpoint_cash_balance_optin = 2131956278;

    public static int mpos_fcu_settings_mpoint_catalog = 2131956279;

    public static int mpos_fcu_settings_mpoint_finance_cost = 2131956280;

    public static int mpos_fcu_settings_mpoint_integration_mode = 2131956281;

    public static int mpos_fcu_settings_mpoint_integration_name = 2131956282;

    public static int mpos_fcu_settings_mpoint_integrations = 2131956283;

    public static int mpos_fcu_settings_mpoint_my_account = 2131956284;

    public static int mpos_fcu_settings_mpoint_paired_device = 2131956285;

    public static int mpos_fcu_settings_mpoint_prices = 2131956286;

    public static int mpos_fcu_settings_mpoint_promotions = 2131956287;

    public static int mpos_fcu_settings_mpoint_psj = 2131956288;

    public static int mpos_fcu_settings_mpoint_psj_disabled = 2131956289;

    public static int mpos_fcu_settings_mpoint_psj_installments = 2131956290;

    public static int mpos_fcu_settings_mpoint_simulator = 2131956291;

    public static int mpos_fcu_settings_prepaid = 2131956292;

    public static int mpos_fcu_settings_qr = 2131956293;

    public static int mpos_fcu_settings_rate = 2131956294;

    public static int mpos_fcu_settings_security_section = 2131956295;

    public static int mpos_fcu_settings_stores = 2131956296;

    public static int mpos_fcu_settings_telephone = 2131956297;

    public static int mpos_fcu_softpos_chooser_title = 2131956298;

    public static int mpos_fcu_softpos_update_ttp_babelctx_second_cta = 2131956299;

    public static int mpos_fcu_test_amount = 2131956300;

    public static int mpos_fcu_test_date = 2131956301;

    public static int mpos_fcu_test_hour = 2131956302;

    /**
     * The three deactivate_ entries come before deactivating_title, which in turn comes before the
     * desactivated_ entries. At the first letter where they differ, e sorts before i, and dea
     * sorts before des.
     */
    public static int mpos_fcu_tips_deactivate_action = 2131956303;

    public static int mpos_fcu_tips_deactivate_body = 2131956304;

    public static int mpos_fcu_tips_deactivate_title = 2131956305;

    public static int mpos_fcu_tips_deactivating_title = 2131956306;

    public static int mpos_fcu_tips_desactivated_error_body = 2131956307;

    public static int mpos_fcu_tips_desactivated_error_title = 2131956308;

    public static int mpos_fcu_tips_desactivated_success_body = 2131956309;

    public static int mpos_fcu_tips_desactivated_success_title = 2131956310;

    public static int mpos_fcu_try_again_button = 2131956311;

    public static int mpos_fcu_understood = 2131956312;

    public static int mpos_fcu_update_later = 2131956313;

    public static int mpos_fcu_use_chip_error = 2131956314;

    /**
     * This is the last and largest value, 2131956150 + 165. A name added at the end keeps the
     * one-step sequence only if it takes 2131956316. A name inserted in the middle keeps both the
     * sort order and the sequence only if every later value is raised by one.
     */
    public static int mpos_fcu_your_charges_cashier = 2131956315;

    /**
     * Because this constructor is private and is the only one, code outside the class cannot write
     * new FcuStringResourceIds().
     */
    private FcuStringResourceIds() {
    }
}
