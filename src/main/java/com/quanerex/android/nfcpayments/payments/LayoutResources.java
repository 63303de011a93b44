/*
 * Holds integer IDs of three payments layout resources as public static, non-final fields; the
 * class cannot be instantiated.
 */
package com.quanerex.android.nfcpayments.payments;

public final class LayoutResources {

    public static int nfcpayments_payments_activity_dark_payment = 2131627739;

    public static int nfcpayments_payments_activity_fragment_container = 2131627740;

    public static int nfcpayments_payments_initial_entry_fragment = 2131627741;

    private LayoutResources() {
    }
}
