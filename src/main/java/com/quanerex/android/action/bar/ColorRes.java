package com.quanerex.android.action.bar;

/**
 * Aliases for the R.color ids the action bar uses. The fields are not final, so any caller can
 * reassign them.
 */
public final class ColorRes {
    public static int andes_color_gray_800 = R.color.andes_color_gray_800;
    public static int andes_transparent = R.color.andes_transparent;
    public static int andes_white = R.color.andes_white;
    public static int black = android.R.color.black;
    public static int ui_components_black_color = R.color.ui_components_black_color;
    public static int ui_components_white_color = R.color.ui_components_white_color;

    private ColorRes() {
    }
}
