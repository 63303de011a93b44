/*
 * Holds integer IDs of the two dark payment transition scenes as public static, non-final fields.
 */
package com.quanerex.android.nfcpayments.payments;

public final class TransitionResources {

    public static int nfcpayments_payments_dark_payment_light_blue_scene = 2132213779;

    public static int nfcpayments_payments_dark_payment_motion_scene = 2132213780;

    private TransitionResources() {
    }
}
