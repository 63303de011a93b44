/*
 * Holds integer IDs of three payments color resources as public static, non-final fields.
 */
package com.quanerex.android.nfcpayments.payments;

public final class ColorResources {

    public static int nfcpayments_payments_black = 2131100917;

    public static int nfcpayments_payments_gray = 2131100918;

    public static int nfcpayments_payments_light_blue = 2131100919;

    private ColorResources() {
    }
}
