/*
 * Holds integer IDs of six payments style resources as public static, non-final fields with
 * consecutive values in name order; the class cannot be instantiated.
 */
package com.quanerex.android.nfcpayments.payments;

public final class StyleResources {

    public static int nfcpayments_payments_app_default = 2131886253;

    public static int nfcpayments_payments_entry_pay_nfc = 2131886254;

    public static int nfcpayments_payments_nfc_bloqueo = 2131886255;

    public static int nfcpayments_payments_nfc_spinner = 2131886256;

    public static int nfcpayments_payments_nfc_toggle_loop = 2131886257;

    public static int nfcpayments_payments_no_network = 2131886258;

    private StyleResources() {
    }
}
