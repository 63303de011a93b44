package com.mercadopago.android.point_ui.components;

/**
 * The colour resources of the point_ui components, one static int per name, read through the
 * class name. Each field holds the id of the colour resource of the same name.
 */
public final class ColorRes {

    /**
     * You should not instantiate {@link ColorRes}
     */
    private ColorRes() {
    }

    public static int andes_bg_color_white = R.color.andes_bg_color_white;

    public static int andes_gray_040_solid = R.color.andes_gray_040_solid;

    public static int andes_gray_250_solid = R.color.andes_gray_250_solid;

    public static int andes_gray_450 = R.color.andes_gray_450;

    public static int andes_white = R.color.andes_white;

    public static int pointui_gray_keyboard = R.color.pointui_gray_keyboard;
}
