/*
 * Holds integer view identifiers that the binding classes pass to child-view lookups and then name
 * in their missing-view error messages.
 */
package com.quanerex.android.transferscheckout.checkout;

public final class CheckoutIds {

    public static int canvasAnimation = 2131429986;
    public static int checkoutGuideline = 2131430721;
    public static int message = 2131436161;
    public static int padlockText = 2131437076;
    public static int title = 2131440766;
    public static int top_divider = 2131440915;

    private CheckoutIds() {
    }
}
