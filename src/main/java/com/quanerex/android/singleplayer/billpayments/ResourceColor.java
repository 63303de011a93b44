package com.quanerex.android.singleplayer.billpayments;

/**
 * Colour resource ids copied from R into mutable static fields.
 */
public final class ResourceColor {
    public static int andes_progress_main_color_restyle = R.color.andes_progress_main_color_restyle;
    public static int andes_red_500 = R.color.andes_red_500;
    public static int andes_white = R.color.andes_white;
    public static int billpayments_badge_background_primary = R.color.billpayments_badge_background_primary;
    public static int billpayments_green_dark = R.color.billpayments_green_dark;

    private ResourceColor() {
    }
}
