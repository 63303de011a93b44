/*
 * Holds 175 named int values as public static fields of a class that cannot be instantiated, so
 * other code reads them as StringResources.name. The values rise in the same order as the field
 * names sort alphabetically, from 2131954962 to 2131955176, so every one is distinct. The fields
 * are not final, so each read fetches the value current at that moment, and code in any package
 * may reassign one. No method here reads or changes them, so their values matter only through the
 * code that reads them.
 */
package com.quanerex.android.instore;

/**
 * Declared final so no subclass can extend it, and with only static members it has no per-instance
 * state; every field gets its value when the class is first initialized.
 */
public final class StringResources {

    /**
     * This private constructor is the only one, so no code outside the class can create an
     * instance; callers use the static fields directly.
     */
    private StringResources() {}

    /**
     * First and smallest value; each following field steps up by one from here, so the next field
     * is 2131954962 + 1 = 2131954963, until the first gap further down.
     */
    public static int instore_accesible_amount_currency = 2131954962;
    /**
     * The six digit fields follow the alphabetical order of their last word (fifth, first, fourth,
     * second, sixth, third), not digit order, so a digit's field cannot be found by adding its
     * position to a base value.
     */
    public static int instore_accesible_gas_fifth_digit = 2131954963;
    public static int instore_accesible_gas_first_digit = 2131954964;
    public static int instore_accesible_gas_fourth_digit = 2131954965;
    public static int instore_accesible_gas_second_digit = 2131954966;
    public static int instore_accesible_gas_sixth_digit = 2131954967;
    public static int instore_accesible_gas_third_digit = 2131954968;
    public static int instore_accesible_loading = 2131954969;
    public static int instore_accesible_scanner_find_message = 2131954970;
    public static int instore_accesible_scanner_flash = 2131954971;
    public static int instore_accesible_scanner_help_message = 2131954972;
    public static int instore_accesible_scanner_title_name = 2131954973;
    public static int instore_accesible_scanner_turn_on_torch_message = 2131954974;
    public static int instore_accessibility_card_ending_in = 2131954975;
    /**
     * Like every field here, this is a plain static int, so reassigning it changes what later
     * readers see but not values already copied into locals or other fields.
     */
    public static int instore_app_scheme = 2131954976;
    public static int instore_buyer_qr_add_card_button = 2131954977;
    public static int instore_buyer_qr_add_money_on_your_mp_wallet_account_to_withdraw_cash = 2131954978;
    public static int instore_buyer_qr_choose_payment_method_and_show_qr_title = 2131954979;
    public static int instore_buyer_qr_congrats_operation = 2131954980;
    public static int instore_buyer_qr_cvv_input_title = 2131954981;
    public static int instore_buyer_qr_discounts_button_title = 2131954982;
    public static int instore_buyer_qr_expired_seed_description = 2131954983;
    public static int instore_buyer_qr_expired_seed_subtitle = 2131954984;
    public static int instore_buyer_qr_funding_mandatory_subtitle = 2131954985;
    public static int instore_buyer_qr_go_start_button = 2131954986;
    public static int instore_buyer_qr_know_more = 2131954987;
    public static int instore_buyer_qr_landing_brief_description = 2131954988;
    public static int instore_buyer_qr_landing_brief_subtitle = 2131954989;
    public static int instore_buyer_qr_landing_brief_subtitle_mlm = 2131954990;
    public static int instore_buyer_qr_landing_funding_mandatory_ftu_description = 2131954991;
    public static int instore_buyer_qr_landing_funding_mandatory_ftu_subtitle = 2131954992;
    public static int instore_buyer_qr_landing_funding_mandatory_ftu_subtitle_mlu = 2131954993;
    public static int instore_buyer_qr_mandatory_internet_connection_description = 2131954994;
    public static int instore_buyer_qr_mandatory_internet_connection_title = 2131954995;
    public static int instore_buyer_qr_maybe_later_button = 2131954996;
    public static int instore_buyer_qr_money_in_button = 2131954997;
    public static int instore_buyer_qr_need_help = 2131954998;
    public static int instore_buyer_qr_no_payment_method_description = 2131954999;
    /**
     * The value carries past a round thousand without a gap; the step of one holds from the first
     * field through instore_generic_other_amount at 2131955052.
     */
    public static int instore_buyer_qr_no_payment_method_title = 2131955000;
    public static int instore_buyer_qr_no_seed_conection_description = 2131955001;
    public static int instore_buyer_qr_no_seed_description = 2131955002;
    public static int instore_buyer_qr_no_seed_subtitle = 2131955003;
    public static int instore_buyer_qr_pay_offline_description = 2131955004;
    public static int instore_buyer_qr_pay_offline_title = 2131955005;
    public static int instore_buyer_qr_payment_card = 2131955006;
    public static int instore_buyer_qr_payment_card_optional = 2131955007;
    public static int instore_buyer_qr_payment_detail_title = 2131955008;
    public static int instore_buyer_qr_payment_offline_title = 2131955009;
    public static int instore_buyer_qr_payment_total_am = 2131955010;
    public static int instore_buyer_qr_payment_warning = 2131955011;
    public static int instore_buyer_qr_redirect_to_settings = 2131955012;
    public static int instore_buyer_qr_retry_button = 2131955013;
    public static int instore_buyer_qr_return_to_the_beginning = 2131955014;
    public static int instore_buyer_qr_security_landing_title = 2131955015;
    public static int instore_buyer_qr_show_barcode_button = 2131955016;
    public static int instore_buyer_qr_show_my_qr_button = 2131955017;
    public static int instore_buyer_qr_show_qr_code_button = 2131955018;
    public static int instore_buyer_qr_show_qr_code_title = 2131955019;
    public static int instore_buyer_qr_understood_button = 2131955020;
    public static int instore_camera_permission_enabled = 2131955021;
    public static int instore_camera_permission_pill_link_text = 2131955022;
    public static int instore_camera_permission_pill_start_text = 2131955023;
    public static int instore_charge_with_pix = 2131955024;
    public static int instore_close = 2131955025;
    public static int instore_congrats_button = 2131955026;
    public static int instore_congrats_connection_error_description = 2131955027;
    public static int instore_congrats_connection_error_title = 2131955028;
    public static int instore_congrats_continue = 2131955029;
    public static int instore_copy_paste_continue = 2131955030;
    public static int instore_copy_paste_input_action_paste = 2131955031;
    public static int instore_copy_paste_it_here = 2131955032;
    public static int instore_copy_paste_ivalid_qr_code_review_try_again = 2131955033;
    public static int instore_copy_paste_pix = 2131955034;
    public static int instore_copy_paste_qr_code_to_pay = 2131955035;
    public static int instore_copy_paste_screen_title = 2131955036;
    public static int instore_copy_paste_successfully = 2131955037;
    public static int instore_currencies = 2131955038;
    public static int instore_default_zero_value = 2131955039;
    public static int instore_enable_label = 2131955040;
    public static int instore_enable_location_label = 2131955041;
    public static int instore_error_handler_message_403 = 2131955042;
    public static int instore_error_handler_title_403 = 2131955043;
    public static int instore_find_more_places = 2131955044;
    public static int instore_gas_station_error_code = 2131955045;
    public static int instore_gas_station_ftu_message = 2131955046;
    public static int instore_gas_station_ftu_subtitle = 2131955047;
    public static int instore_gas_station_map_title_shell = 2131955048;
    public static int instore_gas_station_message = 2131955049;
    public static int instore_gas_station_title = 2131955050;
    public static int instore_gas_station_validate_code = 2131955051;
    public static int instore_generic_other_amount = 2131955052;
    /**
     * The value skips 2131955053, so from here on the distance between two fields in this list no
     * longer matches the difference of their values: instore_generic_other_amount and
     * instore_go_to_my_keys are two fields apart but 3 apart in value.
     */
    public static int instore_generic_verify_amount = 2131955054;
    public static int instore_go_to_my_keys = 2131955055;
    public static int instore_help = 2131955056;
    public static int instore_help_title = 2131955057;
    public static int instore_help_url = 2131955058;
    /**
     * None of these fields is a constant variable, so javac cannot inline them and a switch
     * statement cannot use any of them as a case label; callers must compare with if/else or a
     * lookup.
     */
    public static int instore_label_scan = 2131955059;
    public static int instore_location_permission_enabled = 2131955060;
    public static int instore_location_permission_message = 2131955061;
    public static int instore_manual_price_continue = 2131955062;
    public static int instore_manual_price_title = 2131955063;
    public static int instore_money_in_pix_copy_and_share_qr_code = 2131955064;
    public static int instore_money_in_pix_qr_get_paid = 2131955065;
    public static int instore_money_in_pix_share_qr_code = 2131955066;
    public static int instore_money_in_pix_show_or_share_to_accept_payment = 2131955067;
    public static int instore_money_in_pix_show_qr_code_title = 2131955068;
    public static int instore_money_in_pix_show_qr_message = 2131955069;
    public static int instore_network_handshake_error_message = 2131955070;
    public static int instore_network_handshake_error_title = 2131955071;
    public static int instore_onbording_agreed = 2131955072;
    public static int instore_onbording_buyer_qr_description = 2131955073;
    public static int instore_onbording_buyer_qr_title = 2131955074;
    public static int instore_onbording_counter = 2131955075;
    public static int instore_onbording_next = 2131955076;
    public static int instore_onbording_scan_qr = 2131955077;
    public static int instore_onbording_scan_qr_focus_pix_qr_code_description = 2131955078;
    public static int instore_onbording_scan_qr_focus_qr_code_and_select_pay_method_description = 2131955079;
    public static int instore_onbording_scan_qr_just_focus_qr_code_description = 2131955080;
    public static int instore_onbording_scan_qr_title_pay_scan = 2131955081;
    public static int instore_onbording_scan_qr_title_scan_and_pay = 2131955082;
    public static int instore_open_amount_calculator_title = 2131955083;
    public static int instore_open_amount_extra_cash_min_amount = 2131955084;
    public static int instore_open_amount_extra_cash_title = 2131955085;
    public static int instore_open_amount_extra_cash_validation = 2131955086;
    public static int instore_open_amount_landing_title = 2131955087;
    public static int instore_open_amount_max_amount_with_value = 2131955088;
    public static int instore_open_amount_min_amount_with_value = 2131955089;
    public static int instore_open_amount_withdraw_cash = 2131955090;
    public static int instore_payment_method_selected = 2131955091;
    public static int instore_payment_method_selector_title = 2131955092;
    public static int instore_payment_method_take_out_money_title = 2131955093;
    public static int instore_permission_dialog_camera_msg = 2131955094;
    public static int instore_permission_dialog_camera_title = 2131955095;
    public static int instore_permission_dialog_location_msg = 2131955096;
    public static int instore_permission_dialog_location_title = 2131955097;
    public static int instore_permission_dialog_nearby_msg = 2131955098;
    public static int instore_permission_dialog_nearby_title = 2131955099;
    public static int instore_pix_code_copy_and_paste = 2131955100;
    public static int instore_pix_input_country_change = 2131955101;
    public static int instore_pix_input_subtitle = 2131955102;
    public static int instore_pix_input_title = 2131955103;
    public static int instore_pix_latam_coach_mark_button = 2131955104;
    public static int instore_pix_latam_coach_mark_subtitle = 2131955105;
    public static int instore_pix_latam_coach_mark_title = 2131955106;
    public static int instore_pix_latam_modal_first_button = 2131955107;
    public static int instore_pix_latam_modal_second_button = 2131955108;
    public static int instore_pix_latam_modal_title = 2131955109;
    public static int instore_pix_latam_scanner_help_url = 2131955110;
    public static int instore_qr_card_success_save_congrats = 2131955111;
    public static int instore_qr_landing_brief_description = 2131955112;
    public static int instore_qr_landing_brief_subtitle = 2131955113;
    public static int instore_qr_show_qr_code_title = 2131955114;
    public static int instore_qr_show_qr_code_title_transport_purchases = 2131955115;
    public static int instore_retry_button = 2131955116;
    public static int instore_scanner_deepLink = 2131955117;
    public static int instore_scanner_help_message = 2131955118;
    public static int instore_scanner_title_name = 2131955119;
    public static int instore_scanner_turn_on_torch_message = 2131955120;
    public static int instore_see_posts = 2131955121;
    public static int instore_select_how_to_share = 2131955122;
    public static int instore_select_payment_method_title = 2131955123;
    /**
     * Closes the second run with a step of one: counting seventy fields on from
     * instore_generic_verify_amount at 2131955054 gives 2131955054 + 70 = 2131955124 here.
     */
    public static int instore_select_price_title = 2131955124;
    /**
     * Jumps from 2131955124 to 2131955130, skipping five values, so offsets taken across this
     * point are off by five more.
     */
    public static int instore_shortcut_label = 2131955130;
    public static int instore_show_qr_code = 2131955131;
    public static int instore_something_wrong_happened = 2131955132;
    /**
     * Jumps by 11, from 2131955132 to 2131955143, skipping ten values.
     */
    public static int instore_start_now = 2131955143;
    /**
     * Jumps by 8, from 2131955143 to 2131955151, skipping seven values.
     */
    public static int instore_tip_cannot_add_tip_error = 2131955151;
    public static int instore_tip_deepLink = 2131955152;
    public static int instore_tip_leave_tip = 2131955153;
    public static int instore_tip_money_symbol = 2131955154;
    public static int instore_tip_scan_qr_again_error = 2131955155;
    public static int instore_tip_selection_title = 2131955156;
    public static int instore_tip_your_purchase = 2131955157;
    /**
     * Jumps by 18, from 2131955157 to 2131955175, the widest gap in the class.
     */
    public static int instore_vending_continue = 2131955175;
    /**
     * Last and largest value; 2131955176 is below Integer.MAX_VALUE of 2147483647, so every value
     * here is a positive int and none is zero or negative.
     */
    public static int instore_webview_url = 2131955176;
}
