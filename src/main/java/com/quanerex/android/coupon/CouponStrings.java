/*
 * Holds integer string resource ids for coupon texts: the title, the button and field labels, a
 * connection error, login prompts and a deep link scheme.
 */
package com.quanerex.android.coupon;

public final class CouponStrings {
    public static int coupon_deeplink_scheme = 2131954124;
    public static int coupon_error_conexion = 2131954125;
    public static int coupon_login_deeplink = 2131954126;
    public static int coupon_primary_button_text = 2131954127;
    public static int coupon_start_login = 2131954128;
    public static int coupon_text_field_label = 2131954129;
    public static int coupon_title_activity = 2131954130;

    private CouponStrings() {
    }
}
