/*
 * Holds integer IDs of 41 payments string resources, one public static int per string, sorted by
 * name so that each ID is one above the previous. The fields are not final, so callers read them
 * at run time and any code can reassign them.
 */
package com.quanerex.android.nfcpayments.payments;

public final class StringResources {

    public static int nfcpayments_payments_back = 2131956523;

    /**
     * Three button label strings for retry, try again and unblock.
     */
    public static int nfcpayments_payments_button_retry = 2131956524;

    public static int nfcpayments_payments_button_try_again = 2131956525;

    public static int nfcpayments_payments_button_unblock = 2131956526;

    public static int nfcpayments_payments_credit_debit = 2131956527;

    public static int nfcpayments_payments_credit_debit_pix = 2131956528;

    public static int nfcpayments_payments_help = 2131956529;

    /**
     * Status message strings; the pix_ entries parallel the plain ones for contingency,
     * tokenization error and tokenization in progress.
     */
    public static int nfcpayments_payments_message_bank_contingency = 2131956530;

    public static int nfcpayments_payments_message_not_token_online = 2131956531;

    public static int nfcpayments_payments_message_offline = 2131956532;

    public static int nfcpayments_payments_message_pix_contingency = 2131956533;

    public static int nfcpayments_payments_message_pix_token_blocked = 2131956534;

    public static int nfcpayments_payments_message_pix_tokenization_error = 2131956535;

    public static int nfcpayments_payments_message_pix_tokenization_in_progress = 2131956536;

    public static int nfcpayments_payments_message_token_paused = 2131956537;

    public static int nfcpayments_payments_message_tokenization_error = 2131956538;

    public static int nfcpayments_payments_message_tokenization_in_progress = 2131956539;

    /**
     * Button, subtitle and title strings for the auth modal.
     */
    public static int nfcpayments_payments_modal_auth_button = 2131956540;

    public static int nfcpayments_payments_modal_auth_subtitle = 2131956541;

    public static int nfcpayments_payments_modal_auth_title = 2131956542;

    public static int nfcpayments_payments_near_to_pay = 2131956543;

    /**
     * The NFC disabled text and its button label.
     */
    public static int nfcpayments_payments_nfc_disabled = 2131956544;

    public static int nfcpayments_payments_nfc_disabled_button = 2131956545;

    /**
     * Offline strings cover accessibility help, the default modal, the congrats screen, POS
     * contact and the offline screen.
     */
    public static int nfcpayments_payments_offline_accessibility_text_help = 2131956546;

    public static int nfcpayments_payments_offline_app_default_modal_primary_button = 2131956547;

    public static int nfcpayments_payments_offline_app_default_modal_secondary_button = 2131956548;

    public static int nfcpayments_payments_offline_app_default_modal_title = 2131956549;

    public static int nfcpayments_payments_offline_congrats_optional_title = 2131956550;

    public static int nfcpayments_payments_offline_congrats_title = 2131956551;

    public static int nfcpayments_payments_offline_pos_contact_title = 2131956552;

    public static int nfcpayments_payments_offline_screen_config_button = 2131956553;

    public static int nfcpayments_payments_offline_screen_description = 2131956554;

    public static int nfcpayments_payments_offline_screen_title = 2131956555;

    public static int nfcpayments_payments_only_debit = 2131956556;

    public static int nfcpayments_payments_payments_offline_out_of_keys_congrats_button_label = 2131956557;

    public static int nfcpayments_payments_pix = 2131956558;

    /**
     * Title and button strings for restrictive mode.
     */
    public static int nfcpayments_payments_restrictive_mode_button = 2131956559;

    public static int nfcpayments_payments_restrictive_mode_title = 2131956560;

    public static int nfcpayments_payments_settings = 2131956561;

    public static int nfcpayments_payments_title_pay = 2131956562;

    /**
     * Title string for a tokenization error with no network, last in the sorted list.
     */
    public static int nfcpayments_payments_tokenization_error_no_network_title = 2131956563;

    private StringResources() {
    }
}
