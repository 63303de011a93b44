/*
 * Collects the module's string resource ids as static int fields, each copied from the matching
 * R.string entry when the class loads. The fields are not final, so a read returns whatever value
 * was last assigned. The private constructor blocks instances, and the unused-warning suppression
 * covers ids with no caller.
 */
package com.quanerex.android.nfcpayments.core;

/**
 * The strings generated for the module.
 */
@SuppressWarnings("unused")
public final class NfcStrings {
    /**
     * This is one of two description ids; the other, for the hce service, sits further down beside
     * the service strings.
     */
    public static int nfcpayments_core_aid_description =
        R.string.nfcpayments_core_aid_description;
    public static int nfcpayments_core_app_name = R.string.nfcpayments_core_app_name;
    /**
     * The cvm input group is the three ids cancel, message and title, kept together in that order.
     */
    public static int nfcpayments_core_cvm_input_cancel =
        R.string.nfcpayments_core_cvm_input_cancel;
    public static int nfcpayments_core_cvm_input_message =
        R.string.nfcpayments_core_cvm_input_message;
    public static int nfcpayments_core_cvm_input_title = R.string.nfcpayments_core_cvm_input_title;
    /**
     * Enrollment notification ids come in text and title pairs, one pair per variant:
     * more_then_one_pendency, nfc_disabled, pausado and restrictive. A pair with no variant name
     * follows them.
     */
    public static int nfcpayments_core_enrollment_notification_more_then_one_pendency_text =
        R.string.nfcpayments_core_enrollment_notification_more_then_one_pendency_text;
    public static int nfcpayments_core_enrollment_notification_more_then_one_pendency_title =
        R.string.nfcpayments_core_enrollment_notification_more_then_one_pendency_title;
    public static int nfcpayments_core_enrollment_notification_nfc_disabled_text =
        R.string.nfcpayments_core_enrollment_notification_nfc_disabled_text;
    public static int nfcpayments_core_enrollment_notification_nfc_disabled_title =
        R.string.nfcpayments_core_enrollment_notification_nfc_disabled_title;
    public static int nfcpayments_core_enrollment_notification_pausado_text =
        R.string.nfcpayments_core_enrollment_notification_pausado_text;
    public static int nfcpayments_core_enrollment_notification_pausado_title =
        R.string.nfcpayments_core_enrollment_notification_pausado_title;
    public static int nfcpayments_core_enrollment_notification_restrictive_text =
        R.string.nfcpayments_core_enrollment_notification_restrictive_text;
    public static int nfcpayments_core_enrollment_notification_restrictive_title =
        R.string.nfcpayments_core_enrollment_notification_restrictive_title;
    public static int nfcpayments_core_enrollment_notification_text =
        R.string.nfcpayments_core_enrollment_notification_text;
    public static int nfcpayments_core_enrollment_notification_title =
        R.string.nfcpayments_core_enrollment_notification_title;
    /**
     * The foreground service message and the notification service channel are separate ids, one
     * string for each.
     */
    public static int nfcpayments_core_foreground_service_message =
        R.string.nfcpayments_core_foreground_service_message;
    public static int nfcpayments_core_hce_service_description =
        R.string.nfcpayments_core_hce_service_description;
    public static int nfcpayments_core_notification_service_channel =
        R.string.nfcpayments_core_notification_service_channel;
    /**
     * Payment notification ids use the same text and title pairing as the enrollment ones, with
     * only the no_more_keys case here.
     */
    public static int nfcpayments_core_payment_notification_no_more_keys_text =
        R.string.nfcpayments_core_payment_notification_no_more_keys_text;
    public static int nfcpayments_core_payment_notification_no_more_keys_title =
        R.string.nfcpayments_core_payment_notification_no_more_keys_title;
    /**
     * The debit_not_credit pair is a button text and a title, not a text and a title.
     */
    public static int nfcpayments_core_payments_debit_not_credit_button_text =
        R.string.nfcpayments_core_payments_debit_not_credit_button_text;
    public static int nfcpayments_core_payments_debit_not_credit_title =
        R.string.nfcpayments_core_payments_debit_not_credit_title;

    private NfcStrings() { }
}
