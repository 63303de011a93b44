package com.quanerex.android.cart.layout;

/**
 * Colour and background resource ids that the cart screens paint with. These are resource ids,
 * not ARGB values: resolve them through Resources (getColor / setBackgroundResource).
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CartColors {

    public static int andes_accent_color = R.color.andes_accent_color;
    public static int andes_blue_ml_500 = R.color.andes_blue_ml_500;
    public static int andes_blue_mp_500 = R.color.andes_blue_mp_500;
    public static int andes_gray_100 = R.color.andes_gray_100;
    public static int andes_gray_250 = R.color.andes_gray_250;
    public static int andes_green_500 = R.color.andes_green_500;
    public static int andes_red_500 = R.color.andes_red_500;
    public static int andes_text_color_caution = R.color.andes_text_color_caution;
    public static int andes_text_color_disabled = R.color.andes_text_color_disabled;
    public static int andes_text_color_negative = R.color.andes_text_color_negative;
    public static int andes_text_color_positive = R.color.andes_text_color_positive;
    public static int andes_white = R.color.andes_white;
    public static int andes_yellow_ml_500 = R.color.andes_yellow_ml_500;
    public static int black = android.R.color.black;
    public static int ui_meli_background = R.color.ui_meli_background;
    public static int ui_meli_black = R.color.ui_meli_black;
    public static int cart_dialog_background = R.drawable.cart_dialog_background;

    private CartColors() {
    }
}
