/*
 * Maps readable names to integer string resource ids for the prepaid screens. They cover
 * accessibility text, error screen titles, contact permission prompts, scanner prompts and phone
 * number validation messages. Like the other id holders, the class has a private constructor and
 * public static non-final fields, so each value is read at run time. The values ascend down the
 * list in name order.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidStringIds {

    private PrepaidStringIds() {
    }

    public static int prepaid_accessibility_currency_symbol = 2131957404;
    public static int prepaid_accessibility_currency_text = 2131957405;
    /**
     * Six fields ending in _error_screen_title follow one naming pattern, one for each of antenna,
     * cellphone, digital goods, parking, toll and transport. Name ordering spreads them through
     * the list rather than grouping them.
     */
    public static int prepaid_antenna_error_screen_title = 2131957406;
    public static int prepaid_back_button = 2131957407;
    public static int prepaid_business_error_congrats_text = 2131957408;
    /**
     * The _transport_mla_sube variants sit beside the general business error text and title, so
     * both the text and the title have a general id and a specific one.
     */
    public static int prepaid_business_error_congrats_text_transport_mla_sube = 2131957409;
    public static int prepaid_business_error_congrats_title = 2131957410;
    public static int prepaid_business_error_congrats_title_transport_mla_sube = 2131957411;
    public static int prepaid_cellphone_error_screen_title = 2131957413;
    public static int prepaid_clean_search_button = 2131957414;
    public static int prepaid_close_button = 2131957415;
    public static int prepaid_close_volver = 2131957416;
    public static int prepaid_contacts_enable_permissions = 2131957417;
    public static int prepaid_contacts_enable_permissions_description = 2131957418;
    public static int prepaid_contacts_enable_permissions_title = 2131957419;
    public static int prepaid_dialog_menu_delete = 2131957420;
    public static int prepaid_dialog_menu_information = 2131957421;
    public static int prepaid_digital_goods_error_screen_title = 2131957422;
    public static int prepaid_ellipsis = 2131957423;
    public static int prepaid_error_back_to_home = 2131957424;
    public static int prepaid_i_want_to_go = 2131957425;
    public static int prepaid_notification_panel_body_default = 2131957426;
    public static int prepaid_parking_error_screen_title = 2131957427;
    public static int prepaid_read_contacts_permission_dialog_message = 2131957428;
    public static int prepaid_read_contacts_permission_dialog_title = 2131957429;
    /**
     * Nine scanner fields, from prepaid_scanner_cancel to prepaid_scanner_torch_message, sit
     * together because of their shared prefix.
     */
    public static int prepaid_scanner_cancel = 2131957430;
    public static int prepaid_scanner_confirm = 2131957431;
    public static int prepaid_scanner_confirm_title = 2131957432;
    public static int prepaid_scanner_error = 2131957433;
    public static int prepaid_scanner_help_message = 2131957434;
    public static int prepaid_scanner_message = 2131957435;
    public static int prepaid_scanner_retry = 2131957436;
    public static int prepaid_scanner_retry_title = 2131957437;
    public static int prepaid_scanner_torch_message = 2131957438;
    public static int prepaid_something_went_wrong_message = 2131957439;
    public static int prepaid_toll_error_screen_title = 2131957440;
    public static int prepaid_transport_error_screen_title = 2131957441;
    public static int prepaid_try_again_later_message = 2131957442;
    /**
     * Seven validation messages for phone input follow. They separate a generic cellphone error
     * from the specific area code, country, number and length errors.
     */
    public static int prepaid_validations_error_generic_cellphone = 2131957443;
    public static int prepaid_validations_error_invalid_area_code = 2131957444;
    public static int prepaid_validations_error_invalid_country = 2131957445;
    public static int prepaid_validations_error_invalid_number = 2131957446;
    public static int prepaid_validations_error_long_number = 2131957447;
    public static int prepaid_validations_error_missing_area_code = 2131957448;
    public static int prepaid_validations_error_short_number = 2131957449;
}
