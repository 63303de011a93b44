/*
 * Holds integer layout resource ids for the coupon activities, their shared base activity and the
 * layout state view.
 */
package com.quanerex.android.coupon;

public final class CouponLayouts {
    public static int coupon_activity_insert_coupon = 2131625410;
    public static int coupon_activity_response = 2131625411;
    public static int coupon_commons_activity_base = 2131625412;
    public static int coupon_view_layout_state = 2131625413;

    private CouponLayouts() {
    }
}
