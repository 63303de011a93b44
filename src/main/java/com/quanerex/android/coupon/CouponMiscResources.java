/*
 * Holds one integer resource id, named for an empty coupon state.
 */
package com.quanerex.android.coupon;

public final class CouponMiscResources {
    public static int coupon_empty = 2131689486;

    private CouponMiscResources() {
    }
}
