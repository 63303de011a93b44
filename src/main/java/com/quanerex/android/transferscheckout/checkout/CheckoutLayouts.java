/*
 * Holds the two layout identifiers that the binding classes inflate in their inflate methods.
 */
package com.quanerex.android.transferscheckout.checkout;

public final class CheckoutLayouts {

    public static int checkout_px_charge_dialog = 2131625234;
    public static int tc_checkout_activity_main = 2131628986;

    private CheckoutLayouts() {
    }
}
