/*
 * Holds 29 named integer constants on a class that cannot be instantiated, read statically by
 * name. The values climb by exactly one per field, from 2131956494 to 2131956522, so a field's
 * value equals the first value plus its zero-based position; for example the sixth field,
 * nfcpayments_flows_congrats_payments_amount, is 2131956494 + 5 = 2131956499.
 */
package com.quanerex.android.nfcpayments.flows;

public final class StringIds {
    /**
     * Private and empty, so the class is used only through its static fields, and no subclass can
     * call it to create an instance.
     */
    private StringIds() {
        // empty-ctor
    }

    /**
     * These fields are not final, so they can be reassigned at run time and cannot serve as switch
     * case labels; an entry added at the next value, 2131956523, would keep the run unbroken.
     */
    public static int nfcpayments_flows_amount_to_pay = 2131956494;
    public static int nfcpayments_flows_app_name = 2131956495;
    public static int nfcpayments_flows_congrats_error_button_text = 2131956496;
    public static int nfcpayments_flows_congrats_error_description_1 = 2131956497;
    public static int nfcpayments_flows_congrats_error_description_2 = 2131956498;
    public static int nfcpayments_flows_congrats_payments_amount = 2131956499;
    public static int nfcpayments_flows_congrats_payments_title_and_amount = 2131956500;
    public static int nfcpayments_flows_contingency_message_body = 2131956501;
    public static int nfcpayments_flows_img_congrats_error_content_description = 2131956502;
    public static int nfcpayments_flows_inicio = 2131956503;
    public static int nfcpayments_flows_onboarding_nfc_step_text_test = 2131956504;
    public static int nfcpayments_flows_payment_confirm_title = 2131956505;
    public static int nfcpayments_flows_payments_accessibilty_text_help = 2131956506;
    public static int nfcpayments_flows_payments_congrats_subtitle = 2131956507;
    public static int nfcpayments_flows_payments_congrats_title = 2131956508;
    public static int nfcpayments_flows_payments_info_message = 2131956509;
    public static int nfcpayments_flows_payments_init_title = 2131956510;
    public static int nfcpayments_flows_payments_no_internet_indicator = 2131956511;
    public static int nfcpayments_flows_payments_no_keys_left_message = 2131956512;
    public static int nfcpayments_flows_payments_offline_out_of_keys_congrats_button_label = 2131956513;
    public static int nfcpayments_flows_payments_second_title = 2131956514;
    public static int nfcpayments_flows_payments_wait_payments = 2131956515;
    public static int nfcpayments_flows_payments_wait_payments_description = 2131956516;
    public static int nfcpayments_flows_s4 = 2131956517;
    public static int nfcpayments_flows_security_violation_button_text = 2131956518;
    public static int nfcpayments_flows_security_violation_msg = 2131956519;
    public static int nfcpayments_flows_tap2pause_error = 2131956520;
    public static int nfcpayments_flows_tap2pause_retry = 2131956521;
    public static int nfcpayments_flows_tokenization_description = 2131956522;
}
