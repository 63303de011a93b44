/*
 * Holds integer IDs of the seven payments animation resources, one public static int per resource,
 * in a class that cannot be instantiated.
 */
package com.quanerex.android.nfcpayments.payments;

public final class AnimResources {

    /**
     * The fields are not final, so callers read the current value at run time rather than a copied
     * constant, and any code can reassign them.
     */
    public static int nfcpayments_payments_fade_in = 2130772339;

    public static int nfcpayments_payments_fade_out = 2130772340;

    public static int nfcpayments_payments_inital_pay_fade_in = 2130772341;

    public static int nfcpayments_payments_initial_pay_fade_out = 2130772342;

    public static int nfcpayments_payments_left_to_right_transition = 2130772343;

    public static int nfcpayments_payments_no_change_animation = 2130772344;

    public static int nfcpayments_payments_right_to_left_transition = 2130772345;

    private AnimResources() {
    }
}
