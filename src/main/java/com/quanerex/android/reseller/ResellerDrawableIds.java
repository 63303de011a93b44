/*
 * Holds the integer resource identifier of the reseller congrats placeholder drawable.
 */
package com.quanerex.android.reseller;

public final class ResellerDrawableIds {
    public static int reseller_placeholder_congrats = 2131233697;

    private ResellerDrawableIds() {
    }

}
