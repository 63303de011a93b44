package com.quanerex.android.singleplayer.billpayments;

/**
 * Drawable resource ids copied from R into mutable static fields.
 */
public final class BillpaymentsResources {
    public static int billpayments_background_badge_overdue = R.drawable.billpayments_background_badge_overdue;
    public static int billpayments_background_badge_primary = R.drawable.billpayments_background_badge_primary;
    public static int billpayments_background_badge_secondary = R.drawable.billpayments_background_badge_secondary;
    public static int billpayments_background_border_rounded_medium_gray = R.drawable.billpayments_background_border_rounded_medium_gray;
    public static int billpayments_carousel_bullet_selected = R.drawable.billpayments_carousel_bullet_selected;
    public static int billpayments_carousel_bullet_unselected = R.drawable.billpayments_carousel_bullet_unselected;
    public static int billpayments_congrats_icon = R.drawable.billpayments_congrats_icon;
    public static int billpayments_icon_back = R.drawable.billpayments_icon_back;
    public static int billpayments_list_divider = R.drawable.billpayments_list_divider;

    private BillpaymentsResources() {
    }
}
